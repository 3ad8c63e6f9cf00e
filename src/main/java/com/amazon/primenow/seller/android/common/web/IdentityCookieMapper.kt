/*
 * Turns cookies from other domains into identity cookies for one marketplace domain. The domain is
 * "amazon." plus a country suffix, and transformCookie renames prefixed cookies while keeping
 * their value and path.
 */
package com.amazon.primenow.seller.android.common.web

import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import okhttp3.Cookie

class IdentityCookieMapper(
    private val countryCode: CountryCode
) {
    /**
     * For example, GB gives "amazon.co.uk", and any unlisted code uses its lowercased enum name.
     */
    private val domain: String = "amazon." + when (countryCode) {
        CountryCode.US -> "com"
        CountryCode.GB -> "co.uk"
        CountryCode.JP -> "co.jp"
        CountryCode.AU -> "com.au"
        else -> countryCode.name.lowercase()
    }

    /**
     * Maps the cookies whose domain is not the marketplace domain to identity cookies
     * for the marketplace domain
     */
    fun generateIdentityCookies(cookies: List<Cookie>): List<Cookie> {
        val legacyCookies = mutableListOf<Cookie>()
        for (cookie in cookies) {
            // A substring match, so subdomains of the marketplace domain also count as its own and
            // are skipped.
            if (!cookie.domain().contains(domain)) {
                transformCookie(cookie)?.also {
                    legacyCookies.add(it)
                }
            }
        }
        return legacyCookies
    }

    private val prefixes = setOf("x-", "ubid-", "at-", "sess-at-", "lc-")

    private fun transformCookie(cookie: Cookie): Cookie? {
        // Cookies without one of these prefixes are dropped.
        val prefix = prefixes.firstOrNull {
            cookie.name().startsWith(it)
        } ?: return null

        return Cookie.Builder()
            .name(
                when (countryCode) {
                    // The part after the prefix is discarded, so in US "x-abc" becomes "x-main",
                    // in GB it becomes "x-acbuk" and in JP it becomes "x-acbjp".
                    CountryCode.US -> prefix + "main"
                    else -> prefix + "acb" + if (countryCode == CountryCode.GB) "uk" else countryCode.name.lowercase()
                }
            )
            .domain(domain)
            .value(cookie.value())
            .path(cookie.path())
            .build()
    }
}
