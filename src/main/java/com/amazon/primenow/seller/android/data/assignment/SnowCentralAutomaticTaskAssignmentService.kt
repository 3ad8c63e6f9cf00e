/*
 * Sends shopper task-assignment actions (complete web content, acknowledge interruption, pause,
 * reject, join, abandon) to the server as PUT requests carrying the task id and its id type, and
 * turns each reply into a ShopperState. Every public action delegates to one of two private
 * helpers that build the same request, so only the endpoint and the notification flag differ
 * between actions. Only the join action passes a caller-supplied flag; the others pass false.
 * Completing web content suspends the calling coroutine, while the other actions return at once
 * and report through a callback.
 */
package com.amazon.primenow.seller.android.data.assignment

import com.amazon.primenow.seller.android.core.assignment.AutomaticTaskAssignmentService
import com.amazon.primenow.seller.android.core.networkclient.Endpoint
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAutomaticTaskAssignmentRequestModel
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralTaskAssignmentUpdate
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowCentralAutomaticTaskAssignmentService(private val client: NetworkClient) : AutomaticTaskAssignmentService {

    /**
     * Suspends until the server answers and returns the resulting ShopperState; on failure the
     * error response is thrown into the caller as an exception.
     */
    override suspend fun completeWebContentTask(taskId: String, taskIdType: String): ShopperState {
        return automaticTaskAssignmentAction(SnowCentralEndpoints.completeTask, false, taskId, taskIdType)
    }

    override fun acknowledgeInterruption(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>) {
        automaticTaskAssignmentAction(SnowCentralEndpoints.acknowledgeInterruption, false, taskId, taskIdType, callback)
    }

    override fun pauseTask(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>) {
        automaticTaskAssignmentAction(SnowCentralEndpoints.pauseTask, false, taskId, taskIdType, callback)
    }

    override fun rejectAssignment(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>) {
        automaticTaskAssignmentAction(SnowCentralEndpoints.rejectAssignment, false, taskId, taskIdType, callback)
    }

    /**
     * The flag is passed to both the endpoint and the query builders, so one value shapes both the
     * request path and its query string.
     */
    override fun joinTask(taskId: String, taskIdType: String, disableNotifications: Boolean, callback: ServiceCallbackWithResponse<in ShopperState>) {
        automaticTaskAssignmentAction(SnowCentralEndpoints.joinTask, disableNotifications, taskId, taskIdType, callback)
    }

    override fun abandonTask(taskId: String, taskIdType: String, callback: ServiceCallbackWithResponse<in ShopperState>) {
        automaticTaskAssignmentAction(SnowCentralEndpoints.abandonTask, false, taskId, taskIdType, callback)
    }

    // Suspending variant: resumes with the transformed update or fails with the error response
    private suspend fun automaticTaskAssignmentAction(endpoint: Endpoint, disableNotifications: Boolean, taskId: String, taskIdType: String): ShopperState {
        // The coroutine stays suspended until one of the client's callbacks resumes it. Success
        // converts the SnowCentralTaskAssignmentUpdate with transform. Failure casts the
        // ErrorResponse to Throwable so that the awaiting caller sees it thrown.
        return suspendCoroutine { continuation ->
            client.put(
                endpoint = SnowCentralEndpoints.disableNotificationsEndpoint(endpoint, disableNotifications),
                body = SnowCentralAutomaticTaskAssignmentRequestModel(taskId, taskIdType),
                queries = SnowCentralEndpoints.disableNotificationsQueries(disableNotifications),
                responseType = SnowCentralTaskAssignmentUpdate::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { result: SnowCentralTaskAssignmentUpdate -> continuation.resume(result.transform()) },
                onError = SnowCoreNetworkClient.onErrorHandler { error: ErrorResponse -> continuation.resumeWithException(error as Throwable) }
            )
        }
    }

    /**
     * This callback variant builds the same request as the suspending helper and returns
     * immediately, so the result arrives only through the callback. The shared success handler is
     * typed to convert a SnowCentralTaskAssignmentUpdate into a ShopperState. Errors reach the
     * same callback through the shared error handler.
     */
    private fun automaticTaskAssignmentAction(
        endpoint: Endpoint,
        disableNotifications: Boolean,
        taskId: String,
        taskIdType: String,
        callback: ServiceCallbackWithResponse<in ShopperState>
    ) {
        client.put(
            endpoint = SnowCentralEndpoints.disableNotificationsEndpoint(endpoint, disableNotifications),
            body = SnowCentralAutomaticTaskAssignmentRequestModel(taskId, taskIdType),
            queries = SnowCentralEndpoints.disableNotificationsQueries(disableNotifications),
            responseType = SnowCentralTaskAssignmentUpdate::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler<SnowCentralTaskAssignmentUpdate, ShopperState>(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
