/*
 * Maps OkHttp WebSocket callbacks onto updates on one channel: text and binary messages become
 * MessageReceived, and a close or a failure becomes ConnectionDisconnected. onOpen only records
 * that the socket opened, which onFailure uses to tell a drop after opening apart from a failed
 * connect.
 */
package com.amazon.websocketpush.client

import com.amazon.websocketpush.data.ConnectionDisconnected
import com.amazon.websocketpush.data.DisconnectionReason
import com.amazon.websocketpush.data.MessageReceived
import com.amazon.websocketpush.data.WebSocketConnectionUpdate

import kotlinx.coroutines.channels.Channel

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Turns the socket's events into updates on the session's channel for this connection.
 */
class OkHttpWebSocketListener(
    private val channel: Channel<WebSocketConnectionUpdate>
) : WebSocketListener() {

    /**
     * Volatile because onOpen writes this flag and onFailure reads it from OkHttp's callback
     * threads.
     */
    @Volatile
    private var opened = false

    override fun onOpen(webSocket: WebSocket, response: Response) {
        opened = true
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // offer does not suspend; if the channel cannot accept the update, the update is dropped.
        channel.offer(MessageReceived(text))
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary frames are decoded as UTF-8 and reported the same way as text frames.
        channel.offer(MessageReceived(bytes.utf8()))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close frame so the socket can finish closing.
        webSocket.close(NORMAL_CLOSURE, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        channel.offer(ConnectionDisconnected(DisconnectionReason.SERVER_DISCONNECTED))
    }

    /**
     * For example, a connect that fails before onOpen reports CONNECTION_FAILED, while a drop
     * after onOpen reports FAILURE.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        channel.offer(
            ConnectionDisconnected(
                if (opened) DisconnectionReason.FAILURE else DisconnectionReason.CONNECTION_FAILED
            )
        )
    }
}
