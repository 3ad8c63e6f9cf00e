/*
 * Feedback row that adds a dropdown, with option string resource ids, a callback for the chosen
 * position and the position selected when bound.
 */
package com.amazon.primenow.seller.android.order.item.feedback.adapter

import com.amazon.primenow.seller.android.core.item.feedback.model.ItemAttribute

class OptionItemFeedbackRow(
    attribute: ItemAttribute,
    titleId: Int,
    descriptionId: Int,
    onClicked: (ItemAttribute, Boolean) -> Unit,
    showDescription: Boolean,
    val options: List<Int>,
    val onSelected: (Int) -> Unit,
    val selectedPosition: Int
) : ItemFeedbackRow(attribute, titleId, descriptionId, onClicked, showDescription)
