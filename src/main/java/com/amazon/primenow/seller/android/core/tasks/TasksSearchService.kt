/*
 * Declares the lookups the app uses to fetch shopper tasks, procurement list summaries and task
 * details. Three methods report their result through a ServiceCallbackWithResponse, while
 * webContentTask suspends and returns its entity directly.
 */
package com.amazon.primenow.seller.android.core.tasks

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity

interface TasksSearchService {

    /**
     * searchQuery maps each TaskType to the ProcurementListStatus values wanted for it, and
     * shopperZones is a Set, so repeated zones collapse.
     */
    fun tasksSearch(
        searchQuery: Map<TaskType, List<ProcurementListStatus>>,
        shopperZones: Set<String>,
        callback: ServiceCallbackWithResponse<List<Task>>
    )

    /**
     * startHours and endHours default to null, so callers may omit either bound.
     */
    fun procurementListSummaries(
        searchQuery: Map<TaskType, List<ProcurementListStatus>>,
        shopperZones: Set<String>,
        startHours: Int? = null,
        endHours: Int? = null,
        callback: ServiceCallbackWithResponse<List<ProcurementListSummary>>
    )

    /**
     * Must be called from a coroutine; unlike gatherAndDeliverTask, it takes plain strings rather
     * than a TaskId.
     */
    suspend fun webContentTask(taskId: String, taskIdType: String): WebContentTaskEntity

    fun gatherAndDeliverTask(
        taskId: TaskId,
        callback: ServiceCallbackWithResponse<GatherAndDeliverTask>
    )

}
