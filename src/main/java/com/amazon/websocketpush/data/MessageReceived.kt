/*
 * Connection update that carries the text of a received message.
 */
package com.amazon.websocketpush.data

data class MessageReceived(val text: String) : WebSocketConnectionUpdate()
