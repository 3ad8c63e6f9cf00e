package com.amazon.primenow.seller.android.core.taskaggregate

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanTags
import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListMetadata
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.websocket.listener.MerchantConfigUpdateListener

/**
 * Cache and fetch operations for task aggregates, plus the sign-out and merchant config callbacks.
 * In every callback overload the last parameter is onError, so a trailing lambda binds to onError
 * rather than onSuccess; pass onSuccess by name. Where onError defaults to an empty lambda,
 * failures are silently dropped unless the caller supplies one, and updateExpectedContainerCount
 * likewise defaults onSuccess to doing nothing. The suspend variants take no error callback, so
 * their failures can only surface as exceptions. The callback and suspend fetchTaskAggregate
 * overloads taking a TaskAggregate differ only in whether onSuccess is passed. Implementers
 * inherit onSignOut from here unless they override it. An override that skips clearAll leaves
 * cached aggregates, procurement list ids and rejected replacements from this session in place. An
 * override that skips signOutContinue stops the sign-out from continuing.
 */
interface TaskAggregateProvider: SignOutCallback, MerchantConfigUpdateListener {
    /**
     * Get the time remaining for replacement proposal to be valid.
     * @param orderProcurementListId the procurement list identity.
     * @param aggregateProcurementListId the task aggregate procurement list identity being merged.
     */
    fun retrieveReplacementProposalTimeRemaining(orderProcurementListId: ProcurementListIdentity, aggregateProcurementListId: ProcurementListIdentity): Long

    /**
     * Get the cached procurement list id assigned to self for retrieving task aggregate.
     */
    fun getProcurementListIdAssignedToSelf(): ProcurementListIdentity?

    /**
     * Get the status of procurement list id assigned to self.
     * @return true if the procurement list was assigned to self, false otherwise.
     */
    fun getHasProcurementListAssignedToSelf(): Boolean

    /**
     * Fetch the pick plan tags for the procurement list.
     * @param procurementListId the procurement list identity.
     * @param onSuccess the callback for successful response.
     * @param onError the callback for failed response.
     */
    fun fetchPickPlanTags(
        procurementListId: ProcurementListIdentity,
        forceFetch: Boolean,
        onSuccess: (PickPlanTags) -> Unit,
        onError: (ErrorResponse) -> Unit,
    )

    /**
     * Fetch the merged task aggregate.
     * @param procurementListId the procurement list identity to claim for assignment.
     * @param onSuccess the callback for successful response.
     * @param onError the callback for failed response.
     */
    fun fetchTaskAggregate(
        procurementListId: ProcurementListIdentity,
        forceFetch: Boolean = false,
        isTaskAssignmentRequired: Boolean = true,
        onSuccess: (TaskAggregate) -> Unit,
        onError: (ErrorResponse) -> Unit = { },
    )

    /**
     * Fetch the merged task aggregate with the cached task aggregate instance.
     * @param taskAggregate the task aggregate to be merged with the latest version.
     * @param onSuccess the callback for successful response.
     * @param onError the callback for failed response.
     */
    fun fetchTaskAggregate(
        taskAggregate: TaskAggregate,
        forceFetch: Boolean = false,
        onSuccess: (TaskAggregate) -> Unit,
        onError: (ErrorResponse) -> Unit = { },
    )

    /**
     * Fetch the merged task aggregate with the cached task aggregate instance.
     * @param taskAggregate the task aggregate to be merged with the latest version.
     */
    suspend fun fetchTaskAggregate(taskAggregate: TaskAggregate, forceFetch: Boolean = false): TaskAggregate

    /**
     * Retrieve the cached task aggregate for the given procurement list id.
     * @param procurementListId the procurement list identity of the fetch task aggregate call.
     * @return task aggregate instance.
     */
    fun fetchCachedTaskAggregate(procurementListId: ProcurementListIdentity): TaskAggregate?

    /**
     * Cancel the task aggregate.
     * @param aggregateId the task aggregate identity.
     * @param cancelOrderReason the reason for cancellation.
     * @param onSuccess the success callback.
     * @param onError the error callback.
     */
    fun cancelTaskAggregate(
        aggregateId: TaskAggregateIdentity,
        cancelOrderReason: CancelOrderReason,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
    )

