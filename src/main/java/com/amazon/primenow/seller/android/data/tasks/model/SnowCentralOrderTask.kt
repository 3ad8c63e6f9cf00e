/*
 * Maps an order task record to the core OrderTask. The type, id and data fields are checked in
 * that order, and the first one that is absent is named in a missing-property exception. The raw
 * type string goes through taskType, so an unrecognised value such as "FOO" becomes UNKNOWN
 * instead of failing. The assignment, pick zone and metadata are optional, and missing ones get
 * empty or unassigned defaults.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListSummary
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowCentralOrderTask(
    override val type: String? = null,
    override val id: String? = null,
    override val assignment: SnowCentralAssignment? = null,
    val data: SnowFillProcurementListSummary? = null,
    val pickZone: String? = null,
    val metadata: Metadata? = null
) : SnowCentralTask {
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    override fun transform(): Task {
        if (type == null) throw SnowFillMissingPropertyException("type")
        if (id == null) throw SnowFillMissingPropertyException("id")
        if (data == null) throw SnowFillMissingPropertyException("data")
        // pickZone is passed through unchanged and may be null.
        return OrderTask(
            type = taskType,
            id = id,
            assignment =
                try {
                    // A null assignment is turned into a throw, so it and any failure inside
                    // assignment.transform() both reach the catch below and get the same
                    // unassigned fallback.
                    assignment?.transform() ?: throw Exception()
                } catch (e: Exception) {
                    // Fallback has no shoppers, is not assigned to self and is unassigned.
                    Assignment(
                        shoppers = listOf(),
                        isAssignedToSelf = false,
                        state = ProcurementListAssignmentState.UNASSIGNED,
                        isSelfInterrupted = false
                    )
                },
            summary = data.transform(),
            pickZone = pickZone,
            orderIds = metadata?.orderIds ?: listOf()

        )
    }

    /**
     * orderIds may be null even when the metadata is present. A null metadata and a null list both
     * yield an empty orderIds.
     */
    data class Metadata(
        val orderIds: List<String>?
    )
}
