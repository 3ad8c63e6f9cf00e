/*
 * Wraps one priced picked item as a RecyclerView adapter item. It inflates the row layout into a
 * CheckItemPricingViewHolder and hands itself to that holder's bindData.
 */
package com.amazon.primenow.seller.android.invoice.checkitempricing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class CheckItemPricingRow(
    val fulfillmentItem: FulfillmentItem,
    val procurementItem: TaskItem,
    val unitPrice: Price,
    val totalPrice: Price,
    val quantity: Int,
    val imageFetcher: ImageFetcher,
    val listener: CheckItemPricingContract.Listener
) : RecyclerViewAdapterItem<RecyclerView.ViewHolder> {

    /**
     * Every row uses the same view type, 0.
     */
    override val type = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // With attachToRoot set to false, RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        val checkItemPricingRow =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.view_check_item_pricing_row, viewGroup, false)
        return CheckItemPricingViewHolder(checkItemPricingRow)
    }

    /**
     * The safe cast means a holder of any other type is left unbound without an error.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? CheckItemPricingViewHolder)?.bindData(this)
    }
}
