/*
 * Wipes a user's persistent traces when the broadcast arrives. It first injects its dependencies
 * from the application component, then clears the app's persisted HTTP cookie jar and the WebView
 * cookie store, then drops notifications from the app's notification center and the system tray.
 */
package com.amazon.primenow.seller.android.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager

import androidx.core.app.NotificationManagerCompat

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter

import javax.inject.Inject

/**
 * Intercepts a user logout and removes persistent state.
 */
class UserLoggedOutReceiver : BroadcastReceiver() {
    @Inject
    lateinit var persistedCookieJar: PersistedCookieJar
    @Inject
    lateinit var pushNotificationCenter: PushNotificationCenter

    /**
     * Injection must come first, because the lateinit fields are read right after and would throw
     * if they were never set.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as MainApplication).appComponent.inject(this)

        persistedCookieJar.clearCookies()
        CookieManager.getInstance().removeAllCookies(null)

        pushNotificationCenter.clearAll()
        NotificationManagerCompat.from(context).cancelAll()
    }
}
