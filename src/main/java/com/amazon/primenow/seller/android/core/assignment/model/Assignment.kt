/*
 * Records a procurement list's assigned shoppers, its assignment state and its interruption flags,
 * with abandonment defaulting to false.
 */
package com.amazon.primenow.seller.android.core.assignment.model

import java.io.Serializable

data class Assignment(
    val shoppers: List<String>,
    val isAssignedToSelf: Boolean,
    val state: ProcurementListAssignmentState,
    val isSelfInterrupted: Boolean,
    val isAbandonedTask: Boolean = false
) : Serializable
