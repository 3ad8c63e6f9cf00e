/*
 * Passes each new user component to the service reference so that the service is set up for that
 * user.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import com.amazon.primenow.seller.android.di.components.UserComponent
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference

class FirebaseListenerServiceLifecycleCallback(
    private val firebaseServiceReference: FirebaseServiceReference
) : LifecycleCallback {

    override fun onNewUserComponent(userComponent: UserComponent) {
        firebaseServiceReference.setupService(userComponent)
    }
}
