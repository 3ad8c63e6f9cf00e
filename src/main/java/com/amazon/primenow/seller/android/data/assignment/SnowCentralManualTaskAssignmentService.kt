/*
 * Sends manual shopper assignment changes to the server as PUT requests: one clears the shopper's
 * current assignment and the other assigns the shopper to a given task. Both parse the reply as a
 * plain Object and errors as SnowCoreErrorResponse. Both report only success or failure through a
 * ServiceCallbackNoContent by way of the shared success and error handlers.
 */
package com.amazon.primenow.seller.android.data.assignment

import com.amazon.primenow.seller.android.core.assignment.ManualTaskAssignmentService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralManualTaskAssignmentRequestModel
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCentralManualTaskAssignmentService(private val client: NetworkClient) : ManualTaskAssignmentService {

    override fun unassignShopper(callback: ServiceCallbackNoContent) {
        // The body is an empty Object and no queries are passed, so no notification flag affects
        // unassignment.
        client.put(
            endpoint = SnowCentralEndpoints.unassignShopper,
            body = Object(),
            responseType = Object::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun assignShopper(taskId: String, taskIdType: String, disableNotifications: Boolean, callback: ServiceCallbackNoContent) {
        // As in the automatic join action, the notification flag shapes both the endpoint and the
        // query parameters. The body carries the task id and its id type.
        client.put(
            endpoint = SnowCentralEndpoints.disableNotificationsEndpoint(SnowCentralEndpoints.assignShopperToTask, disableNotifications),
            body = SnowCentralManualTaskAssignmentRequestModel(taskId, taskIdType),
            queries = SnowCentralEndpoints.disableNotificationsQueries(disableNotifications),
            responseType = Object::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
