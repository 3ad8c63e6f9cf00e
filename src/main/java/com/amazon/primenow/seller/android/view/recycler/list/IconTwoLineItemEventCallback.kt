/*
 * Supplies the default behaviour for an IconTwoLineItem's callback, so that implementers must only
 * provide getLogLabel. onBind copies the item's icon, key and value into the holder, onTap does
 * nothing, and filter adds no extra matches.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.text.TextUtils
import android.view.View

/**
 * Interface for the event callback on a RecyclerView item
 */
interface IconTwoLineItemEventCallback {

    fun getLogLabel(): String

    fun onBind(iconTwoLineItem: IconTwoLineItem, iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
        // icon is a val, so the null check lets it be passed as a non-null resource id.
        if (iconTwoLineItem.icon != null) {
            iconTwoLineItemViewHolder.iconView.setImageResource(iconTwoLineItem.icon)
        } else {
            // Clearing the drawable stops a recycled holder from still showing the previous row's
            // icon.
            iconTwoLineItemViewHolder.iconView.setImageDrawable(null)
        }
        iconTwoLineItemViewHolder.keyTextView.text = iconTwoLineItem.key
        // An empty value hides the value line entirely (GONE), so the row collapses to the key
        // line alone.
        if (TextUtils.isEmpty(iconTwoLineItem.value)) {
            iconTwoLineItemViewHolder.valueTextView.visibility = View.GONE
        } else {
            iconTwoLineItemViewHolder.valueTextView.visibility = View.VISIBLE
        }
        iconTwoLineItemViewHolder.valueTextView.text = iconTwoLineItem.value
    }

    fun onTap(iconTwoLineItem: IconTwoLineItem, iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {}

    /**
     * Returning false leaves the key and value text as the only match sources in
     * IconTwoLineItem.filter.
     */
    fun filter(filterText: String): Boolean {
        return false
    }

}
