/*
 * Binds one logged item row. It shows the item's image and title, its order badge and the logged
 * quantity with its unit, and sets a click handler that reports both the procurement and the
 * fulfillment item. bindData is the single entry point and calls the base helpers in a fixed
 * order, so the title is set before the click listener reads it. The views are looked up once per
 * holder and rewritten on each bind.
 */
package com.amazon.primenow.seller.android.pointofsale.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleContract
import com.amazon.primenow.seller.android.pointofsale.adapter.row.LoggedItemRow

class LoggedItemViewHolder(
    view: View,
    listener: PointOfSaleContract.onItemClickedListener,
    imageFetcher: ImageFetcher
) : LogItemViewHolder(view, listener, imageFetcher) {
    private val loggedDetailTextView = view.findViewById<TextView>(R.id.item_logged_detail)
    private val orderBadgeContainer: LinearLayout = view.findViewById(R.id.order_badge_container_point_of_sale)

    fun bindData(context: Context, loggedItemRow: LoggedItemRow, taskAggregate: TaskAggregate) {
        // A replacement row shows the fixed replacement drawable and the fulfillment item's title.
        // Otherwise the image and title come from the procurement item.
        if (loggedItemRow.fulfillmentItem.isReplacement) {
            setReplacementImage()
            setTitle(loggedItemRow.fulfillmentItem.title)
        } else {
            loadImage(loggedItemRow.procurementItem)
            setTitle(loggedItemRow.procurementItem.title)
        }
        setOrderBadge(taskAggregate, loggedItemRow.procurementItem.procurementListId, context)
        configureLoggedDetailTextView(loggedItemRow)
        setListener(loggedItemRow.procurementItem, loggedItemRow.fulfillmentItem)
        // The transition name is always the procurement item's title, even for a replacement row
        // whose visible title is the fulfillment item's.
        ViewCompat.setTransitionName(itemInfoContainer, loggedItemRow.procurementItem.title)
    }

    private fun configureLoggedDetailTextView(loggedItemRow: LoggedItemRow) {
        // Fall back to the procurement item's unit when the fulfillment item has none
        val unitOfMeasure = loggedItemRow.fulfillmentItem.pricing?.unitOfMeasure ?: run {
            loggedItemRow.procurementItem.pricing.unitOfMeasure
        }
        val formatter = WeightFormatter(unitOfMeasure)
        // If the fulfillment item has no pricing, the quantity is 0.0 and the unit comes from the
        // procurement item. So a row with null fulfillment pricing shows zero in the procurement
        // unit.
        val fulfillmentItemQuantity = loggedItemRow.fulfillmentItem.pricing?.unitOfMeasureCount ?: 0.0
        loggedDetailTextView.text = formatter.valueToString(fulfillmentItemQuantity, true)
        loggedDetailTextView.show()
    }

    private fun setOrderBadge(
        taskAggregate: TaskAggregate,
        orderProcurementListId: ProcurementListIdentity,
        context: Context
    ) {
        // Clearing first stops a recycled holder from stacking the previous row's badge beside the
        // new one inserted at index 0.
        orderBadgeContainer.removeAllViewsInLayout()
        orderBadgeContainer.addView(
            OrderBadgeProvider.getCircleOrderBadge(taskAggregate, orderProcurementListId, context), 0
        )
    }
}
