/*
 * Declares a suspending call that reports shopper feedback for one merchant SKU.
 */
package com.amazon.primenow.seller.android.core.item.location

interface ItemLocationService {
    suspend fun reportShopperFeedback(merchantSku: String)
}
