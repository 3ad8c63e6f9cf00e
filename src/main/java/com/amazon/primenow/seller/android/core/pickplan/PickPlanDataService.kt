package com.amazon.primenow.seller.android.core.pickplan

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanAggregate
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanIdentity
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanTags
import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.BatchGetProcurementMetadataResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementMetadataIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskId

/**
 * Fetches of a pick plan and its tags are keyed by ProcurementListIdentity, while cancel,
 * complete, salvage and staging take a PickPlanIdentity, so callers need the right identity for
 * each kind of call. Every method reports through its callback and returns nothing directly.
 */
interface PickPlanDataService {

    /**
     * Retrieve procurement metadata list for a given list of procurement identities
     * asynchronously.
     * Success and failure will be indicated by the callback received.
     *
     * @param procurementMetadataIdentityList: ProcurementMetadataIdentityList that identifies
     *        the list of procurement metadata requested.
     * @param callback: ServiceCallbackWithResponse<BatchGetProcurementMetadataResponse> that
     *        will receive the notification when data becomes available or an error occurs.
     */
    fun batchFetchProcurementMetadata(
        procurementMetadataIdentityList: List<ProcurementMetadataIdentity>,
        callback: ServiceCallbackWithResponse<BatchGetProcurementMetadataResponse>
    )

    /**
     * Cancels a pick plan.
     * Success and failure will be indicated by the callback received.
     *
     * @param pickPlanId: A pickPlan identifier to identify a specific pick plan
     * @param cancelOrderReason:  CancelOrderReason enum
     * @param callback: ServiceCallbackNoContent that will receive the notification when a
     *        failure occurs.
     */
    fun cancelPickPlan(
        pickPlanId: PickPlanIdentity,
        cancelOrderReason: CancelOrderReason,
        callback: ServiceCallbackNoContent
    )

    /**
     * Completes a pick plan.
     *
     * @param pickPlanId: A PickPlanIdentity to identify a specific PickPlan
     * @param disableNotifications: Whether downstream notifications should be disabled or not.
     * @param callback: ServiceCallbackWithResponse<TaskId> that will receive the notification
     *        when a failure occurs.
     */
    fun completePickPlan(
        pickPlanId: PickPlanIdentity,
        disableNotifications: Boolean,
        callback: ServiceCallbackWithResponse<in TaskId?>
    )

    /**
     * Retrieve pick plan for a given procurement list id asynchronously.
     * Success and failure will be indicated by the callback received.
     *
     * @param procurementListId: A ProcurementListIdentity to identify a specific ProcurementList
     * @param callback: ServiceCallbackWithResponse<PickPlanAggregate> that
     *        will receive the notification when data becomes available or an error occurs.
     */
    fun fetchPickPlanData(
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackWithResponse<PickPlanAggregate>
    )

    /**
     * Fetches pick plan tags for a procurement list
     * @param procurementListId A ProcurementListIdentity to identify a specific ProcurementList
     * @param callback ServiceCallbackWithResponse<PickPlanTags> that will receive the notification when data becomes available OR an error occurs
     */
    fun fetchPickPlanTags(
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackWithResponse<PickPlanTags>
    )

    /**
     * Fetch Pick Task ID.
     *
     * @param containerId: The container ID that is used to tie up with pickTaskId.
     * @param callback: ServiceCallbackWithResponse<PickTaskIdentity> that
     *        will receive the notification when data becomes available or an error occurs.
     */
    fun fetchPickTaskByContainerId(
        containerId: String,
        callback: ServiceCallbackWithResponse<PickTaskIdentity>
    )

    /**
     * Starts salvaging a pick plan.
     * Success and failure will be indicated by the callback received.
     *
     * @param pickPlanId: A PickPlanIdentity to identify a pick plan to do salvaging on
     * @param callback: ServiceCallbackNoContent that will receive the notification when an
     *        error occurs.
     */
    fun startSalvagingPickPlan(
        pickPlanId: PickPlanIdentity,
        callback: ServiceCallbackNoContent
    )

    /**
     * Sends a staging request to the backend services for the given PickPlanId.
     * Success and failure will be indicated by the callback received.
     *
     * @param pickPlanId: A PickPlanIdentity to identify a pick plan to do staging on
     * @param callback:ServiceCallbackNoContent that will receive the notification when an error
     *        occurs.
     */
    fun startStagingPickPlan(
        pickPlanId: PickPlanIdentity,
        callback: ServiceCallbackNoContent
    )
}
