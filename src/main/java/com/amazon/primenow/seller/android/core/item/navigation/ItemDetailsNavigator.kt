/*
 * Lists the destinations reachable from item details, in addition to item requirements and
 * undirected scan-to-bag navigation. Several targets take an optional preselected replacement that
 * defaults to null, so callers without a replacement can omit it. Some targets also take a
 * callback that the implementation is given to invoke.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

interface ItemDetailsNavigator : ItemRequirementsNavigationAction, ScanToBagNavigationAction {
    /**
     * preselectedReplacement defaults to null, but callback has no default and must always be
     * supplied.
     */
    fun toCaptureImage(
        shouldCapturePlacard: Boolean,
        preselectedReplacement: PreselectedReplacement? = null,
        callback: () -> Unit
    )
    fun toEnterWeight()
    /**
     * An item that cannot be scanned is documented with a photo of the item instead.
     */
    fun toUnableToScanItem()
    fun toIncorrectItem(product: Product)
    fun toStoreMap(storeMapLink: String, preselectedReplacement: PreselectedReplacement? = null)
    fun toReplacement()
    fun toItemFeedback()
    fun toMoreDetails(preselectedReplacement: PreselectedReplacement? = null)
    fun toRemoveItem()
    /**
     * Unlike toRemoveItem, this needs the external id of the fulfillment item.
     */
    fun toRemoveQuantity(fulfillmentItemExternalId: String)
    /**
     * All three parameters have defaults, so a bare toItemNotFound() passes false, false and an
     * empty callback.
     */
    fun toItemNotFound(hasVerifiedNotFound: Boolean = false, fromPreselectedItemNotFound: Boolean = false, callback: () -> Unit = {})
}
