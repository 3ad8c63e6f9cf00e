package com.amazon.primenow.seller.android.core.item.feedback.model

/**
 * How users can provide feedback to us per attribute
 */
enum class ItemFeedbackType {
    /**
     * Each ItemAttribute constant is bound to exactly one of these types.
     */
    TEXT,
    OPTION,
    SIGNAL
}
