package com.amazon.primenow.seller.android.common.utils

/**
 * Static class which contains intent filter keys.
 */
object IntentFilters {
    /**
     * Dispatched when the user is being logged-out
     */
    val USER_LOGGED_OUT = "com.amazon.primenow.seller.android.userLoggedOut"

    /**
     * Senders and receivers must use these exact strings, so a changed value breaks delivery
     * without any error.
     */
    val RECEIVED_NOTIFICATION_CONFIRM_ACTIVITY = "com.amazon.primenow.seller.android.receivedNotificationConfirmActivity"

    val RECEIVED_NOTIFICATION_TASK_INTERRUPTED = "com.amazon.primenow.seller.android.receivedNotificationTaskInterrupted"

    val RECEIVED_NOTIFICATION_TASK_CANCELED = "com.amazon.primenow.seller.android.receivedNotificationTaskCanceled"
}
