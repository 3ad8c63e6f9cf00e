/*
 * Collects the cookie names and query parameter keys used by SSO login and builds the sign-in URL
 * for a marketplace. The URL starts from the backend's network resource domain, and the stage
 * decides which query items are appended.
 */
package com.amazon.primenow.seller.android.login.ssologin

import com.amazon.primenow.seller.android.common.web.UrlQueryItem
import com.amazon.primenow.seller.android.core.authorization.IdentityProvider
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import okhttp3.HttpUrl

/**
 * Class for the constants for the SSO Login Process
 */
interface SSO {

    interface AuthPortalCookies {
        companion object {
            val US_MAIN = "at-main"
            val MAIN_PREFIXED = ""
            val SESSION_TOKEN = "session-token"
        }
    }

    interface MonsIdpCookies {
        companion object {
            val AUTHENTICATION_SESSION = "__Host-mons-sidp"
        }
    }

    companion object {

        // SSO Url Query Param
        const val MONS_IDP_LABEL = "mons_idp_label" // Query param key for the IDP label

        // Mock backend
        const val MOCK_AUTH_SESSION = "mockSession"

        // Returns the URL for the SSO login
        fun getSignInUrl(marketplace: Marketplace,
                         username: String? = null): String {
            // The MOCK stage gets sandbox parameters with a mock user ID that falls back to
            // defaultUserId when no username is given. Every other stage gets only the IDP label,
            // set to the IIB provider's description.
            val queryItems = when(marketplace.stage){
                Stage.MOCK ->
                    listOf(
                        UrlQueryItem("", "sandbox"),
                        UrlQueryItem("mockUserID", username ?: "defaultUserId"))
                else ->
                    listOf(
                        UrlQueryItem(MONS_IDP_LABEL, IdentityProvider.IIB.description))
            }

            return HttpUrl.parse(marketplace.backend.networkResourceDomain)?.newBuilder()?.apply {
                // Items are appended in list order, and addQueryParameter encodes each name and
                // value.
                queryItems.forEach {
                    addQueryParameter(it.name, it.value)
                }
            }.toString()
        }
    }
}
