/*
 * Holds the fields and callbacks that every feedback row kind shares, while subclasses add their
 * own inputs.
 */
package com.amazon.primenow.seller.android.order.item.feedback.adapter

import com.amazon.primenow.seller.android.core.item.feedback.model.ItemAttribute

abstract class ItemFeedbackRow(
    val attribute: ItemAttribute,
    val titleId: Int,
    val descriptionId: Int,
    val onClicked: (ItemAttribute, Boolean) -> Unit,
    val showDescription: Boolean
) {
    override fun hashCode(): Int {
        return attribute.hashCode()
    }

    /**
     * Only the attribute counts, so two rows with the same attribute but different titles are
     * equal, and a set keeps one of them.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ItemFeedbackRow -> other.attribute == this.attribute
            else -> false
        }
    }
}
