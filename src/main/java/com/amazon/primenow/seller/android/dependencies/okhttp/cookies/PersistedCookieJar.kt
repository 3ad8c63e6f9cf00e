package com.amazon.primenow.seller.android.dependencies.okhttp.cookies

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A PersistedCookieJar is a cookie jar that aids persistence of cookies to accommodate apps that need cookie storage across sessions.
 */
interface PersistedCookieJar : CookieJar {
    /**
     * Clears Cookies in a CookieJar
     */
    fun clearCookies()

    /**
     * Strings that Cookie.parse cannot read for the given URL come back null and are dropped, so
     * the result may be shorter than the input and is empty for empty input.
     */
    companion object {
        /**
         * Parses a set of [String] into [Cookie]s
         * @param httpUrl the [HttpUrl] for which cookies should be parsed
         * @param updatedCookies a set of string cookie definitions
         * @return a list of [Cookie]s
         */
        fun parseCookies(httpUrl: HttpUrl, updatedCookies: Collection<String>): List<Cookie> = updatedCookies.mapNotNull { Cookie.parse(httpUrl, it) }
    }
}

/**
 * Parses a set of [String] into [Cookie]s
 * @param httpUrl the [HttpUrl] for which cookies should be parsed
 * @return a list of [Cookie]s
 */
fun Collection<String>.parseCookies(httpUrl: HttpUrl): List<Cookie> = this.mapNotNull { Cookie.parse(httpUrl, it) }
