package com.amazon.primenow.seller.android.common.extensions

import okhttp3.HttpUrl

/**
 * Delete any [HttpUrl] embedded credentials and query params and fragment.
 */
val String.cleanedUrl: String
    get() {
        // Strings HttpUrl cannot parse, such as ones without an http or https scheme, are returned
        // unchanged.
        return HttpUrl.parse(this)
            ?.newBuilder()
            ?.username("")
            ?.password("")
            ?.query(null)
            ?.fragment(null)
            ?.build()
            ?.toString() ?: this
    }

fun String.isValidUrl(): Boolean {
    return HttpUrl.parse(this) != null
}
