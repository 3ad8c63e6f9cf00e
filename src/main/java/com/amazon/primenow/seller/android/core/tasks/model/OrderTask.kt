/*
 * Holds an order-type task with its procurement list summary, optional pick zone and order IDs,
 * and defines the natural sort order applied when these tasks are sorted.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary

data class OrderTask(
        override val type: TaskType,
        override val id: String,
        override var assignment: Assignment,
        val summary: ProcurementListSummary,
        val pickZone: String? = null,
        val orderIds: List<String> = emptyList()
) : Comparable<OrderTask>, Task {

    /**
     * Task comparison, ordered by:
     * 1. Earlier complete by time
     * 2. Earlier actionable time
     * 3. Repicks before non-repicks
     * 4. Aggregation ID (ensures consistent sorting if other properties identical)
     */
    override fun compareTo(other: OrderTask): Int {
        // Each key is checked only when all earlier keys tie; for example, a task with a sooner
        // complete-by time returns a negative result here and sorts ahead regardless of the later
        // keys.
        var compare = summary.completeByTime.compareTo(other.summary.completeByTime)
        if (compare != 0) return compare
        compare = summary.actionableTime.compareTo(other.summary.actionableTime)
        if (compare != 0) return compare
        compare = summary.isRepick.compareTo(other.summary.isRepick)
        // The minus reverses this key alone: for a Boolean, false sorts before true, so negating
        // puts a repick first.
        if (compare != 0) return -compare
        return summary.procurementListId.aggregationId.compareTo(other.summary.procurementListId.aggregationId)
    }

}
