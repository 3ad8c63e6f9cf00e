/*
 * Opens push connections through OkHttp. connect hands the channel to an OkHttpWebSocketListener,
 * requests the given URL, and wraps the returned WebSocket so that disconnect closes it with the
 * normal closure code.
 */
package com.amazon.websocketpush.client

import com.amazon.websocketpush.TokenVendor
import com.amazon.websocketpush.WebSocketPushLogger
import com.amazon.websocketpush.connection.WebSocketPushConnectionSession
import com.amazon.websocketpush.data.WebSocketConnectionUpdate

import kotlinx.coroutines.channels.Channel

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class OkHttpWebSocketPushClient(
    private val httpClient: OkHttpClient,
    tokenVendor: TokenVendor,
    logger: WebSocketPushLogger,
) : WebSocketPushConnectionSession(tokenVendor, logger) {

    override fun connect(
        url: String,
        channel: Channel<WebSocketConnectionUpdate>,
    ): WebSocketPushConnection {
        val listener = OkHttpWebSocketListener(channel)
        val httpRequest = Request.Builder()
            .url(url)
            .build()
        // newWebSocket returns at once, while the handshake and later events run on OkHttp's
        // threads.
        return OkHttpWebSocketPushConnection(httpClient.newWebSocket(httpRequest, listener))
    }

    private class OkHttpWebSocketPushConnection(private val webSocket: WebSocket) :
        WebSocketPushConnection {
        /**
         * Returns OkHttp's result, which is false when the socket is already closing or closed.
         */
        override fun disconnect(reason: String?): Boolean = webSocket.close(NORMAL_CLOSURE, reason)
    }
}

/**
 * Status code for a normal closure in the WebSocket protocol.
 */
const val NORMAL_CLOSURE = 1000
