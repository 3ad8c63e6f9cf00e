/*
 * Feedback on one attribute: a nullable value and optional user input.
 */
package com.amazon.primenow.seller.android.core.item.feedback.model

data class ItemFeedback(
    val attribute: ItemAttribute,
    val value: String?,
    val userInput: String? = null
)
