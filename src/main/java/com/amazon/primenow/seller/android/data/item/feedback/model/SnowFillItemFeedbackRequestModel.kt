/*
 * Holds the body of the item feedback POST. Here brandId is nullable, although the service always
 * passes a value.
 */
package com.amazon.primenow.seller.android.data.item.feedback.model

internal data class SnowFillItemFeedbackRequestModel(
    val asin: String,
    val sku: String,
    val taskId: String,
    val customerOrderId: String,
    val marketplaceId: String,
    val physicalStoreId: String,
    val brandId: String?,
    val feedback: List<SnowFillItemFeedback>
)
