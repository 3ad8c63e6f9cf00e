/*
 * Binds one item row that still needs a total weight entered. It shows the image and title, the
 * order badge and a fixed prompt message, and sets a click handler that passes both the
 * procurement and the fulfillment item. It follows the same bind order as the logged row and
 * differs only in showing the prompt string in place of a formatted quantity. bindData must run on
 * every reuse of the holder, because each step overwrites state left from the previous row.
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
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleContract
import com.amazon.primenow.seller.android.pointofsale.adapter.row.UnLoggedItemRow

// Used to represent an item without a total weight entered yet
class UnloggedItemViewHolder(
    view: View,
    listener: PointOfSaleContract.onItemClickedListener,
    imageFetcher: ImageFetcher
) : LogItemViewHolder(view, listener, imageFetcher) {
    private val unloggedMessageTextView = view.findViewById<TextView>(R.id.item_unlogged_message)
    private val orderBadgeContainer: LinearLayout = view.findViewById(R.id.order_badge_container_point_of_sale)

    fun bindData(context: Context, unLoggedItemRow: UnLoggedItemRow, taskAggregate: TaskAggregate) {
        // A replacement uses the fixed replacement drawable and the fulfillment item's title. Any
        // other row loads the procurement item's image and title.
        if (unLoggedItemRow.fulfillmentItem.isReplacement) {
            setReplacementImage()
            setTitle(unLoggedItemRow.fulfillmentItem.title)
        } else {
            loadImage(unLoggedItemRow.procurementItem)
            setTitle(unLoggedItemRow.procurementItem.title)
        }
        setOrderBadge(taskAggregate, unLoggedItemRow.procurementItem.procurementListId, context)
        configureUnloggedMessageTextView(context)
        setListener(unLoggedItemRow.procurementItem, unLoggedItemRow.fulfillmentItem)
        // The transition name uses the procurement item's title even when the row displays the
        // replacement's title.
        ViewCompat.setTransitionName(itemInfoContainer, unLoggedItemRow.procurementItem.title)
    }

    private fun configureUnloggedMessageTextView(context: Context) {
        unloggedMessageTextView.text = context.getString(R.string.enter_total_weight)
        unloggedMessageTextView.show()
    }

    private fun setOrderBadge(
        taskAggregate: TaskAggregate,
        orderProcurementListId: ProcurementListIdentity,
        context: Context
    ) {
        // Clearing the container before inserting at index 0 leaves exactly the one new badge on a
        // recycled holder.
        orderBadgeContainer.removeAllViewsInLayout()
        orderBadgeContainer.addView(
            OrderBadgeProvider.getCircleOrderBadge(taskAggregate, orderProcurementListId, context),
            0
        )
    }
}
