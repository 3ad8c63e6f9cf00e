/*
 * Keeps a nullable FirebaseListenerService and, once a UserComponent exists, injects the presenter
 * and registration handler and then calls setup on the saved service. saveReference must run
 * before setupService, or setup is silently skipped. clearReference drops the reference, so a
 * later setupService only injects.
 */
package com.amazon.primenow.seller.android.pushnotifications

import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerPresenter
import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerService
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationRegistrationHandler
import com.amazon.primenow.seller.android.di.components.UserComponent
import javax.inject.Inject

class FirebaseServiceReference {

    @Inject
    lateinit var firebaseListenerPresenter: FirebaseListenerPresenter

    @Inject
    lateinit var pushNotificationRegistrationHandler: PushNotificationRegistrationHandler

    private var firebaseListenerService: FirebaseListenerService? = null

    fun saveReference(firebaseListenerService: FirebaseListenerService) {
        this.firebaseListenerService = firebaseListenerService
    }

    fun clearReference() {
        this.firebaseListenerService = null
    }

    fun setupService(userComponent: UserComponent) {
        // Injection must come first because the lateinit fields throw if they are read before
        // being assigned.
        userComponent.inject(this)
        firebaseListenerService?.apply {
            setup()
        }
    }
}