    /**
     * Complete the task aggregate.
     * @param aggregateId the task aggregate identity.
     * @param disableNotifications control to disable notifications.
     * @param onSuccess the success callback.
     * @param onError the error callback.
     */
    fun completeTaskAggregate(
        aggregateId: TaskAggregateIdentity,
        disableNotifications: Boolean,
        onSuccess: (TaskId?) -> Unit,
        onError: (ErrorResponse) -> Unit,
    )

    /**
     * Fetch the pick task from a container id.
     * @param containerId the container id.
     * @param onSuccess the success callback.
     * @param onError the error callback.
     */
    fun fetchPickTaskByContainer(
        containerId: String,
        onSuccess: (PickTaskIdentity) -> Unit,
        onError: (ErrorResponse) -> Unit,
    )

    /**
     * Start staging the task aggregate.
     * @param aggregateId the task aggregate identity.
     * @param onSuccess the success callback.
     * @param onError the error callback.
     * @param onComplete the complete callback regardless of API result.
     */
    fun startStagingTaskAggregate(
        aggregateId: TaskAggregateIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
        onComplete: () -> Unit,
    )

    /**
     * Update the expected container count for the given procurement list id.
     * @param orderProcurementListId the custom order procurement list identity.
     * @param aggregateProcurementListId the task aggregate procurement list identity being merged.
     * @param expectedContainerCount the new expected container count.
     * @param onSuccess the success callback.
     * @param onError the error callback.
     */
    fun updateExpectedContainerCount(
        orderProcurementListId: ProcurementListIdentity,
        aggregateProcurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
        onSuccess: () -> Unit = {},
        onError: (ErrorResponse) -> Unit,
    )

    /**
     * Suspendable function to update the expected container count for the given procurement list id.
     * @param orderProcurementListId the custom order procurement list identity.
     * @param aggregateProcurementListId the task aggregate procurement list identity being merged.
     * @param expectedContainerCount the new expected container count.
     */
    suspend fun updateExpectedContainerCount(
        orderProcurementListId: ProcurementListIdentity,
        aggregateProcurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
    )

    /**
     * Sync up the rejected replacements for the given procurement list id.
     * @param aggregateProcurementListId the task aggregate procurement list identity being merged.
     */
    fun syncRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity)

    /**
     * Retrieve the rejected replacements for the given procurement list id from cache.
     * @param aggregateProcurementListId the task aggregate procurement list identity being merged.
     * @return rejected replacement result.
     */
    fun retrieveCachedRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity): List<FulfillmentItem>

    /**
     * Clear the cached data for the given procurement list id.
     * @param procurementListId the procurement list identity.
     */
    fun clearProcurementList(procurementListId: ProcurementListIdentity)

    /**
     * Clear all cached data.
     */
    fun clearAll()

    /**
     * Enrich list aggregates with last procurement list ids.
     * @param aggregateId the task aggregate identity.
     * @param onSuccess callback for success case.
     * @param onError callback for error case.
     */
    fun enrichAggregateWithLastProcurementListIds(
        aggregateId: TaskAggregateIdentity,
        onSuccess: (Map<String, String>) -> Unit,
        onError: (ErrorResponse) -> Unit,
    )

    /**
     * Retrieve procurement list metadata.
     * @param procurementListIds the list of procurement list ids.
     * @param onSuccess callback for success case.
     * @param onError callback for error case.
     */
    fun retrieveProcurementListMetadata(
        procurementListIds: List<ProcurementListIdentity>,
        onSuccess: (List<ProcurementListMetadata>) -> Unit,
        onError: (ErrorResponse) -> Unit = {},
    )

    /**
     * Clear all cached data and continue the sign out.
     */
    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        // Caches are cleared before continuing so nothing from this session remains once sign-out
        // proceeds. If clearAll throws, signOutContinue is never reached.
        clearAll()
        // Runs the same way whatever logoutImmediately is; this default never reads that flag.
        continuation.signOutContinue()
    }
}
