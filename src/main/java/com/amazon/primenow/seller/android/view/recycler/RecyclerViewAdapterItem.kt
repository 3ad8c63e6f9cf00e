/*
 * Contract for one adapter row: a view type id, holder creation and binding. filter returns false
 * unless an item overrides it.
 */
package com.amazon.primenow.seller.android.view.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewAdapterItem<T : RecyclerView.ViewHolder> {
    val type: Int
    fun onCreateViewHolder(viewGroup: ViewGroup): T
    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder)
    fun filter(filterText: String):Boolean {
        return false
    }
}
