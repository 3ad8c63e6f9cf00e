/*
 * Implements the pick plan data service by turning each call into exactly one GET or POST on the
 * injected network client, aimed at paths built by SnowCentralEndpoints. Every method returns at
 * once and reports later through the caller's callback, and every call parses failures as
 * SnowCoreErrorResponse. The three status changes for cancel, staging and salvaging share one
 * private update routine, while completion posts to its own endpoint and maps the next task
 * itself. The class keeps no state besides the client, so its methods can be called in any order.
 */
package com.amazon.primenow.seller.android.data.pickplan

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService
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
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.pickplan.model.SnowCentralPickPlan
import com.amazon.primenow.seller.android.data.pickplan.model.SnowCentralPickPlanTags
import com.amazon.primenow.seller.android.data.pickplan.model.SnowCentralPickTaskIdentity
import com.amazon.primenow.seller.android.data.pickplan.model.SnowFillPickPlanIdentity
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowCompletePickPlanResponse
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillBatchGetProcurementMetadataRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillBatchGetProcurementMetadataResponse
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillProcurementMetadataIdentity
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillUpdatePickPlanRequestModel
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

/**
 * The client is the only dependency; all request building happens inline in each method, so
 * changing an endpoint or payload means editing the method that uses it.
 */
class SnowCentralPickPlanService(private val client: NetworkClient) : PickPlanDataService {

    override fun fetchPickPlanData(
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackWithResponse<in PickPlanAggregate>
    ) {
        // The query map sends the aggregation id type under "type" and eight field names under
        // "dataTypes", each as a list. For example, an id type named X yields type=[X]. Adding a
        // field the screen needs means extending that list.
        client.get(
            SnowCentralEndpoints.pickPlan(procurementListId.aggregationId),
            mapOf(
                "type" to listOf(procurementListId.aggregationIdType.name),
                "dataTypes" to listOf(
                    "shippingFee",
                    "zoneId",
                    "substitutionPreference",
                    "notificationPreference",
                    "replacementProposalTimeRemaining",
                    "temperatureRatingSelectionEnabled",
                    "itemNotFoundVerificationEnabled",
                    "ebtPaidAsins"
                )
            ),
            responseType = SnowCentralPickPlan::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun completePickPlan(
        pickPlanId: PickPlanIdentity,
        disableNotifications: Boolean,
        callback: ServiceCallbackWithResponse<in TaskId?>
    ) {
        // The header map is empty and the body names the plan with status COMPLETED. Here
        // disableNotifications only shapes the query parameters, not the endpoint path. The
        // success lambda passes null to the callback when the response has no nextTask, which is
        // why the callback accepts TaskId?; otherwise it passes the transformed next task.
        client.post(
            SnowCentralEndpoints.completePickPlan,
            mapOf(),
            SnowFillUpdatePickPlanRequestModel(
                pickPlan = SnowFillPickPlanIdentity(pickPlanId),
                status = ProcurementListStatus.COMPLETED.name
            ),
            responseType = SnowCompletePickPlanResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = { response ->
                callback.onSuccess(response.nextTask?.transform())
            },
            onError = SnowCoreNetworkClient.onErrorHandler(callback),
            queries = SnowCentralEndpoints.disableNotificationsQueries(disableNotifications)
        )
    }

    override fun cancelPickPlan(
        pickPlanId: PickPlanIdentity,
        cancelOrderReason: CancelOrderReason,
        callback: ServiceCallbackNoContent
    ) {
        // Cancel is the only status change that forwards a reason, which is sent as the enum name
        // in cancelReasonCode.
        updatePickPlan(pickPlanId, true, ProcurementListStatus.CANCELED, cancelOrderReason, callback)
    }

    override fun startStagingPickPlan(
        pickPlanId: PickPlanIdentity,
        callback: ServiceCallbackNoContent
    ) {
        // No reason is sent for staging, so cancelReasonCode is null in the body.
        updatePickPlan(pickPlanId, true, ProcurementListStatus.STAGING, null, callback)
    }

    override fun startSalvagingPickPlan(
        pickPlanId: PickPlanIdentity,
        callback: ServiceCallbackNoContent
    ) {
        // Like staging, this passes true for disableNotifications and a null reason; only the
        // status differs.
        updatePickPlan(pickPlanId, true, ProcurementListStatus.SALVAGING, null, callback)
    }

    /**
     * Every current caller passes true for disableNotifications. The flag is used twice, once to
     * build the endpoint from the update path and once for the query parameters, so both must stay
     * in step if callers start passing false.
     */
    private fun updatePickPlan(
        pickPlanId: PickPlanIdentity,
        disableNotifications: Boolean,
        status: ProcurementListStatus,
        cancelOrderReason: CancelOrderReason? = null,
        callback: ServiceCallbackNoContent,
    ) {
        // The response type is Any because the callback takes no content; only success or failure
        // reaches it. The status goes out as the enum's name, such as CANCELED.
        client.post(
            SnowCentralEndpoints.disableNotificationsEndpoint(SnowCentralEndpoints.updatePickPlan, disableNotifications),
            mapOf(),
            SnowFillUpdatePickPlanRequestModel(
                pickPlan = SnowFillPickPlanIdentity(pickPlanId),
                status = status.name,
                cancelReasonCode = cancelOrderReason?.name
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback),
            queries = SnowCentralEndpoints.disableNotificationsQueries(disableNotifications)
        )
    }

    override fun fetchPickTaskByContainerId(
        containerId: String,
        callback: ServiceCallbackWithResponse<PickTaskIdentity>
    ) {
        // The container id is sent as the single value of the containerId query key, and the reply
        // is parsed as SnowCentralPickTaskIdentity.
        client.get(
            SnowCentralEndpoints.taskIdentity,
            mapOf("containerId" to listOf(containerId)),
            responseType = SnowCentralPickTaskIdentity::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun batchFetchProcurementMetadata(
        procurementMetadataIdentityList: List<ProcurementMetadataIdentity>,
        callback: ServiceCallbackWithResponse<in BatchGetProcurementMetadataResponse>
    ) {
        // Each identity is wrapped one to one in SnowFillProcurementMetadataIdentity, keeping the
        // input order. An empty input list still sends a request, carrying an empty list.
        client.post(
            SnowCentralEndpoints.batchGetProcurementMetadata,
            mapOf(),
            SnowFillBatchGetProcurementMetadataRequestModel(
                procurementMetadataIdentityList.map { procurementMetadataIdentity ->
                    SnowFillProcurementMetadataIdentity(procurementMetadataIdentity)
                }
            ),
            responseType = SnowFillBatchGetProcurementMetadataResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun fetchPickPlanTags(
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackWithResponse<PickPlanTags>,
    ) {
        // Uses the same "type" query as fetchPickPlanData but asks for no dataTypes, and builds
        // its path from the aggregation id with the tags endpoint.
        client.get(
            SnowCentralEndpoints.pickPlanTags(procurementListId.aggregationId),
            mapOf(
                "type" to listOf(procurementListId.aggregationIdType.name),
            ),
            responseType = SnowCentralPickPlanTags::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
