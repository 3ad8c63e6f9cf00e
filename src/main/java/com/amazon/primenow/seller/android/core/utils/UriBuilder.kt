package com.amazon.primenow.seller.android.core.utils

/**
 * A utility for building a URI with query parameters
 */
interface UriBuilder {
    fun parse(url: String): Builder

    interface Builder {
        /**
         * Add a query parameter with the given key/value and return the same [Builder]
         */
        fun addQueryParamter(key: String, value: String): Builder

        /**
         * Returns the URL with every added parameter as a string.
         */
        fun build(): String
    }
}
