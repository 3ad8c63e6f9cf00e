/*
 * Lists the response kinds; each constant overrides toString, so FUNCTION_RESPONSE.toString()
 * gives "functionResponse".
 */
package com.amazon.primenow.seller.android.core.webview.model

/**
 * The name property is unchanged and still gives, say, ASYNC_EVENT; only toString returns the
 * camelCase form.
 */
enum class WebAppResponseType {
    FUNCTION_RESPONSE {
        override fun toString(): String = "functionResponse"
    },
    ASYNC_EVENT {
        override fun toString(): String = "asyncEvent"
    },
    FUNCTION_REJECTION {
        override fun toString(): String = "functionRejection"
    }
}
