/*
 * Backs SessionManager with the persisted OkHttp cookie jar. setCookies parses raw cookie strings
 * into the jar, getSharedCookies and isAuthenticated read them back for the current marketplace's
 * domain, and clearCookies empties the jar and the timer. refreshCookiesIfNecessary makes no
 * network call; it decides from the mock flag and the jar contents and answers through the
 * callback.
 */
package com.amazon.primenow.seller.android.authorization

import android.app.Activity
import android.app.Application
import com.amazon.primenow.seller.android.core.authorization.AuthError
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.parseCookies
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Session kept as cookies in the shared cookie jar. The user counts as signed in while the jar holds
 * cookies for the current marketplace; with the mock backend every stored session is valid. The timer
 * spaces out the session checks made by refreshCookiesIfNecessary.
 */
class CookieSessionManager(
    private val application: Application,
    private val cookieJar: PersistedCookieJar,
    private val timer: SnowTimer,
    private val marketplaceStore: MarketplaceStore,
    private val okHttpClient: OkHttpClient,
    private val jsonHandler: JsonHandler,
    useMockBackend: SharedMutable<Boolean>
) : SessionManager<Activity> {

    /**
     * Kotlin calls the SharedMutable's getValue on every read, so nothing is copied at
     * construction.
     */
    private val useMockBackend: Boolean by useMockBackend

    override fun isAuthenticated(): Boolean =
        getSharedCookies().isNotEmpty()

    /**
     * Only name and value survive; a cookie session=abc with path and expiry becomes
     * "session=abc".
     */
    override fun getSharedCookies(): List<String> =
        cookieJar.loadForRequest(urlFor(marketplaceStore.retrieveCurrentMarketplace().networkResourceDomain))
            .map { "${it.name()}=${it.value()}" }

    /**
     * The same URL is used to parse and to save, so the cookies are filed under cookieDomain's
     * host.
     */
    override fun setCookies(countryCode: CountryCode, cookieDomain: String, cookies: Array<String>) {
        val url = urlFor(cookieDomain)
        cookieJar.saveFromResponse(url, cookies.toList().parseCookies(url))
    }

    /**
     * Every cookie in the jar is removed, whatever cookieDomain is.
     */
    override fun clearCookies(cookieDomain: String) {
        cookieJar.clearCookies()
        timer.clear()
    }

    /**
     * Mock is checked first, so it succeeds even with an empty jar. Otherwise an empty jar for
     * cookieDomain fails with AUTHENTICATION_FAILED, and a non-empty one succeeds.
     */
    override fun refreshCookiesIfNecessary(cookieDomain: String, callback: SessionManager.Callback) {
        when {
            useMockBackend -> callback.onSuccess()
            cookieJar.loadForRequest(urlFor(cookieDomain)).isEmpty() -> callback.onError(AuthError.AUTHENTICATION_FAILED)
            else -> {
                // Only an expired timer is restarted: set at minute 0, a call at minute 20 leaves
                // it, one at minute 31 starts a new 30-minute span.
                if (timer.isExpired) timer.setTimeout(SESSION_CHECK_INTERVAL_MINUTES, TimeUnit.MINUTES)
                callback.onSuccess()
            }
        }
    }

    /**
     * Accepts a bare domain or a full URL.
     */
    private fun urlFor(domainOrUrl: String): HttpUrl =
        HttpUrl.parse(domainOrUrl) ?: HttpUrl.get("https://$domainOrUrl/")

    companion object {
        private const val SESSION_CHECK_INTERVAL_MINUTES = 30L
    }
}
