/*
 * Sends a seller device's push-notification registration, unregistration and tracking calls as PUT
 * requests through the injected NetworkClient. Each method builds its endpoint from the device
 * token and app id and supplies either an empty body or a small map. Success and error results
 * both go to the caller's no-content callback through SnowCoreNetworkClient's handlers. The only
 * state is the immutable client, so the methods can be called in any order.
 */
package com.amazon.primenow.seller.android.data.pushnotifications

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService
import com.amazon.primenow.seller.android.core.pushnotifications.TrackPushNotificationActionType
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCentralPushNotificationsService(private val client: NetworkClient) :
    PushNotificationsService {

    override fun registerForPushNotifications(
        deviceToken: String,
        appId: String,
        previousDeviceToken: String?,
        callback: ServiceCallbackNoContent
    ) {
        // When a previous token is given, it goes out as the single value of the oldAppToken
        // query. For example, moving from token A to token B sends B in the endpoint and
        // oldAppToken=A; with null, the query map is empty.
        client.put(
            endpoint = SnowCentralEndpoints.registerForPushNotifications(deviceToken, appId),
            body = Any(),
            queries = previousDeviceToken?.let { mapOf("oldAppToken" to listOf(it)) }
                ?: emptyMap(),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun unregisterForPushNotifications(
        deviceToken: String,
        appId: String,
        callback: ServiceCallbackNoContent
    ) {
        // No old token is involved here, so only the device token and app id in the endpoint
        // identify the registration to drop.
        client.put(
            endpoint = SnowCentralEndpoints.unregisterForPushNotifications(deviceToken, appId),
            body = Any(),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun trackPushNotification(
        deviceToken: String,
        appId: String,
        deliveryId: String,
        actionType: TrackPushNotificationActionType,
        countryCode: String,
        callback: ServiceCallbackNoContent
    ) {
        // The endpoint names only the device and app, so which delivery was acted on, the kind of
        // action and the country travel in the body map. The response is typed as Any because the
        // callback carries no content.
        client.put(
            endpoint = SnowCentralEndpoints.trackPushNotification(deviceToken, appId),
            body = mapOf(
                "deliveryId" to deliveryId,
                "actionType" to actionType,
                "countryCode" to countryCode
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
