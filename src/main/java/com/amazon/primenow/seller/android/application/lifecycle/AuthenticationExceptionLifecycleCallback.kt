/*
 * Keeps the authentication exception handler pointed at the activity now in the foreground, but
 * only while a store component exists. The handler's activity is set on create and resume, cleared
 * on every pause, and cleared on destroy only when it is the activity being held.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler

class AuthenticationExceptionLifecycleCallback(
    private val application: Application,
    private val handler: AuthenticationExceptionHandler<BaseAuthenticatedActivity>
) : LifecycleCallback {

    /**
     * Read again on every access, and it needs the application to be a MainApplication or the cast
     * fails.
     */
    private val hasStoreComponent get() = (application as MainApplication).storeComponent != null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (hasStoreComponent) {
            // The safe cast gives null for other activity types, so such an activity clears the
            // handler's reference.
            handler.activity = activity as? BaseAuthenticatedActivity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a late destroy of an older activity from clearing a newer one
        // that was already assigned.
        if (handler.activity === activity) {
            handler.activity = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (hasStoreComponent) {
            handler.activity = activity as? BaseAuthenticatedActivity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        handler.activity = null
    }
}
