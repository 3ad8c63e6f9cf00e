/*
 * Outgoing message made of a type string, an invocation id and an optional WebAppData payload that
 * may be null.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class WebAppResponse(val type: String, val invocationId: String, val data: WebAppData?)
