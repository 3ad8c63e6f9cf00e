/*
 * Task for manual check-ins, pairing type, id and a replaceable assignment with a
 * ManualCheckinSummary.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment

data class ManualCheckinTask(
    override val type: TaskType,
    override val id: String,
    override var assignment: Assignment,
    val summary: ManualCheckinSummary
) : Task
