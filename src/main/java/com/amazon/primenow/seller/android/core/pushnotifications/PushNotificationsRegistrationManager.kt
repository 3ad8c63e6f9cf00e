package com.amazon.primenow.seller.android.core.pushnotifications

interface PushNotificationsRegistrationManager {
    /**
     * Lets callers check whether setup() has already started before invoking it.
     */
    val setupStarted: Boolean
    /**
     * Sets up the resources needed to receive and process new push notifications.
     */
    fun setup()
}
