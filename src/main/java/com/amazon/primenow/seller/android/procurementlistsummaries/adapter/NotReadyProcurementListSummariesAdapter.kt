/*
 * Specialises the task summary adapter for not-ready orders by adding a relative time to each
 * header.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.text.format.DateUtils
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract
import java.time.Instant

class NotReadyProcurementListSummariesAdapter(
        private val timeZone: String?,
        private val listener: ProcurementListSummariesContract.OnItemClickedListener
) : TaskSummariesAdapter(timeZone, listener) {
    override fun getFormattedHeaderWithTime(vh: ProcurementListSummaryHeaderViewHolder, task: OrderTask): String {
        // Wraps the parent's picking start text. With a window start 15 minutes ahead, DateUtils
        // yields a phrase like "In 15 minutes", which the string resource combines with the
        // window. Now is read at bind time, so the phrase stays fixed until the row is rebound.
        return super.getPickingStartTime(vh, task).let { timeWindow ->
            val relativeTimeSpan = DateUtils.getRelativeTimeSpanString(
                    task.summary.pickingTimeWindow.timeWindowStart.toInstant().toEpochMilli(),
                    Instant.now().toEpochMilli(),
                    DateUtils.MINUTE_IN_MILLIS
            )
            vh.itemView.context.getString(R.string.upcoming_window_with_relative_time, timeWindow, relativeTimeSpan)
        }
    }
}
