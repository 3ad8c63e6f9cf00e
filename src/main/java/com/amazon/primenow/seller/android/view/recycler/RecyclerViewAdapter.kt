/*
 * Adapter over self-describing items: each item reports a view type, creates its own holder and
 * binds it. getItemViewType records the first item seen for each type in typesMap, and
 * RecyclerView calls it before onCreateViewHolder, so creation can find an item to build from.
 */
package com.amazon.primenow.seller.android.view.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapter(
    items: List<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items : List<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>> = items
        /**
         * Every assignment refreshes the whole data set.
         */
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val typesMap = mutableMapOf<Int, RecyclerViewAdapterItem<out RecyclerView.ViewHolder>>()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        items[index].onBindViewHolder(viewHolder)
    }
    override fun getItemCount(): Int = items.size
    override fun getItemViewType(index: Int): Int {
        val item = items[index]
        // Only the first item of each type is kept, so all items sharing a type must create
        // compatible holders.
        if(!typesMap.containsKey(item.type)){
            typesMap[item.type] = item
        }
        return item.type
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The !! throws if this type was never passed through getItemViewType.
        val item = typesMap[viewType]!!
        return item.onCreateViewHolder(viewGroup)
    }
}
