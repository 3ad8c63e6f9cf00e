package com.amazon.primenow.seller.android.core.item.feedback

import com.amazon.primenow.seller.android.core.item.feedback.model.ItemFeedback
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

/**
 * The call returns nothing, so completion is reported only through callback, which carries no
 * response body. The many adjacent String IDs are not told apart by the compiler, so pass them by
 * name.
 */
interface ItemFeedbackService {
    /**
     * Submit feedback for an item
     *
     * @param asin item identity
     * @param sku item identity
     * @param aggregateProcurementListId item context
     * @param orderId      item context
     * @param marketplaceId    scope
     * @param physicalStoreId  scope
     * @param brandId  scope
     * @param feedback list of item attribute feedback
     * @param callback the callback when this request is complete
     */
    fun submitItemFeedback(
        asin: String,
        sku: String,
        aggregateProcurementListId: ProcurementListIdentity,
        orderId: String,
        marketplaceId: String,
        physicalStoreId: String,
        brandId: String,
        feedback: List<ItemFeedback>,
        callback: ServiceCallbackNoContent
    )
}
