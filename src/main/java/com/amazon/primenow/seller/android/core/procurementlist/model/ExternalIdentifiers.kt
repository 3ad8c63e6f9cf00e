/*
 * Holds nullable identifiers for an item, built from a task item or from replacement data.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

import java.io.Serializable

data class ExternalIdentifiers(
    val asin : String?,
    val offerListingId : String?,
    val title : String?,
    val actionedId: String?,
    val merchantSku: String?
) : Serializable {
    /**
     * Keeps asin and merchant SKU from the item, the caller's actionedId, and nulls for offer
     * listing and title.
     */
    constructor(procurementItem: TaskItem, actionedId: String) : this(
        asin = procurementItem.asin,
        offerListingId = null,
        title = null,
        actionedId = actionedId,
        merchantSku = procurementItem.merchantSku
    )

    /**
     * Product fields become null when nothing is selected; actionedId comes from the scan id's
     * code.
     */
    constructor(replacementData: ReplacementData) : this(
        asin = replacementData.selectedProduct?.asin,
        offerListingId = replacementData.selectedProduct?.offerListingId,
        title = replacementData.title,
        actionedId = replacementData.scanId.code,
        merchantSku = replacementData.selectedProduct?.merchantSku
    )
}
