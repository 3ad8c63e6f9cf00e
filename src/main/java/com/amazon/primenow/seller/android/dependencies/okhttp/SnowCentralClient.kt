/*
 * A BaseNetworkClient aimed at the marketplace's network resource domain. It adds device, store
 * and anti-CSRF headers and plugs cookie refresh and auth error handling into the base class. The
 * CSRF token moves in a loop: handleResponseHeaders saves it from a response and additionalHeaders
 * sends it on later requests, so until a response carries one, that header is left out. Device and
 * store ids are read from PersistentStorage on each call, so changes there apply to the next
 * request.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import android.app.Activity
import android.os.Handler
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.authorization.AuthError
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.shopperstatus.AuthenticationException
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import okhttp3.OkHttpClient

class SnowCentralClient(override val httpClient: OkHttpClient,
                        jsonHandler: JsonHandler,
                        handler: Handler,
                        private val sessionManager: SessionManager<Activity>,
                        private val persistentStorage: PersistentStorage,
                        private val marketplace: Marketplace,
                        private val authenticationExceptionHandler: AuthenticationExceptionHandler<BaseAuthenticatedActivity>)
    : BaseNetworkClient(jsonHandler, handler, marketplace, sessionManager) {

    companion object {
        private const val CSRF_GUARD_HEADER = "anti-csrftoken-a2z"
        private const val DEVICE_ID_HEADER = "x-snow-device-id"
        private const val PHYSICAL_STORE_ID_HEADER = "amzn-physical-store-id"
    }

    /**
     * Last anti-CSRF token seen in a response header; null until one arrives.
     */
    private var csrfGuard: String? = null

    override val baseUrl get() = marketplace.networkResourceDomain
    /**
     * Drops entries whose value is null; for example, device id "d1", no token and store "s7" give
     * a map of two headers.
     */
    override fun additionalHeaders(): Map<String, String> {
        return listOf(
                DEVICE_ID_HEADER to deviceId,
                CSRF_GUARD_HEADER to csrfGuard,
                PHYSICAL_STORE_ID_HEADER to physicalStoreId
        ).filter { it.second != null }
                .map { it.first to it.second!! }
                .toMap()
    }

    private val deviceId: String?
        get() = persistentStorage.deviceId
    private val physicalStoreId: String?
        get() = persistentStorage.physicalStoreId

    /**
     * SessionManager errors are wrapped in a plain Exception whose message includes the AuthError.
     */
    override fun refreshAuth(onSuccess: () -> Unit, onError: (exception: Exception) -> Unit) {
        sessionManager.refreshCookiesIfNecessary(baseUrl, object : SessionManager.Callback {
            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onError(error: AuthError) {
                onError.invoke(Exception("Error fetching cookies: $error"))
            }
        })
    }

    /**
     * Returns the alert handler's answer only for an AuthenticationException when bypass is false;
     * every other case returns false.
     */
    override fun handleExceptionIfNeeded(exception: Exception?, bypassAuthenticationExceptionHandler: Boolean): Boolean {
        return if (exception != null &&
                exception is AuthenticationException &&
                !bypassAuthenticationExceptionHandler) {
            authenticationExceptionHandler.presentAuthenticationErrorAlertIfNeeded()
        } else {
            false
        }
    }

    override fun handleResponseHeaders(headers: Map<String, List<String>>) {
        // Keeps only the first value and needs the exact lowercase key; a response without the
        // header leaves the previous token in place.
        headers[CSRF_GUARD_HEADER]?.let { csrfGuard = it.first() }
    }
}
