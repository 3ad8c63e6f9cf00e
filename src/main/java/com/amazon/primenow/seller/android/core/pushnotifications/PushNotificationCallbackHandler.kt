package com.amazon.primenow.seller.android.core.pushnotifications

/**
 * Marker interface for push notification callback handlers used by a task type.
 */
interface PushNotificationCallbackHandler
