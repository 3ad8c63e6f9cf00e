/*
 * Keeps the WebSocket push connection service in step with the current store and with whether an
 * activity is in focus. A new store component fills the shared WebSocketPushConfiguration with the
 * HTTP client, token vendor, a logger and wrapped topic listeners, then tells the service the user
 * or group changed. Activity resume and pause post work to the handler that sends a foreground or
 * background action.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Handler
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.websocketpush.TokenVendor
import com.amazon.websocketpush.WebSocketPushConfiguration
import com.amazon.websocketpush.WebSocketPushLogger
import com.amazon.websocketpush.connection.WebSocketPushConnectionService
import com.amazon.websocketpush.connection.WebSocketPushConnectionService.Action
import com.amazon.websocketpush.data.WebSocketPushMessage
import com.amazon.websocketpush.listener.WebSocketPushListener
import okhttp3.OkHttpClient

/**
 * Notifies [WebSocketPushConnectionService] when the application enters and leaves the foreground,
 * as well as on store change. The service is stopped when there is no store component.
 */
class WebSocketPushLifecycleCallback(
    private val application: Application,
    private val okHttp: OkHttpClient,
    private val tokenVendor: TokenVendor,
    val jsonHandler: JsonHandler,
    private val handler: Handler
) : LifecycleCallback {

    /**
     * Holds the resumed activity only when it is a BaseAuthenticatedActivity and is cleared on
     * pause; both writes run on the handler's thread.
     */
    var activity: BaseAuthenticatedActivity? = null

    override fun onNewStoreComponent(storeComponent: StoreComponent) {
        WebSocketPushConfiguration.httpClient = okHttp
        WebSocketPushConfiguration.tokenVendor = tokenVendor
        WebSocketPushConfiguration.logger = object : WebSocketPushLogger {
            override fun info(message: String) {
                Logger.info(message)
            }

            override fun error(message: String, exception: Exception?) {
                // For message "closed" and an exception whose localizedMessage is "timeout", this
                // logs "WebSocketPush error: closed : timeout"; with no exception only the message
                // is logged.
                val reason = exception?.let { ": ${it.localizedMessage}" } ?: ""
                Logger.error("WebSocketPush error: $message $reason")
            }
        }
        // Each store listener is adapted to the library interface, getting the message fields one
        // by one plus jsonHandler; the anonymous wrappers compare by identity, so toSet drops
        // none.
        WebSocketPushConfiguration.topicListeners = storeComponent.webSocketPushListeners().map { listener ->
            object : WebSocketPushListener {
                override fun topic() = listener.topic()
                override fun onMessage(
                    message: WebSocketPushMessage
                ) = listener.onMessage(
                    message.id,
                    message.priority,
                    message.senderId,
                    message.age,
                    message.message,
                    jsonHandler)
            }
        }.toSet()
        // Sent only after all configuration fields above hold the new store's values.
        WebSocketPushConnectionService.send(application, Action.USER_OR_GROUP_CHANGED)
    }

    override fun onActivityResumed(activity: Activity) {
        // The store component is read when the posted block runs, not when the callback fires, and
        // one handler keeps resume and pause work in arrival order.
        handler.post {
            val mainApp = application as MainApplication
            if (mainApp.storeComponent != null) {
                WebSocketPushConnectionService.send(application, Action.ENTER_FOREGROUND_ACTION)
            } else {
                WebSocketPushConnectionService.stop(application)
            }
            this.activity = activity as? BaseAuthenticatedActivity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        handler.post {
            val mainApp = application as MainApplication
            if (mainApp.storeComponent != null) {
                WebSocketPushConnectionService.send(application, Action.ENTER_BACKGROUND_ACTION)
            } else {
                WebSocketPushConnectionService.stop(application)
            }
            this.activity = null
        }
    }
}
