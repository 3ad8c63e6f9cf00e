/*
 * OkHttp interceptor that tries a request up to three times when it fails with an IOException or
 * when the reply looks like a login page; in the second case it refreshes session cookies before
 * the next attempt. If no attempt gives a usable response, it makes one final unguarded attempt,
 * and that result or exception goes back to the caller. The cookie refresh blocks the calling
 * thread until the SessionManager callback fires.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import android.app.Activity
import com.amazon.primenow.seller.android.core.authorization.AuthError
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.dependencies.okhttp.events.NetworkCallRetryEvent
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class NetworkRequestRetrier(private val sessionManager: SessionManager<Activity>,
                            private val marketplace: Marketplace) : Interceptor {
    companion object {
        private const val MAX_RETRY_ATTEMPTS = 3

        /**
         * Treats any text/html body as a sign that the session has expired; a missing body or
         * content type gives false.
         */
        fun isResponseUnauthenticated(response: Response): Boolean {
            val contentType = response.body()?.contentType()
            val isHtml = contentType?.type() == "text" && contentType.subtype() == "html"

            return isHtml
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response: Response? = null

        // Example: an IOException, then an HTML reply, then JSON returns the JSON on the third
        // pass; three failed passes fall through to the call after the loop.
        repeat(MAX_RETRY_ATTEMPTS) {
            try {
                response = chain.proceed(request)
            } catch (e: IOException) {
                Logger.log(NetworkCallRetryEvent(retryReason = NetworkCallRetryEvent.RetryReason.IOException, method = request.method(), httpUrl = request.url()))
            }

            when {
                response == null -> return@repeat
                isResponseUnauthenticated(response!!) -> {
                    Logger.log(NetworkCallRetryEvent(
                            retryReason = NetworkCallRetryEvent.RetryReason.AuthenticationError,
                            method = request.method(),
                            httpUrl = request.url()
                    ))

                    // Waits for the cookie refresh whether it succeeds or fails, so the next
                    // attempt is sent either way.
                    runBlocking { refreshAuth {} }
                    // Closed before the next attempt: OkHttp makes no new request while it is open.
                    response!!.close()
                    response = null
                    return@repeat
                }
                else -> return response!!
            }
        }

        return chain.proceed(request)
    }

    /**
     * Turns the callback API into a suspend call; both callbacks resume the coroutine, and
     * onSuccess runs only when the refresh works.
     */
    private suspend fun refreshAuth(onSuccess: () -> Unit) {
        suspendCoroutine<Unit> { continuation ->
            sessionManager.refreshCookiesIfNecessary(marketplace.networkResourceDomain,
                    object : SessionManager.Callback {
                        override fun onSuccess() {
                            onSuccess.invoke()
                            continuation.resume(Unit)
                        }

                        override fun onError(error: AuthError) {
                            continuation.resume(Unit)
                        }
                    })
        }
    }
}
