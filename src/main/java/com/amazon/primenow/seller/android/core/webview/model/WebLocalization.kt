/*
 * Holds a locale string and a language string as immutable values.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class WebLocalization(
    val locale: String,
    val language: String,
)
