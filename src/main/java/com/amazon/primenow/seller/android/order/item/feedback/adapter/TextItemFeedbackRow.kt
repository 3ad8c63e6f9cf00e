/*
 * Feedback row that adds a text field, with a hint resource id and a callback that receives the
 * typed text when the field loses focus.
 */
package com.amazon.primenow.seller.android.order.item.feedback.adapter

import com.amazon.primenow.seller.android.core.item.feedback.model.ItemAttribute

class TextItemFeedbackRow(
    attribute: ItemAttribute,
    titleId: Int,
    descriptionId: Int,
    onClicked: (ItemAttribute, Boolean) -> Unit,
    showDescription: Boolean,
    val hintId: Int,
    val onEditEnded: (String) -> Unit
) : ItemFeedbackRow(attribute, titleId, descriptionId, onClicked, showDescription)
