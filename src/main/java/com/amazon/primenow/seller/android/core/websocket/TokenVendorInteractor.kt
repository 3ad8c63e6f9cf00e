package com.amazon.primenow.seller.android.core.websocket

import com.amazon.primenow.seller.android.core.interactors.TokenVendorInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.utils.UriBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.properties.ReadOnlyProperty

class TokenVendorInteractor(
    private val marketplace: Marketplace,
    private val tokenVendorService: TokenVendorService,
    private val uriBuilder: UriBuilder,
    isNetworkConnected: ReadOnlyProperty<Any?, Boolean>,
    deviceId: ReadOnlyProperty<Any?, String?>
) : TokenVendorInteractable {

    /**
     * Delegated properties are read again on every access, so the loop below sees connectivity
     * changes.
     */
    private val isNetworkConnected by isNetworkConnected
    private val deviceId by deviceId

    /**
     * Get WebSocket connection url for the device
     *
     * @return String type that represent the web socket connection url, or null on failure
     */
    override suspend fun getWebSocketConnectionUrl(): String? {
        // No token can be requested without a device id, so give up with null.
        val deviceId = this.deviceId ?: return null

        return try {
            // Before making token vendor service call and constructing a uri to
            // connect to web socket, make sure network is available.
            while (!isNetworkConnected) {
                // Polls every 5 seconds with no limit; the wait ends only when the network returns
                // or the coroutine is cancelled.
                delay(5_000)
            }
            val token = tokenVendorService.getToken(deviceId)

            uriBuilder
                .parse(marketplace.backend.webSocketPushUrl)
                .addQueryParamter("token", token)
                .build()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any failure, in getToken or in building the URL, is logged and turned into null.
            Logger.error("Error creating WebSocketUrl: ${t.message}")
            null
        }
    }
}
