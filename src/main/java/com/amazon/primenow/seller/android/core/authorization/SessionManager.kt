package com.amazon.primenow.seller.android.core.authorization

import com.amazon.primenow.seller.android.core.marketplace.CountryCode

interface SessionManager<T> {
    interface Callback {
        fun onSuccess()
        fun onError(error: AuthError)
    }

    /**
     * Returns true if user is authenticated. Otherwise false.
     */
    fun isAuthenticated(): Boolean

    /**
     * Returns the cookies associated with a particular user.
     */
    fun getSharedCookies(): List<String>

    /**
     * Cookies are set per country and domain, but clearCookies takes only the domain.
     */
    fun setCookies(countryCode: CountryCode, cookieDomain: String, cookies: Array<String>)

    fun clearCookies(cookieDomain: String)

    /**
     * The outcome arrives through Callback, as either onSuccess or onError with an AuthError.
     */
    fun refreshCookiesIfNecessary(cookieDomain: String, callback: Callback)

}
