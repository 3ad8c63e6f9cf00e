/*
 * Keeps the container, key text and value text views of a key-value row, so an adapter can fill
 * them on each bind without searching the view tree again.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

class ListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val keyValueContainer = view.findViewById<View>(R.id.table_item)
    val keyTextView = view.findViewById<TextView>(R.id.item_key)
    val valueTextView = view.findViewById<TextView>(R.id.item_value)

}
