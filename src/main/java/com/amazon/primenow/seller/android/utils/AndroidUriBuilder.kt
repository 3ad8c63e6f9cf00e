/*
 * Adapts android.net.Uri to the UriBuilder interface: parse wraps a Uri.Builder, query parameters
 * are added in call order, and build renders the final string.
 */
package com.amazon.primenow.seller.android.utils

import android.net.Uri
import com.amazon.primenow.seller.android.core.utils.UriBuilder

class AndroidUriBuilder : UriBuilder {
    override fun parse(url: String): UriBuilder.Builder {
        return Builder(
            Uri.parse(url).buildUpon()
        )
    }

    private class Builder(private val uriBuilder: Uri.Builder) : UriBuilder.Builder {
        /**
         * Returns the same builder so calls can be chained; adding a key twice appends a second
         * pair rather than replacing the first.
         */
        override fun addQueryParamter(key: String, value: String): UriBuilder.Builder {
            uriBuilder.appendQueryParameter(key, value)
            return this
        }

        override fun build(): String {
            return uriBuilder.build().toString()
        }
    }
}
