/*
 * Connection update reporting a disconnection, tagged with its DisconnectionReason.
 */
package com.amazon.websocketpush.data

data class ConnectionDisconnected(val reason: DisconnectionReason) : WebSocketConnectionUpdate()
