package com.amazon.primenow.seller.android.view.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType

/**
 * Abstracts the process of [ViewHolder] creation so that it can be extend to include other specific [ViewHolder]s
 * based on the context that it is used in.
 */
interface ViewHolderFactory {

    /**
     * Create a new [ViewHolder] for [viewGroup] based on the supplied [listItemViewType]
     *
     * @param viewGroup The parent [ViewGroup]
     * @param listItemViewType The type of [ViewHolder] to create
     * @return The inflated [ViewHolder]
     */
    fun createViewHolder(viewGroup: ViewGroup, listItemViewType: ListItemViewType) : RecyclerView.ViewHolder
}
