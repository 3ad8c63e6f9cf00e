/*
 * Holds one feedback entry in the form it is sent over the network.
 */
package com.amazon.primenow.seller.android.data.item.feedback.model

internal data class SnowFillItemFeedback(
        val attribute: String,
        val type: String,
        val value: String?,
        val userInput: String?
)
