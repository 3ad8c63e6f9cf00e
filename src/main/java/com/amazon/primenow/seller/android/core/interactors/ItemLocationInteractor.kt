/*
 * Fulfils the feedback contract by handing the merchant SKU, unchanged, to the item location
 * service and suspending on that call.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.item.location.ItemLocationService

class ItemLocationInteractor(
        private val itemLocationService: ItemLocationService) : ItemLocationInteractable {

    override suspend fun reportShopperFeedback(merchantSku: String) {
        itemLocationService.reportShopperFeedback(merchantSku)
    }
}
