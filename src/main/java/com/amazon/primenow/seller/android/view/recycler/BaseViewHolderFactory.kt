/*
 * Maps each list item view type to a view holder built on a layout inflated into the parent.
 * Subclasses override createViewHolder for extra types and fall back to this mapping, sharing the
 * protected inflate helper. Any type not matched here throws NotImplementedError carrying the
 * type's name.
 */
package com.amazon.primenow.seller.android.view.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.view.recycler.list.ContainerHeaderViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.ContainerViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.ExpandableHeaderViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.InstructionViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.NavigationLinkViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.NavigationStackItemViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.OrderBannerViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.TextItemViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.TextViewHolder

/**
 * Base implementation of [ViewHolderFactory] that can be extended to apply other implementations based on the context
 */
open class BaseViewHolderFactory : ViewHolderFactory {

    /**
     * Types such as IMAGE_ITEM_DETAIL are not matched here, so calling this base class directly
     * with them throws; only a subclass that handles them can create those rows.
     */
    override fun createViewHolder(viewGroup: ViewGroup, listItemViewType: ListItemViewType): RecyclerView.ViewHolder =
        when (listItemViewType) {
            ListItemViewType.NAVIGATION_LINK -> NavigationLinkViewHolder(
                inflate(viewGroup, R.layout.view_list_item_navigation_link)
            )
            ListItemViewType.TEXT_ITEM -> TextItemViewHolder(
                inflate(
                    viewGroup,
                    R.layout.view_text_item
                )
            )
            ListItemViewType.NAVIGATION_STACK_ITEM -> NavigationStackItemViewHolder(
                inflate(
                    viewGroup,
                    R.layout.view_nav_stack_item
                )
            )
            // Expandable headers reuse the navigation-link layout, so a change to that layout
            // affects both row kinds.
            ListItemViewType.EXPANDABLE_HEADER -> ExpandableHeaderViewHolder(
                inflate(viewGroup, R.layout.view_list_item_navigation_link)
            )
            ListItemViewType.INSTRUCTION -> InstructionViewHolder(
                inflate(viewGroup, R.layout.view_instruction)
            )
            ListItemViewType.CONTAINER -> ContainerViewHolder(
                inflate(viewGroup, R.layout.view_container_row)
            )
            // Container headers use the stage-bags header layout.
            ListItemViewType.CONTAINER_HEADER -> ContainerHeaderViewHolder(
                inflate(viewGroup, R.layout.view_stage_bags_header)
            )
            ListItemViewType.ORDER_BANNER -> OrderBannerViewHolder(
                inflate(viewGroup, R.layout.order_banner)
            )
            // TEXT maps to TextViewHolder, while TEXT_ITEM above maps to TextItemViewHolder with a
            // different layout.
            ListItemViewType.TEXT -> TextViewHolder(inflate(viewGroup, R.layout.view_text))
            else -> throw NotImplementedError(listItemViewType.name)
        }

    /**
     * Inflated with attachToRoot false, so the parent supplies layout params while RecyclerView
     * attaches the view itself; attaching here would add it twice.
     */
    protected fun inflate(viewGroup: ViewGroup, layoutId: Int): View  =
            (viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(layoutId, viewGroup, false)
}
