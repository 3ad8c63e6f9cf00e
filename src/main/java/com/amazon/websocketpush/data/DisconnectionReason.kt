package com.amazon.websocketpush.data

/**
 * Adding a constant breaks any exhaustive when over this enum.
 */
enum class DisconnectionReason {
    CONNECTION_FAILED,
    SERVER_DISCONNECTED,
    REFRESH,
    CLIENT_CLOSED, // This occurs when client asks to disconnect
    FAILURE
}
