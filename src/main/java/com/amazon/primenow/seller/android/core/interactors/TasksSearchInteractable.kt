/*
 * Declares the operations for loading the task list, procurement-list summaries,
 * gather-and-deliver task details and web content tasks. The first three are callback-based,
 * reporting through onSuccess or an ErrorResponse in onError. The web content lookup suspends and
 * returns its entity directly.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface TasksSearchInteractable {
    fun fetchAllTasks(
        shopperZones: Set<String>?,
        onSuccess: (List<Task>) -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    /**
     * The zone set and both hour bounds are nullable, so callers may omit any filter. How a null
     * is interpreted is left to the implementation.
     */
    fun fetchProcurementListSummaries(
        shopperZones: Set<String>?,
        startHours: Int?,
        endHours: Int?,
        onSuccess: (List<ProcurementListSummary>) -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun gatherAndDeliverTaskData(
        taskId: TaskId,
        onSuccess: (GatherAndDeliverTask) -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    /**
     * Returns the web content task
     * with `taskId` and `taskIdType`.
     */
    suspend fun webContentTaskData(
        taskId: String,
        taskIdType: String
    ): WebContentTaskEntity
}
