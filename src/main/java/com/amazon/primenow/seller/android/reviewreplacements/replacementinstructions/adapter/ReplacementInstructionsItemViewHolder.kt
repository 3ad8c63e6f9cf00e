/*
 * Fills one replacement-instructions item view from a row: category, an optional order badge, bag
 * label, title, quantity and a click handler for alternate replacements. The child views are
 * looked up once when the holder is built. bindData resets every piece of state it sets, because
 * RecyclerView reuses the holder for other rows.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

class ReplacementInstructionsItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val itemTextView = view.findViewById<TextView>(R.id.item_name)
    private val quantityView = view.findViewById<TextView>(R.id.item_unit_count)
    private val bagId = view.findViewById<TextView>(R.id.bagId)
    private val temperatureRatingView = view.findViewById<TextView>(R.id.item_temperature_rating)
    private val bannerLayout = view.findViewById<LinearLayout>(R.id.banner_layout)

    fun bindData(row: ReplacementInstructionsItemRow) {
        temperatureRatingView.text = row.category

        // The layout is cleared before the badge is inserted at index 0, so a reused holder never
        // shows a stale badge or two badges.
        if (row.orderProcurementListIdentity != null) {
            bannerLayout.removeAllViewsInLayout()
            bannerLayout.addView(
                OrderBadgeProvider.getCircleOrderBadge(
                    row.taskAggregate,
                    row.orderProcurementListIdentity,
                    view.context
                ), 0
            )
        } else {
            bannerLayout.removeAllViews()
        }

        // A non-null container id shows the shortened id in the bag label. Otherwise the label is
        // hidden, so a reused row does not keep the previous row's bag.
        row.containerId?.let {
            bagId.visibility = View.VISIBLE
            bagId.text = bagId.context.getString(R.string.bag_number, SnowTextUtils.shortContainerId(it))
        } ?: bagId.hide()

        // Fulfillment titles are shown as they are. Any other title is wrapped in the
        // replacement_for string.
        itemTextView.text = if (row.isFulfillmentTitle) {
            row.title
        } else {
            itemTextView.context.getString(R.string.replacement_for, row.title)
        }

        // A null quantity and a quantity of 0 both hide the count.
        if (row.quantity != null && row.quantity != 0) {
            quantityView.visibility = View.VISIBLE
            quantityView.text = row.quantity.toString()
        } else {
            quantityView.hide()
        }

        // The listener and clickability are cleared first, so a row without an alternate
        // replacement is not left clickable from an earlier binding.
        view.setOnClickListener(null)
        view.isClickable = false
        // When there is an alternate replacement, a click passes its requested ASIN, list id,
        // order id, item and preselected replacement to its own listener.
        row.alternateReplacement?.let { altReplacement ->
            view.setLoggableOnClickListener(altReplacement.requestedAsin) {
                with(altReplacement) {
                    listener.onAlternateReplacementClicked(
                        requestedAsin,
                        orderProcurementListId,
                        orderId,
                        fulfillmentItem,
                        preselectedReplacement
                    )
                }
            }
        }
    }
}
