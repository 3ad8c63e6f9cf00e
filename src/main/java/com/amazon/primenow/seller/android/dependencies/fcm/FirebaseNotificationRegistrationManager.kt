/*
 * Starts push registration by recording that setup began and asking the registration handler for a
 * token refresh with no argument.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsRegistrationManager

class FirebaseNotificationRegistrationManager(
        private val pushNotificationRegistrationHandler: PushNotificationRegistrationHandler
) : PushNotificationsRegistrationManager {

    override var setupStarted = false

    override fun setup() {
        // Set before the refresh call, so it reads true even if refreshToken throws.
        setupStarted = true
        pushNotificationRegistrationHandler.refreshToken()
    }
}
