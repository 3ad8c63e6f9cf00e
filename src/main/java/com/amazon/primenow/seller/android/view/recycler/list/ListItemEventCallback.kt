/*
 * Hooks that ListItem calls for each row: getLogLabel decides whether the row is tappable, onBind
 * by default copies key and value, and onTap does nothing unless overridden.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.annotation.SuppressLint

interface ListItemEventCallback {
    /**
     * Log Label for [ListItem]
     */
    fun getLogLabel(): String?

    @SuppressLint("SetTextI18n")
    fun onBind(listItem: ListItem, listItemViewHolder: ListItemViewHolder) {
        listItemViewHolder.keyTextView.text = listItem.key
        listItemViewHolder.valueTextView.text = listItem.value
    }

    fun onTap(listItem: ListItem, listItemViewHolder: ListItemViewHolder) {}
}
