/*
 * Displays point-of-sale rows in a RecyclerView: a status header plus unlogged and logged item
 * rows. Each row reports its type as a PointOfSaleRowType ordinal. getItemViewType hands that
 * number to RecyclerView, onCreateViewHolder turns it back into the enum to inflate the matching
 * holder, and onBindViewHolder casts the row to the class that goes with that holder. Item holders
 * get the listener and image fetcher when created and the task aggregate on each bind.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleContract
import com.amazon.primenow.seller.android.pointofsale.adapter.row.LoggedItemRow
import com.amazon.primenow.seller.android.pointofsale.adapter.row.PointOfSaleRow
import com.amazon.primenow.seller.android.pointofsale.adapter.row.PointOfSaleRowType
import com.amazon.primenow.seller.android.pointofsale.adapter.row.PointOfSaleStatusRow
import com.amazon.primenow.seller.android.pointofsale.adapter.row.UnLoggedItemRow
import com.amazon.primenow.seller.android.pointofsale.adapter.viewholder.LoggedItemViewHolder
import com.amazon.primenow.seller.android.pointofsale.adapter.viewholder.PointOfSaleStatusViewHolder
import com.amazon.primenow.seller.android.pointofsale.adapter.viewholder.UnloggedItemViewHolder

class PointOfSaleAdapter(
    private var pointOfSaleItems: List<PointOfSaleRow>,
    private val listener: PointOfSaleContract.onItemClickedListener,
    private val imageFetcher: ImageFetcher,
    private val taskAggregate: TaskAggregate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return pointOfSaleItems.size
    }

    /**
     * The returned number is the row's enum ordinal, which onCreateViewHolder reads back by index,
     * so each row class must report the ordinal of its own constant.
     */
    override fun getItemViewType(position: Int): Int {
        return pointOfSaleItems[position].rowType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val item = pointOfSaleItems[pos]
        // Each cast holds only while a row's rowType matches its class; a row reporting another
        // type's ordinal gets a mismatched holder and the cast throws ClassCastException.
        when (viewHolder) {
            is UnloggedItemViewHolder -> viewHolder.bindData(viewHolder.itemView.context, item as UnLoggedItemRow, taskAggregate)
            is LoggedItemViewHolder -> viewHolder.bindData(viewHolder.itemView.context, item as LoggedItemRow, taskAggregate)
            is PointOfSaleStatusViewHolder -> viewHolder.statusMessage = (item as PointOfSaleStatusRow).title
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // values()[viewType] throws ArrayIndexOutOfBoundsException for a number outside 0 to 2,
        // and the when needs no else branch because it covers all three constants.
        return when (PointOfSaleRowType.values()[viewType]) {
            PointOfSaleRowType.POINT_OF_SALE_STATUS_HEADER ->
                PointOfSaleStatusViewHolder(
                    inflater.inflate(
                        R.layout.view_point_of_sale_status_row,
                        viewGroup,
                        false
                    )
                )
            // Unlogged and logged rows inflate the same layout and take the same arguments; only
            // the holder class differs.
            PointOfSaleRowType.UNLOGGED_ROW ->
                UnloggedItemViewHolder(
                    inflater.inflate(R.layout.view_log_item_row, viewGroup, false),
                    listener,
                    imageFetcher
                )
            PointOfSaleRowType.LOGGED_ROW ->
                LoggedItemViewHolder(
                    inflater.inflate(R.layout.view_log_item_row, viewGroup, false),
                    listener,
                    imageFetcher
                )
        }
    }

    fun updateData(pointOfSaleItems: List<PointOfSaleRow>) {
        this.pointOfSaleItems = pointOfSaleItems
        // Every row is rebound, since the adapter is not told which rows changed.
        notifyDataSetChanged()
    }
}
