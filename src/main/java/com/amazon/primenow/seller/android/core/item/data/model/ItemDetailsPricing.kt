/*
 * Price text with an optional secondary value and click handler, both null by default.
 */
package com.amazon.primenow.seller.android.core.item.data.model

data class ItemDetailsPricing(val price: String, val pricingValue: String? = null, val onClick: (() -> Unit)? = null)
