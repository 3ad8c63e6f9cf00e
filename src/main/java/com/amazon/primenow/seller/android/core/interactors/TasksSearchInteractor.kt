/*
 * Wraps TasksSearchService for task lookups. It turns the service's callback interface into plain
 * success and error lambdas, and turns its suspend failures into WebContentTaskException. Both
 * list queries are built from getValidTaskTypesForMode, which reads the injected shopper
 * availability, so demo mode decides whether real or test task types are requested. fetchAllTasks
 * asks for every status in allTaskStatuses, while fetchProcurementListSummaries asks only for
 * NOT_READY lists within an optional hour window.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.tasks.TasksSearchService
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.properties.ReadOnlyProperty

class TasksSearchInteractor(
    private val tasksSearchService: TasksSearchService,
    shopperAvailability: ReadOnlyProperty<Any?, ShopperAvailability>
) : TasksSearchInteractable {
    /**
     * This is a delegated property, so each read calls getValue on the injected source and sees
     * its current availability rather than a value captured at construction.
     */
    val shopperAvailability by shopperAvailability

    /**
     * These are the statuses requested by fetchAllTasks; NOT_READY is absent here and is only
     * queried through notReadySearchQuery.
     */
    private val allTaskStatuses: List<ProcurementListStatus> =
        listOf(
            ProcurementListStatus.ACTIONABLE,
            ProcurementListStatus.COMPLETED,
            ProcurementListStatus.CANCELED,
            ProcurementListStatus.SALVAGING,
            ProcurementListStatus.STAGING
        )

    override fun fetchAllTasks(
        shopperZones: Set<String>?,
        onSuccess: (List<Task>) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // Outside demo mode this maps ORDER_ID, PICKLIST_ID and PICK_PLAN_ID each to the same
        // five-status list.
        val tasksSearchQuery = tasksSearchQuery(allTaskStatuses)
        tasksSearchService.tasksSearch(
            tasksSearchQuery,
            shopperZones ?: emptySet(),
            object : ServiceCallbackWithResponse<List<Task>> {
                override fun onSuccess(successResponse: List<Task>) {
                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    override fun fetchProcurementListSummaries(
        shopperZones: Set<String>?,
        startHours: Int?,
        endHours: Int?,
        onSuccess: (List<ProcurementListSummary>) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // A null zone set is passed on as an empty set; startHours and endHours are forwarded
        // unchanged, nulls included.
        tasksSearchService.procurementListSummaries(
            notReadySearchQuery(),
            shopperZones ?: emptySet(),
            startHours,
            endHours,
            object : ServiceCallbackWithResponse<List<ProcurementListSummary>> {
                override fun onSuccess(successResponse: List<ProcurementListSummary>) {
                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    override fun gatherAndDeliverTaskData(
        taskId: TaskId,
        onSuccess: (GatherAndDeliverTask) -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        tasksSearchService.gatherAndDeliverTask(
            taskId,
            object : ServiceCallbackWithResponse<GatherAndDeliverTask> {
                override fun onSuccess(successResponse: GatherAndDeliverTask) {
                    onSuccess(successResponse)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    /**
     * Suspends until the service returns; an ErrorResponse it throws is wrapped, and any other
     * exception propagates unwrapped.
     */
    override suspend fun webContentTaskData(taskId: String, taskIdType: String): WebContentTaskEntity =
        try {
            tasksSearchService.webContentTask(taskId, taskIdType)
        } catch (response: ErrorResponse) {
            throw WebContentTaskException(response)
        }

    private fun tasksSearchQuery(
        taskStatuses: List<ProcurementListStatus>
    ): Map<TaskType, List<ProcurementListStatus>> {
        // Every valid type is keyed to the same list instance passed in, giving one entry per
        // type.
        return getValidTaskTypesForMode().associateWith {
            taskStatuses
        }
    }

    private fun notReadySearchQuery(): Map<TaskType, List<ProcurementListStatus>> {
        // For example, in demo mode TEST_ORDER_ID, TEST_PICKLIST_ID and TEST_PICK_PLAN_ID each map
        // to a one-element NOT_READY list.
        return getValidTaskTypesForMode().associateWith {
            listOf(ProcurementListStatus.NOT_READY)
        }
    }

    // Demo mode only queries the test task types
    private fun getValidTaskTypesForMode(): List<TaskType> {
        // Evaluated on every query, so a change to demo mode affects the next request without
        // rebuilding the interactor.
        return (if (shopperAvailability.isDemoModeEnabled) {
            listOf(
                TaskType.TEST_ORDER_ID,
                TaskType.TEST_PICKLIST_ID,
                TaskType.TEST_PICK_PLAN_ID
            )
        } else {
            listOf(TaskType.ORDER_ID, TaskType.PICKLIST_ID, TaskType.PICK_PLAN_ID)
        })
    }

    /**
     * As a data class, two instances are equal when their error responses are equal; the exception
     * message is taken from the response.
     */
    data class WebContentTaskException(val errorResponse: ErrorResponse): Exception(errorResponse.message)
}
