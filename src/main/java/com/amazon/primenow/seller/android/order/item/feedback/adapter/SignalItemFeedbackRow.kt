/*
 * Feedback row with no input beyond its checkbox, so the adapter binds it to the checkbox-only
 * setup.
 */
package com.amazon.primenow.seller.android.order.item.feedback.adapter

import com.amazon.primenow.seller.android.core.item.feedback.model.ItemAttribute

class SignalItemFeedbackRow(
    attribute: ItemAttribute,
    titleId: Int,
    descriptionId: Int,
    onClicked: (ItemAttribute, Boolean) -> Unit,
    showDescription: Boolean
) : ItemFeedbackRow(attribute, titleId, descriptionId, onClicked, showDescription)
