/*
 * Sealed root of connection updates, so when-expressions can be exhaustive.
 */
package com.amazon.websocketpush.data

sealed class WebSocketConnectionUpdate
