/*
 * Shows one debug override as a key/value row in a list. On bind, the row shows the key and either
 * the override text or the display text of the live value, drawn red when overridden. A tap runs
 * only through canOverride and then opens a list alert of override options. The picked option
 * becomes the override text, and the row refreshes in place. Filtering checks the same key and
 * value text. A color shared by all instances holds the value text color first read from a bound
 * view.
 */
package com.amazon.primenow.seller.android.config

import android.graphics.Color

import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.core.session.DebugSessionOverride
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItem
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItemEventCallback
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItemViewHolder

class TableItemOverride<T>(
        private val canOverride: (lambda: () -> Unit) -> Unit,
        private val key: String,
        private val getValue: () -> T,
        var override: DebugSessionOverride<T>,
        private val includeDefaultOption: Boolean = true
): IconTwoLineItemEventCallback {
    override fun getLogLabel(): String = key

    private val overrideColor = Color.RED

    override fun onBind(iconTwoLineItem: IconTwoLineItem, iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
        // Capture the view's original text color the first time an item is bound
        if (TableItemOverride.defaultColor == overrideColor) {
            // The companion color starts as red, which equals overrideColor, so equality means it
            // has not been captured yet.
            TableItemOverride.defaultColor = iconTwoLineItemViewHolder.valueTextView.textColors.defaultColor
        }
        iconTwoLineItemViewHolder.keyTextView.text = key
        // The same choice between override text and live display text repeats in onTap and filter,
        // so all three must stay in step.
        iconTwoLineItemViewHolder.valueTextView.text = if(override.isOverridden()) {
            override.overrideText
        } else {
            override.displayTextFromValue(getValue())
        }
        updateColor(iconTwoLineItemViewHolder)
    }

    override fun onTap(iconTwoLineItem: IconTwoLineItem, iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
        // The alert opens only if canOverride runs the lambda it receives, whether at once, later
        // or never.
        canOverride {
            val context = iconTwoLineItemViewHolder.keyValueContainer.context
            context.presentListAlert(
                iconTwoLineItem.key,
                if (includeDefaultOption) {
                    // includeDefaultOption chooses which of the two option lists from the override
                    // is offered.
                    override.getOverrideOptions()
                } else {
                    override.getOverrideOptionsWithoutDefault()
                }
            ) { value, _ ->
                override.overrideText = value
                // After the chosen text is stored, this holder's text and color are updated
                // directly instead of rebinding the row.
                iconTwoLineItemViewHolder.valueTextView.text = if(override.isOverridden()) {
                    override.overrideText
                } else {
                    override.displayTextFromValue(getValue())
                }
                updateColor(iconTwoLineItemViewHolder)
            }
        }
    }

    /**
     * Matching ignores case on both the key and the value text, so an empty filterText matches
     * every row.
     */
    override fun filter(filterText: String): Boolean {
        return key.contains(filterText, ignoreCase = true) ||
        (if(override.isOverridden()) override.overrideText else override.displayTextFromValue(getValue()))
            .contains(filterText, ignoreCase = true)
    }

    private fun updateColor(iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
        // Rows that are not overridden use the shared captured color, which stays red until some
        // row has been bound.
        iconTwoLineItemViewHolder.valueTextView.setTextColor(if (override.isOverridden()) overrideColor else TableItemOverride.defaultColor)
    }

    companion object {
        /**
         * This one field is shared by every instance for any T.
         */
        var defaultColor: Int = Color.RED
    }
}
