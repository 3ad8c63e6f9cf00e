/*
 * The actions a notification can carry; ACTION_NONE means nothing is pending in
 * PushNotificationCenter.
 */
package com.amazon.primenow.seller.android.pushnotifications

enum class NotificationAction {
    ACTION_NONE,
    ACTION_VIEW,
    ACTION_POSITIVE,
    ACTION_NEGATIVE,
    ACTION_NEUTRAL,
    ACTION_DISMISS,
    ACTION_IN_APP
}
