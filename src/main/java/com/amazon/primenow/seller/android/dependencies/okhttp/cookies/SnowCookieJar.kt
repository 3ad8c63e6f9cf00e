package com.amazon.primenow.seller.android.dependencies.okhttp.cookies

import com.amazon.primenow.seller.android.core.storage.SharedMutable
import javax.inject.Named
import okhttp3.Cookie
import okhttp3.HttpUrl

class SnowCookieJar(
    @Named("storedCookies") storedCookies: SharedMutable<Set<String>>
) : PersistedCookieJar {

    /**
     * Every read and write of currentCookies goes through storedCookies, so assigning it replaces
     * the stored set.
     */
    private var currentCookies by storedCookies

    /**
     * Cookies are kept by name alone: a new cookie replaces any stored one with that name,
     * whatever its domain or path.
     */
    override fun saveFromResponse(httpUrl: HttpUrl, list: List<Cookie>) {
        // A copy is changed and assigned once at the end, so storage sees one update per response.
        val pending = currentCookies.toMutableSet()
        list.forEach { cookie ->
            //Remove any cookie which matches the name of the updated cookie.
            pending.removeAll { it.startsWith("${cookie.name()}=") }
            //Store updated cookie
            pending.add(if (cookie.hostOnly()) "$cookie; domain=${cookie.domain()}" else cookie.toString())
        }
        currentCookies = pending
    }

    /**
     * Stored strings are parsed again against this URL, and only unexpired cookies whose domain,
     * path and secure flag fit it are sent.
     */
    override fun loadForRequest(httpUrl: HttpUrl): List<Cookie> =
        currentCookies.parseCookies(httpUrl)
            .filter { it.matches(httpUrl) && it.expiresAt() > System.currentTimeMillis() }

    override fun clearCookies() {
        currentCookies = emptySet()
    }
}
