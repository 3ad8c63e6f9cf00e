/*
 * Binds a gather-and-deliver task to a card row: check-in window, pickup spot, order id and
 * attendant text. Taps are routed to the screen's item listener. Optional lines are hidden rather
 * than cleared when their value is missing.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.PickupSpotType
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract

class GatherAndDeliverSummaryViewHolder(
    view: View,
    private val timezone: String?,
    private val listener: ProcurementListSummariesContract.OnItemClickedListener?
): ProcurementListSummaryViewHolder(view) {

    private val checkinTimeView: TextView = view.findViewById(R.id.checkin_time)
    private val pickupSpotView: TextView = view.findViewById(R.id.pickup_spot)
    private val attendantView: TextView = view.findViewById(R.id.attendant)
    private val taskIdView: TextView = view.findViewById(R.id.task_id)
    private val cardView: CardView = view.findViewById(R.id.card_view)

    fun setSummary(task: GatherAndDeliverTask?) {
        // When the task or its summary is null, nothing is touched, so the views keep whatever a
        // previous bind left in them. The check-in window uses checkinTime and falls back to
        // preArrivalCheckinTime.
        task?.summary?.let { summary ->
            val prettyWindow = ProcurementListUtils.packWindow(
                context = itemView.context,
                pickByDate = summary.checkinTime
                    ?: summary.preArrivalCheckinTime,
                timeZone = timezone
            )

            // Checkin time
            prettyWindow?.let {
                checkinTimeView.text =
                        itemView.context.getString(R.string.checkin_time, prettyWindow)
            }
            // Hiding is needed because the text is only set when a window exists. A hidden view
            // may still hold an older task's text.
            checkinTimeView.visibility(prettyWindow != null)

            // Pickup spot
            val pickupSpot =
                    if (summary.parkingSpotType == PickupSpotType.WALK_IN)
                        // Walk-in pickups always show the fixed area label and ignore any parking
                        // spot id. Otherwise, a null parkingSpotId hides the row.
                        itemView.context.getString(R.string.cs_area)
                    else
                        summary.parkingSpotId
            pickupSpot?.let {
                pickupSpotView.text = itemView.context.getString(R.string.pickup_spot, pickupSpot)
            }
            pickupSpotView.visibility(pickupSpot != null)

            // Order Id
            taskIdView.text = summary.orderId

            // Click listener
            cardView.setLoggableOnClickListener("${task.id}${summary.orderId}") {
                // The log key above joins task id and order id with no separator, so ids T1 and 42
                // give T142.
                listener?.onGatherAndDeliverSummaryClicked(task)
            }

            // Attendant/Shopper
            attendantView.text = itemView.context.getString(
                    if (task.assignment.state == ProcurementListAssignmentState.PENDING_ACCEPTANCE) {
                        // A pending-acceptance assignment labels the shopper as tentative. Calling
                        // first() throws on an empty list, so assignments shown here must carry at
                        // least one shopper.
                        R.string.tentative_attendant
                    } else {
                        R.string.attendant
                    },
                    task.assignment.shoppers.first())
        }
    }
}
