/*
 * Looks up the container, icon, key and value views once when the row is inflated, so each bind
 * reuses them without searching the view tree again.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

class IconTwoLineItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val keyValueContainer = view.findViewById<View>(R.id.table_item)
    val iconView = view.findViewById<ImageView>(R.id.item_icon)
    val keyTextView = view.findViewById<TextView>(R.id.item_key)
    val valueTextView = view.findViewById<TextView>(R.id.item_value)
}
