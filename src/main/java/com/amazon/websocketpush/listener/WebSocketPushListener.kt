package com.amazon.websocketpush.listener

import com.amazon.websocketpush.data.WebSocketPushMessage

/**
 * Each listener is bound to the single topic its topic() returns.
 */
interface WebSocketPushListener {

    /**
     * Receives a message for this listener's topic
     * @param message Passes a [WebSocketPushMessage] to the listener
     */
    fun onMessage(message: WebSocketPushMessage)


    /**
     * Topic this listener receives messages for
     * @return String topic name
     */
    fun topic(): String
}
