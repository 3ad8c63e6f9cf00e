package com.amazon.websocketpush

import android.util.Log

import com.amazon.websocketpush.client.OkHttpWebSocketPushClient
import com.amazon.websocketpush.connection.WebSocketPushConnectionSession
import com.amazon.websocketpush.listener.WebSocketPushListener

import okhttp3.OkHttpClient

/**
 * Process-wide settings. The service reads them when it creates its session, so set them before it
 * starts.
 */
object WebSocketPushConfiguration {
    /**
     * The client to use for WebSocket connections.
     */
    var httpClient: OkHttpClient? = null

    /**
     * The token vendor to use for fetching the WebSocket connection URL.
     */
    var tokenVendor: TokenVendor = object : TokenVendor {
        // Placeholder that never yields a URL. Replace it before sessions connect.
        override suspend fun getWebSocketConnectionUrl(): String? = null
    }

    /**
     * The set of listeners that will be notified of WebSocket messages.
     */
    var topicListeners: Set<WebSocketPushListener> = setOf()

    /**
     * The logger to use for logging internal info and error messages.
     */
    var logger: WebSocketPushLogger = object : WebSocketPushLogger {
        override fun info(message: String) {
            Log.i("WebSocketPushLogger", message)
        }

        override fun error(message: String, exception: Exception?) {
            Log.e("WebSocketPushLogger", message, exception)
        }
    }

    /**
     * Returns null until httpClient is set. The service then logs an error and stops itself.
     */
    fun createSession(): WebSocketPushConnectionSession? =
        httpClient?.let { OkHttpWebSocketPushClient(it, tokenVendor, logger) }
}
