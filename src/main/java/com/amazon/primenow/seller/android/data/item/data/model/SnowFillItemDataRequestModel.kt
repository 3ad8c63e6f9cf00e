package com.amazon.primenow.seller.android.data.item.data.model

/**
 * Network request model for item data
 */
internal data class SnowFillItemDataRequestModel(val asins: List<String>, val asinToSkuMap: Map<String, String>?)
