/*
 * Request body for shopper feedback, carrying only the merchant SKU.
 */
package com.amazon.primenow.seller.android.data.itemlocationshopperfeedback.model

data class SnowItemLocationShopperFeedbackRequest(
    val merchantSku: String
)
