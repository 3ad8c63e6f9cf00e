/*
 * Maps each procurement-list operation of ProcurementListRemoteService onto a single HTTP call
 * through the injected NetworkClient, with SnowCoreErrorResponse as the error body type on every
 * call. The status changes complete, cancel, start-salvaging and start-staging all go through the
 * private updateProcurementList POST and differ only in the status, notification flag and cancel
 * reason they pass. Results reach callers through callbacks built by SnowCoreNetworkClient's
 * success and error handler factories; one suspend overload instead resumes a coroutine. The
 * queries map is state kept on the instance and changed by every fetch.
 */
package com.amazon.primenow.seller.android.data.procurementlist

import com.amazon.primenow.seller.android.core.networkclient.Endpoint
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListAggregate
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListMetadata
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.endpoints.SnowFillEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillBatchGetMetaDataForProcurementListsRequest
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillBatchGetMetaDataForProcurementListsResponse
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillOrder
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillUpdateContainerCountRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillUpdateProcurementListRequestModel
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowSalvageRequestModel
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowCentralProcurementListRemoteService(
    private val client: NetworkClient,
) : ProcurementListRemoteService {

    /**
     * The query map lives for the whole instance and is reused by every fetch. The dataTypes entry
     * never changes, while the isTaskAssignmentRequired entry is written again on each
     * fetchProcurementList call.
     */
    private val queries = mutableMapOf("dataTypes" to listOf(
        "shippingFee",
        "zoneId",
        "substitutionPreference",
        "notificationPreference",
        "replacementProposalTimeRemaining",
        "temperatureRatingSelectionEnabled",
        "itemNotFoundVerificationEnabled",
    ))

    /**
     * Sends a GET to the order endpoint, keyed by the identity's aggregation id and id type, and
     * parses the body as SnowFillOrder.
     */
    override fun fetchProcurementList(
        procurementListId: ProcurementListIdentity,
        isTaskAssignmentRequired: Boolean,
        callback: ServiceCallbackWithResponse<in ProcurementListAggregate>
    ) {
        // Overwrites whatever value the previous fetch left in the shared map. For example,
        // passing false sends isTaskAssignmentRequired=["false"] next to the fixed dataTypes list.
        queries["isTaskAssignmentRequired"] = listOf(isTaskAssignmentRequired.toString())

        client.get(
            endpoint = SnowCentralEndpoints.order(
                procurementListId.aggregationId,
                procurementListId.aggregationIdType,
            ),
            queries = queries,
            responseType = SnowFillOrder::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun completeProcurementList(
        procurementListId: ProcurementListIdentity,
        disableNotifications: Boolean,
        callback: ServiceCallbackNoContent
    ) {
        // Completion is the only status change whose disableNotifications value comes from the
        // caller. It sends no cancel reason.
        updateProcurementList(procurementListId, disableNotifications, ProcurementListStatus.COMPLETED, cancelOrderReason = null, callback)
    }

    override fun cancelProcurementList(
        procurementListId: ProcurementListIdentity,
        cancelOrderReason: CancelOrderReason,
        callback: ServiceCallbackNoContent
    ) {
        // Cancellation always disables notifications and is the only path that sends a cancel
        // reason code.
        updateProcurementList(procurementListId, true, ProcurementListStatus.CANCELED, cancelOrderReason, callback)
    }

    override fun startSalvagingProcurementList(
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackNoContent
    ) {
        // Starting salvage always disables notifications and sends no cancel reason.
        updateProcurementList(procurementListId, true, ProcurementListStatus.SALVAGING, cancelOrderReason = null, callback)
    }

    override fun finishSalvagingProcurementList(
        procurementListId: ProcurementListIdentity,
        unpickFulfillmentExternalIds: List<String>,
        removeBags: Boolean,
        callback: ServiceCallbackNoContent
    ) {
        // Unlike the status changes, this is a PUT to a salvage endpoint. removeBags is used
        // twice: it is passed to the endpoint builder and it also decides the deleteContainers
        // query. The body lists the fulfillment external ids to unpick.
        client.put(
            endpoint = SnowCentralEndpoints.salvageOrder(
                procurementListId.aggregationId,
                procurementListId.aggregationIdType,
                removeBags
            ),
            queries = queryDeleteContainers(removeBags),
            body = SnowSalvageRequestModel(unpickFulfillmentExternalIds),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Adds the query only when the flag is set. For example, true yields
     * {deleteContainers=["true"]}, and false yields an empty map, so no "false" value is ever
     * sent.
     */
    private fun queryDeleteContainers(deleteContainers: Boolean): Map<String, List<String>> {
        return if (deleteContainers) {
            mapOf(
                "deleteContainers" to listOf("true")
            )
        } else {
            emptyMap()
        }
    }

    override fun startStagingProcurementList(
        procurementListId: ProcurementListIdentity,
        callback: ServiceCallbackNoContent
    ) {
        // Starting staging always disables notifications, like cancel and start-salvaging.
        updateProcurementList(procurementListId, true, ProcurementListStatus.STAGING, cancelOrderReason = null, callback)
    }

    /**
     * Shared POST for every status change. The status travels as its enum name, and the cancel
     * reason as its name or null. disableNotifications feeds both the endpoint builder and the
     * query map, so the two always agree.
     */
    private fun updateProcurementList(
        procurementListId: ProcurementListIdentity,
        disableNotifications: Boolean,
        status: ProcurementListStatus,
        cancelOrderReason: CancelOrderReason? = null,
        callback: ServiceCallbackNoContent
    ) {
        client.post(
            endpoint = SnowCentralEndpoints.disableNotificationsEndpoint(SnowCentralEndpoints.updateProcurementList, disableNotifications),
            body = SnowFillUpdateProcurementListRequestModel(
                procurementListIdentity = SnowFillProcurementListIdentity(procurementListId),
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

    /**
     * Callback form of the container-count update: a POST with the identity and the new expected
     * count.
     */
    override fun updateExpectedContainerCount(
        procurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
        callback: ServiceCallbackNoContent
    ) {
        client.post(
            endpoint = SnowFillEndpoints.updateContainerCount,
            body = SnowFillUpdateContainerCountRequestModel(
                procurementListIdentity = SnowFillProcurementListIdentity(procurementListId),
                expectedContainerCount = expectedContainerCount
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Suspends until the POST finishes. On success the caller's onSuccess runs first, and only
     * then does the coroutine resume with Unit. On error the coroutine resumes by throwing the
     * ErrorResponse, so onSuccess is skipped.
     */
    override suspend fun updateExpectedContainerCount(
        procurementListId: ProcurementListIdentity,
        expectedContainerCount: Int,
        onSuccess: () -> Unit
    ) = suspendCoroutine { continuation ->

        client.post(
            endpoint = SnowFillEndpoints.updateContainerCount,
            body = SnowFillUpdateContainerCountRequestModel(
                procurementListIdentity = SnowFillProcurementListIdentity(procurementListId),
                expectedContainerCount = expectedContainerCount
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = { _ ->
                onSuccess()
                continuation.resume(Unit)
            },
            onError = SnowCoreNetworkClient.onErrorHandler { error: ErrorResponse -> continuation.resumeWithException(error) },
        )
    }

    /**
     * Fetches metadata for several lists in one batched POST rather than one call per list. An
     * empty input list is sent as an empty identity list.
     */
    override fun retrieveProcurementListMetadata(
        procurementListIds: List<ProcurementListIdentity>,
        callback: ServiceCallbackWithResponse<in List<ProcurementListMetadata>>,
    ) {
        client.post(
            endpoint = SnowCentralEndpoints.procurementListMetadata,
            body = SnowFillBatchGetMetaDataForProcurementListsRequest(
                procurementListIdentities = procurementListIds.map {
                    // Wraps each core identity in its SnowFill request form, keeping the order of
                    // the input list.
                    SnowFillProcurementListIdentity(procurementListIdentity = it)
                }
            ),
            responseType = SnowFillBatchGetMetaDataForProcurementListsResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

}
