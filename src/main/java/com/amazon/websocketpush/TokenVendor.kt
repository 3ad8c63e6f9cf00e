/*
 * Supplies, through a suspending call, the WebSocket URL to connect to, or null.
 */
package com.amazon.websocketpush

interface TokenVendor {
    suspend fun getWebSocketConnectionUrl(): String?
}
