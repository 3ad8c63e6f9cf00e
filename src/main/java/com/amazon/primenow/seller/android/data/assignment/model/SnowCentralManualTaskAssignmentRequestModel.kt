/*
 * Holds a task id and the type of that id, both non-null.
 */
package com.amazon.primenow.seller.android.data.assignment.model

data class SnowCentralManualTaskAssignmentRequestModel(
    private val taskId: String,
    private val taskIdType: String
)
