/*
 * Holds dependencies that the application's appComponent fills in through @Inject fields.
 * BaseAuthenticatedActivity injects them in onCreate and then reads sessionManager, and reading
 * any lateinit field before injection throws.
 */
package com.amazon.primenow.seller.android.common

import android.app.Activity

import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.storage.PersistentStorage

import javax.inject.Inject

class BaseAuthenticatedActivityInjections {
    @Inject
    lateinit var persistentStorage: PersistentStorage
    @Inject
    lateinit var sessionManager: SessionManager<Activity>
    @Inject
    lateinit var signOutHandler: SignOutHandler
}
