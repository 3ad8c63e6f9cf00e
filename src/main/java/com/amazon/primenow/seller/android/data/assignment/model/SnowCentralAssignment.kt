/*
 * Converts between the core Assignment model and a form whose fields may all be null. The
 * secondary constructor flattens an Assignment and stores its state enum by name. transform()
 * rebuilds the Assignment and requires shoppers, isAssignedToSelf and state to be present.
 */
package com.amazon.primenow.seller.android.data.assignment.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralAssignment(
    private val shoppers: List<String>? = null,
    private val isAssignedToSelf: Boolean? = null,
    private val state: String? = null,
    private val isSelfInterrupted: Boolean? = null,
    private val isAbandonedTask: Boolean? = null
) {
    @Suppress("unused")
    constructor(assignment: Assignment) : this(
        shoppers = assignment.shoppers,
        isAssignedToSelf = assignment.isAssignedToSelf,
        state = assignment.state.name,
        isSelfInterrupted = assignment.isSelfInterrupted,
        isAbandonedTask = assignment.isAbandonedTask
    )

    /**
     * A missing shoppers, isAssignedToSelf or state throws SnowFillMissingPropertyException naming
     * that field, while a missing interrupted or abandoned flag defaults to false.
     */
    fun transform(): Assignment {
        return Assignment(
            shoppers = shoppers ?: throw SnowFillMissingPropertyException("shoppers"),
            isAssignedToSelf = isAssignedToSelf ?: throw SnowFillMissingPropertyException("isAssignedToSelf"),
            state = ProcurementListAssignmentState.valueOf(state ?: throw SnowFillMissingPropertyException("state")),
            isSelfInterrupted = isSelfInterrupted ?: false,
            isAbandonedTask = isAbandonedTask ?: false
        )
    }
}
