/*
 * Contract for a suspending report of shopper feedback, keyed by merchant SKU.
 */
package com.amazon.primenow.seller.android.core.interactors

interface ItemLocationInteractable {

    suspend fun reportShopperFeedback(merchantSku: String)
}
