package com.amazon.primenow.seller.android.core.pushnotifications

/**
 * Tells what action was taken on the push notification.
 */
enum class TrackPushNotificationActionType(val value: String) {
    /**
     * Each value is the constant name capitalized, e.g. CLICKED becomes "Clicked".
     */
    DELIVERED("Delivered"),
    CLICKED("Clicked"),
    OPENED("Opened"),
    DISMISSED("Dismissed")
}
