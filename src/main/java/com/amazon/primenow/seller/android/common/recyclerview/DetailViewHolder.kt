/*
 * Holds a title and value view pair that can be bound, optionally made clickable and added
 * straight to a LinearLayout outside any RecyclerView.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener

open class DetailViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    protected val title: TextView = view.findViewById(R.id.item_key)
    protected val value: TextView = view.findViewById(R.id.item_value)

    fun bindData(titleText: String, valueText: String, onClick: (() -> Unit)? = null) {
        this.title.text = titleText
        this.value.text = valueText

        // With no onClick, no listener is set, so a listener from an earlier bind of this view
        // stays in place.
        onClick?.run {
            view.setLoggableOnClickListener(this@DetailViewHolder.value.text.toString()) { this() }
        }

    }

    fun addToLayout(layout: LinearLayout) {
        layout.addView(view)
    }
}
