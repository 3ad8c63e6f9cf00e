/*
 * Adapter that hands counting, typing and binding to a ListPresenter and holder creation to a
 * ViewHolderFactory. View types are ListItemViewType ordinals, turned back into enum values before
 * the factory is asked. Assigning a presenter refreshes the whole list, and with no presenter the
 * list is empty.
 */
package com.amazon.primenow.seller.android.view.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.core.common.list.ContainerHeaderView
import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ExpandableHeaderView
import com.amazon.primenow.seller.android.core.common.list.ImageItemDetailView
import com.amazon.primenow.seller.android.core.common.list.InstructionView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.NavigationLinkView
import com.amazon.primenow.seller.android.core.common.list.NavigationStackItemView
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.common.list.TextDetailView
import com.amazon.primenow.seller.android.core.common.list.TextItemView

class RecyclerViewDelegateAdapter(
    private val viewHolderFactory: ViewHolderFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var presenter: ListPresenter? = null
        /**
         * Every assignment refreshes the whole data set.
         */
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // Copied into a local so a single value is used for the whole bind.
        val presenter = this.presenter
        // The first matching interface wins, so a holder implementing two of these views is bound
        // only as the earlier one. A holder matching none is left unbound, and InstructionView is
        // bound without an index.
        when (viewHolder) {
            is TextItemView -> presenter?.bindData(viewHolder, index)
            is NavigationLinkView -> presenter?.bindData(viewHolder, index)
            is ImageItemDetailView -> presenter?.bindData(viewHolder, index)
            is ExpandableHeaderView -> presenter?.bindData(viewHolder, index)
            is InstructionView -> presenter?.bindData(viewHolder)
            is ContainerView -> presenter?.bindData(viewHolder, index)
            is ContainerHeaderView -> presenter?.bindData(viewHolder, index)
            is OrderBannerView -> presenter?.bindData(viewHolder, index)
            is TextDetailView -> presenter?.bindData(viewHolder, index)
            is NavigationStackItemView -> presenter?.bindData(viewHolder, index)
        }
    }

    override fun getItemCount(): Int =
        presenter?.getTotalCount() ?: 0

    /**
     * A null presenter or a null type maps to 0, the ordinal of the first enum constant.
     */
    override fun getItemViewType(index: Int): Int =
        presenter?.getType(index)?.ordinal ?: 0

    /**
     * values()[viewType] reverses the ordinal used in getItemViewType, so an index outside the
     * enum throws.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = viewHolderFactory.createViewHolder(
        viewGroup,
        ListItemViewType.values()[viewType]
    )
}
