/*
 * Defines every row a pick-items RecyclerView list can show. The rows are a sealed family, and
 * each one carries its own data, a distinct type number from 0 to 12, and the code to create and
 * fill its own view holder. Item rows (unpicked, picked, salvage, unavailable) build an
 * ItemInfoView in code with the row's image fetcher and image-click listener. Header and info rows
 * inflate a layout resource instead. Creation and binding are split: values handed over in
 * onCreateViewHolder stay with the holder for its life, while values handed over in
 * onBindViewHolder are applied again on each bind.
 */
package com.amazon.primenow.seller.android.pickitems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.core.pickplan.model.ItemTags
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindowType
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.pickitems.TemperatureMultiOrderData
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.AdditionalInfoViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.CheckableItemViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.CoolinersViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.HeaderViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.ItemCountViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.OrderBadgingViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.PickedItemViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.PreparedFoodPickupInfoViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.ShortedItemViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.TemperatureMultiOrderViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.TemperatureRatingViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.UnpickedItemViewHolder
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.WarningHeaderViewHolder
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

import java.io.Serializable

/**
 * Each subclass overrides type with its own number, so two row kinds never share a type value.
 * Every onBindViewHolder uses a safe cast, so binding a holder of the wrong class does nothing
 * instead of throwing.
 */
sealed class ProcurementListRow : RecyclerViewAdapterItem<RecyclerView.ViewHolder>, Serializable {

    /**
     * An item that still has to be picked, with unpickedQuantity units outstanding. The holder
     * receives the whole row at bind time, so showTemperatureRating, showHighRisk and tags reach
     * it through the row rather than as separate arguments.
     */
    class UnpickedItem(
        val taskAggregate: TaskAggregate,
        val procurementItem: TaskItem,
        val unpickedQuantity: Int,
        val tags: ItemTags? = null,
        val imageFetcher: ImageFetcher? = null,
        val onImageClickedListener: OnImageClickedListener? = null,
        val listener: PickItemsContract.OnItemClickedListener? = null,
        val showTemperatureRating: Boolean = false,
        val showHighRisk: Boolean = false
    ) : ProcurementListRow() {
        override val type = 6
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            // The view is built in code rather than inflated so that the nullable imageFetcher and
            // onImageClickedListener can be passed straight into its constructor.
            val view = ItemInfoView(viewGroup.context, imageFetcher, onImageClickedListener)
            return UnpickedItemViewHolder(view, listener)
        }

        /**
         * If a holder of another class arrives, the cast yields null and the holder keeps whatever
         * it showed before.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? UnpickedItemViewHolder)?.bindData(this, taskAggregate)
        }
    }

    /**
     * An item already picked; pickedQuantity may be null and is passed through as is inside the
     * row.
     */
    class PickedItem(
        val taskAggregate: TaskAggregate,
        val fulfillmentItem: FulfillmentItem,
        val procurementItem: TaskItem,
        val pickedQuantity: Int?,
        val footerTextFormatter: (String) -> String,
        val imageFetcher: ImageFetcher? = null,
        val onImageClickedListener: OnImageClickedListener? = null,
        val listener: PickItemsContract.OnItemClickedListener? = null,
        val showTemperatureRating: Boolean = false,
        val showUpdatedItemPricing: Boolean = false,
        val isClickable: Boolean = true,
        val showHighRisk: Boolean = false
    ) : ProcurementListRow() {
        override val type = 8
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view = ItemInfoView(viewGroup.context, imageFetcher, onImageClickedListener)
            // listener and footerTextFormatter are fixed when the holder is created, so later
            // binds with other rows do not replace them.
            return PickedItemViewHolder(view, listener, footerTextFormatter)
        }

