package com.amazon.primenow.seller.android.core.websocket

/**
 * Vends the token used to connect to the web socket.
 */
interface TokenVendorService {

    /**
     * The returned token is sent as the token query parameter of the web socket URL.
     */
    suspend fun getToken(deviceId: String): String
}
