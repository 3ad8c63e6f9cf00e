package com.amazon.websocketpush.client

/**
 * One open (or opening) WebSocket connection of a session.
 */
interface WebSocketPushConnection {
    /**
     * Starts an orderly close. Returns false if the connection is already closing or closed.
     */
    fun disconnect(reason: String? = null): Boolean
}
