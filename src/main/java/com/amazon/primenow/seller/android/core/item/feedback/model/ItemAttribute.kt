package com.amazon.primenow.seller.android.core.item.feedback.model

/**
 * All attributes we can provide feedback for per item
 */
enum class ItemAttribute(val feedbackType: ItemFeedbackType) {
    /**
     * The feedback type is fixed per constant, so one attribute cannot take two input kinds.
     */
    PRODUCT_NAME(ItemFeedbackType.TEXT),
    TEMPERATURE_RATING(ItemFeedbackType.OPTION),
    ITEM_LOCATION(ItemFeedbackType.TEXT),
    PRODUCT_IMAGE(ItemFeedbackType.SIGNAL),
    SCANNABLE_ID(ItemFeedbackType.SIGNAL),
    STORE_MAP(ItemFeedbackType.SIGNAL)
}