        /**
         * isClickable is passed on every bind, so two picked rows can differ in clickability even
         * when they use the same holder.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? PickedItemViewHolder)?.bindData(this, taskAggregate, isClickable)
        }
    }

    /**
     * A checkable salvage row. Unlike the other item rows, its image-click and item listeners are
     * required here, and count gives the quantity the holder reads from the row.
     */
    class SalvageItem(
        val taskAggregate: TaskAggregate,
        val fulfillmentItem: FulfillmentItem,
        val count: Int,
        val imageFetcher: ImageFetcher? = null,
        val onImageClickedListener: OnImageClickedListener,
        val listener: PickItemsContract.OnItemClickedListener,
        val isChecked: Boolean = false
    ) : ProcurementListRow() {
        override val type = 9
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {

            val view = ItemInfoView(viewGroup.context, imageFetcher, onImageClickedListener)
            // isChecked goes to the holder only at creation, so a later bind of this row with
            // another isChecked value does not change the holder's initial checked state.
            return CheckableItemViewHolder(view, listener, isChecked)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? CheckableItemViewHolder)?.bindData(this, taskAggregate)
        }
    }

    /**
     * An item that was shorted, holding the ShortedItem next to its TaskItem; like PickedItem, it
     * passes isClickable at bind time.
     */
    class UnavailableItem(
        val taskAggregate: TaskAggregate,
        val shortedItem: ShortedItem,
        val procurementItem: TaskItem,
        val imageFetcher: ImageFetcher? = null,
        val onImageClickedListener: OnImageClickedListener? = null,
        val listener: PickItemsContract.OnItemClickedListener? = null,
        val showTemperatureRating: Boolean = false,
        val isClickable: Boolean = true
    ) : ProcurementListRow() {
        override val type = 7
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view = ItemInfoView(viewGroup.context, imageFetcher, onImageClickedListener)
            return ShortedItemViewHolder(view, listener)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? ShortedItemViewHolder)?.bindData(this, taskAggregate, isClickable)
        }
    }

    /**
     * A plain section header whose text is read by HeaderViewHolder from the row.
     */
    class Header(val text: String) : ProcurementListRow() {
        override val type = 4
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds item views itself; viewGroup is
            // still passed so the layout's params are resolved against the list.
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_pick_items_header, viewGroup, false)
            return HeaderViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? HeaderViewHolder)?.bindData(this)
        }
    }

    /**
     * Count row; missingCount is a flag the holder reads alongside itemCount.
     */
    class ItemCount(val itemCount: Int, val missingCount: Boolean) : ProcurementListRow() {
        override val type = 0
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            // ItemCount, Cooliners, OrderBadging and Temperature all inflate
            // view_pick_items_detail_row, and only their holder classes and type numbers tell them
            // apart.
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_pick_items_detail_row, viewGroup, false)
            return ItemCountViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? ItemCountViewHolder)?.bindData(this)
        }
    }

    /**
     * Detail row that carries only the shouldUse flag for CoolinersViewHolder.
     */
    class Cooliners(val shouldUse: Boolean) : ProcurementListRow() {
        override val type = 2
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_pick_items_detail_row, viewGroup, false)
            return CoolinersViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? CoolinersViewHolder)?.bindData(this)
        }
    }

    /**
     * Detail row keyed by a TransportationTimeWindowType value, which OrderBadgingViewHolder reads
     * from the row.
     */
    class OrderBadging(val orderType: TransportationTimeWindowType) : ProcurementListRow() {
        override val type = 1
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_pick_items_detail_row, viewGroup, false)
            return OrderBadgingViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? OrderBadgingViewHolder)?.bindData(this)
        }
    }

    /**
     * titleResId is an Android resource id resolved by the holder, shown next to count.
     */
    class Temperature(val titleResId: Int, val count: Int) : ProcurementListRow() {
        override val type = 5
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_pick_items_detail_row, viewGroup, false)
            return TemperatureRatingViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? TemperatureRatingViewHolder)?.bindData(this)
        }
    }

    /**
     * Message row that carries only a resource id.
     */
    class AdditionalInfo(val resId: Int) : ProcurementListRow() {
        override val type = 3
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_message_header, viewGroup, false)
            return AdditionalInfoViewHolder(view)
        }

        /**
         * Only resId is passed here, not the row, so the holder's bind signature has no access to
         * other fields.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? AdditionalInfoViewHolder)?.bindData(resId)
        }
    }

    /**
     * Pickup details, a pickupId string and itemsCount, read by the holder from the row.
     */
    class PreparedFoodPickupInfo(val pickupId: String, val itemsCount: Int) : ProcurementListRow() {
        override val type = 11
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_pick_items_pickup_info, viewGroup, false)
            return PreparedFoodPickupInfoViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? PreparedFoodPickupInfoViewHolder)?.bindData(this)
        }
    }

    /**
     * Same shape as Header but with its own layout, holder and type number 10, so the two kinds
     * never share views.
     */
    class WarningHeader(val text: String) : ProcurementListRow() {
        override val type = 10
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.view_pick_items_warning_header, viewGroup, false)
            return WarningHeaderViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? WarningHeaderViewHolder)?.bindData(this)
        }
    }

    /**
     * Holds one TemperatureMultiOrderData per entry; the list is passed as is, so an empty list
     * reaches the holder unchanged.
     */
    class TemperatureMultiOrder(val tempCounts: List<TemperatureMultiOrderData>) : ProcurementListRow() {
        override val type = 12
        override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.view_temperature_multi_order, viewGroup, false)
            return TemperatureMultiOrderViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? TemperatureMultiOrderViewHolder)?.bindData(tempCounts)
        }
    }
}
