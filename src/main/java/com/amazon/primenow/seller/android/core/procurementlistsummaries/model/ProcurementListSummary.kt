/*
 * Holds the counts, status and time windows of one procurement list, and orders summaries by when
 * they must be complete. Urgency, window and complete-by time are recomputed through
 * OrderCompleteBy on every read, so they follow changes to hasPendingHighRiskItems, the one
 * mutable field.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import java.util.Date

data class ProcurementListSummary constructor(
        val status: ProcurementListStatus,
        val procurementListId: ProcurementListIdentity,
        val fulfillmentItemsCount: Int,
        val procurementItemsCount: Int,
        val procurementItemsUniqueCount: Int,
        val transportationTimeWindow: TransportationTimeWindow,
        val actionableTime: Date,
        val pickingTimeWindow: TimeWindow,
        val isRepick: Boolean,
        var hasPendingHighRiskItems: Boolean) : Comparable<ProcurementListSummary> {

    /**
     * Compares actionableTime with the start of the transport window, not its end.
     */
    val orderUrgency get() = OrderCompleteBy.orderUrgency(actionableTime, transportationTimeWindow.timeWindow.timeWindowStart, hasPendingHighRiskItems)
    val orderWindow get() = OrderCompleteBy.orderWindow(pickingTimeWindow, transportationTimeWindow.timeWindow)
    /**
     * Built on the two getters above, so each read evaluates urgency and window again.
     */
    val completeByTime get() = OrderCompleteBy.completeByTime(
        pickingTimeWindow.timeWindowEnd, transportationTimeWindow.timeWindow.timeWindowEnd, orderUrgency, orderWindow)

    /**
     * Wraps this summary in an unassigned order task whose id list holds only this list's
     * aggregation id.
     */
    fun toNotReadyOrderTask() = OrderTask(TaskType.valueOf(procurementListId.aggregationIdType),
            procurementListId.aggregationId,
            Assignment(emptyList(), false, ProcurementListAssignmentState.UNASSIGNED, false),
            this, null, listOf(procurementListId.aggregationId))

    /**
     * The earliest complete-by time sorts first. Equal times fall back to comparing the
     * aggregation id as a string, so "A10" sorts before "A9".
     */
    override fun compareTo(other: ProcurementListSummary): Int {
        val compareToResult = completeByTime.compareTo(other.completeByTime)
        return if(compareToResult == 0) {
            procurementListId.aggregationId.compareTo(other.procurementListId.aggregationId)
        } else {
            compareToResult
        }
    }
}
