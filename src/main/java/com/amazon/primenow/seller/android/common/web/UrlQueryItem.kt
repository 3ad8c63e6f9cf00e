package com.amazon.primenow.seller.android.common.web

/**
 * One name/value query parameter of a web page URL.
 */
data class UrlQueryItem(val name: String, val value: String)
