package com.amazon.primenow.seller.android.core.pushnotifications

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent

/**
 * Service for registering, unregistering and tracking push notifications.
 */
interface PushNotificationsService {
    /**
     * Registers the device to start receiving push notifications
     *
     * @param deviceToken Device token
     * @param appId App Id
     * @param previousDeviceToken Previous device token
     * @param callback Callback to receive success or error
     */
    fun registerForPushNotifications(
        deviceToken: String,
        appId: String,
        previousDeviceToken: String?,
        callback: ServiceCallbackNoContent)

    /**
     * Tracks a push notification event.
     *
     * @param deviceToken Device token
     * @param appId App Id
     * @param deliveryId The deliveryId of the notification.
     * @param actionType The action that tells what event is associated with the notification.
     * @param countryCode The country code.
     * @param callback Callback to receive success or error
     */
    fun trackPushNotification(
        deviceToken: String,
        appId: String,
        deliveryId: String,
        actionType: TrackPushNotificationActionType,
        countryCode: String,
        callback: ServiceCallbackNoContent
    )

    /**
     * Unregisters the device from receiving push notifications for the associated app Id.
     *
     * @param deviceToken Device token
     * @param appId App Id
     * @param callback Callback to receive success or error
     */
    fun unregisterForPushNotifications(
        deviceToken: String,
        appId: String,
        callback: ServiceCallbackNoContent
    )

}
