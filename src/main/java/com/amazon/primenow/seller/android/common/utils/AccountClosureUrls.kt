/*
 * Builds a marketplace's auth URL by adding an auth path segment and an identity-provider label
 * query parameter to the marketplace's network resource domain.
 */
package com.amazon.primenow.seller.android.common.utils

import com.amazon.primenow.seller.android.core.authorization.IdentityProvider
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import okhttp3.HttpUrl

class AccountClosureUrls {

    companion object {

        fun getUrl(marketplace: Marketplace) : String {
            // Builds "<network resource domain>/auth?mons_idp_label=<IIB description>"; "null" if the domain can't be parsed
            return HttpUrl.parse(marketplace.networkResourceDomain)
                    ?.newBuilder()
                    ?.addPathSegment("auth")
                    ?.addQueryParameter("mons_idp_label", IdentityProvider.IIB.description)
                    ?.build()
                    .toString()
        }

    }

}
