/*
 * Keeps a push WebSocket open from a background coroutine loop. Each pass gets a URL from the
 * token vendor, opens a connection through the subclass's connect, and reads that connection's
 * status updates until a disconnect reason arrives. Received messages are passed into an unbounded
 * channel that callers read. After each disconnect the loop waits a growing backoff and
 * reconnects. refresh and close act on the same shared state as the loop, injecting a REFRESH
 * update or cancelling the scope.
 */
package com.amazon.websocketpush.connection

import com.amazon.websocketpush.TokenVendor
import com.amazon.websocketpush.WebSocketPushLogger
import com.amazon.websocketpush.client.WebSocketPushConnection
import com.amazon.websocketpush.data.ConnectionDisconnected
import com.amazon.websocketpush.data.DisconnectionReason
import com.amazon.websocketpush.data.MessageReceived
import com.amazon.websocketpush.data.WebSocketConnectionUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Starting backoff, and also the step added to the delay after every loop pass.
 */
private const val baseRetryDelayMilliseconds: Long = 5000

/**
 * Upper bound enforced by setRetryDelay.
 */
private const val maxRetryDelayMilliseconds: Long = 600_000

abstract class WebSocketPushConnectionSession(
    private val tokenVendor: TokenVendor,
    private val logger: WebSocketPushLogger
) {

    private val messageChannel = Channel<MessageReceived>(Channel.UNLIMITED)
    val messageReceiveChannel: ReceiveChannel<MessageReceived> by lazy { messageChannel }

    private var scope = CoroutineScope(Dispatchers.Default)
    private var startJob: Job? = null
    private var isClosed = true
    private lateinit var connectionStatusChannel: Channel<WebSocketConnectionUpdate>
    private var connection: WebSocketPushConnection? = null

    private var retryDelay = baseRetryDelayMilliseconds

    private fun setRetryDelay(value: Long) {
        // For example, 400000 doubled is 800000, which is capped to 600000.
        retryDelay = value.coerceAtMost(maxRetryDelayMilliseconds)
    }

    /**
     * Implementations must post a ConnectionDisconnected to the given channel, since
     * listenForUpdate returns only on that update.
     */
    internal abstract fun connect(url: String, channel: Channel<WebSocketConnectionUpdate>): WebSocketPushConnection

    fun start() {
        // startJob is never cleared, so calls after close also return here.
        if (startJob != null) return // already started
        startJob =
                scope.launch {
                    logger.info("WebSocketSession: started")
                    while (isActive) {
                        val url = tokenVendor.getWebSocketConnectionUrl()
                        if (url != null) {
                            // A new channel per connection keeps updates queued for an earlier
                            // connection from being read.
                            connectionStatusChannel = Channel(Channel.UNLIMITED)
                            val connection = connect(url, connectionStatusChannel)
                            this@WebSocketPushConnectionSession.connection = connection

                            logger.info("WebSocketSession: connect")
                            isClosed = false
                            val reason = listenForUpdate(connection)
                            logger.info("WebSocketSession: disconnected -> " + reason.name)
                            isClosed = true
                            // From 5000, CONNECTION_FAILED waits 10000 and then leaves 15000.
                            // REFRESH and the other listed reasons reset to 5000, wait that long,
                            // then leave 10000.
                            when (reason) {
                                DisconnectionReason.CONNECTION_FAILED -> {
                                    setRetryDelay(retryDelay * 2)
                                }
                                DisconnectionReason.SERVER_DISCONNECTED, DisconnectionReason.FAILURE, DisconnectionReason.REFRESH -> {
                                    setRetryDelay(baseRetryDelayMilliseconds)
                                }
                                else -> Unit
                            }
                            delay(retryDelay)
                        } else {
                            // With no URL, the loop waits the current delay and then grows it by
                            // 5000 below.
                            delay(retryDelay)
                        }
                        setRetryDelay(retryDelay + baseRetryDelayMilliseconds)
                    }
                }
        // Logged as soon as the loop is launched, not when it stops.
        logger.info("WebSocketSession: ended")
    }

    private suspend fun listenForUpdate(connection: WebSocketPushConnection): DisconnectionReason {
        // Loop on "updates" to figure out when to disconnect.
        val iterator = connectionStatusChannel.iterator()
        // hasNext suspends until the next update arrives.
        while (iterator.hasNext() || scope.isActive) {
            val received = iterator.next()
            when (received) {
                is ConnectionDisconnected -> {
                    when (received.reason) {
                        // Only REFRESH calls disconnect here, and other reasons return without it.
                        DisconnectionReason.REFRESH -> { connection.disconnect(received.reason.name) }
                        else -> Unit
                    }
                    return received.reason
                }
                is MessageReceived -> {
                    // Buffered, so messages arriving together are all kept.
                    messageChannel.offer(received)
                }
                else -> Unit
            }
        }

        // Reached only if the loop exits without a disconnect update.
        connection.disconnect()
        return DisconnectionReason.CLIENT_CLOSED
    }

    /**
     * Before the first start this only starts the loop, and afterwards it does nothing while
     * disconnected.
     */
    fun refresh() {
        // create connection
        if (startJob == null) {
            start()
            return
        }

        // close old connection
        if (!isClosed) {
            // The listener then disconnects with REFRESH and the start loop reconnects.
            connectionStatusChannel.offer(
                    ConnectionDisconnected(DisconnectionReason.REFRESH)
            )
        }
    }

    fun close() {
        logger.info("WebSocketSession: closed")
        // Cancelling stops the loop, including any pending backoff delay.
        scope.cancel()
        // The cancelled listener can no longer take an update, so the socket is closed here.
        if (!isClosed) {
            connection?.disconnect(DisconnectionReason.CLIENT_CLOSED.name)
        }
    }
}
