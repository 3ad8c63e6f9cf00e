/*
 * Receives JSON requests from page scripts through postMessage, parses them on the WebView's
 * thread and passes each one to the PUPTech handler. Replies go back by running window.postMessage
 * in the page. A reply is a success, an async event or a rejection, and each carries the request's
 * invocationId so the page can match it.
 */
package com.amazon.aal.compatibility

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.amazon.aal.AAL
import com.amazon.aal.compatibility.puptech.PUPTech
import com.google.gson.Gson
import javax.inject.Inject

class Bridge() {
    companion object {
        const val JS_BRIDGE_NAME = "AALNative"
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var navigator: ContainerNavigator

    @Inject
    lateinit var webView: WebView

    /**
     * Built during field initialisation, so it gets this bridge before the init block injects the
     * lateinit fields.
     */
    var pupTech: PUPTech = PUPTech(this)

    init {
        // Fills gson, navigator and webView; reading any of them before this runs throws
        // UninitializedPropertyAccessException.
        AAL.component.inject(this)
    }

    @JavascriptInterface
    fun postMessage(payload: String) {
        // JavascriptInterface calls arrive off the UI thread, so the work is posted to the
        // WebView's thread.
        webView.post {
            val request = try {
                gson.fromJson(payload, Request::class.java)
            } catch (throwable: Throwable) {
                // A malformed payload is dropped without sending any reply.
                return@post
            }

            Log.d("postMessage", request.toString())

            pupTech.handle(request)
        }
    }

    fun postAsyncEvent(invocationId: String, data: Any?) {
        respondToWeb(Response(Response.Type.ASYNC_EVENT.toString(), invocationId, data))
    }

    fun onUnknownRequest(invocationId: String) {
        return respondError(invocationId, Response.Rejection.UNKNOWN_METHOD)
    }

    /**
     * The rejection carries the page's current URL, or an empty string when the WebView has none.
     */
    fun respondError(invocationId: String, message: String = "") {
        respondToWeb(
            Response(
                Response.Type.FUNCTION_REJECTION.toString(),
                invocationId,
                Response.Rejection(message, webView.url ?: "")
            )
        )
    }

    fun respondSuccess(invocationId: String, data: Any?) {
        respondToWeb(
            Response(Response.Type.FUNCTION_RESPONSE.toString(), invocationId, data)
        )
    }

    private fun respondToWeb(response: Response? = null) {
        // The response JSON is handed to the page as a quoted string literal, not as a JS object
        val serializedResult = if (response == null) "null" else gson.toJson(gson.toJson(response))
        webView.post {
            // For example, the page receives "{\"type\":\"functionResponse\",...}" and must parse
            // it itself.
            val jsScript = String.format("window.postMessage(%s, window.location.href)", serializedResult)
            webView.evaluateJavascript(jsScript, null)
        }
    }

    data class Response(
        val type: String,
        val invocationId: String,
        val data: Any?

    ) {
        /**
         * toString gives the wire names written into Response.type.
         */
        enum class Type {
            FUNCTION_RESPONSE {
                override fun toString() = "functionResponse"
            },
            ASYNC_EVENT {
                override fun toString() = "asyncEvent"
            },
            FUNCTION_REJECTION {
                override fun toString() = "functionRejection"
            }
        }

        data class Rejection(val message: String, val url: String) {
            companion object {
                const val UNKNOWN_METHOD = "Unknown method"
                const val INVALID_INPUT = "Invalid input"
                const val MISSING_PERMISSION = "Missing permission"
            }
        }
    }

    /**
     * Gson fills these fields from the JSON keys, and an untyped data field becomes maps, lists
     * and primitives.
     */
    data class Request(val name: String, val type: String, val invocationId: String, val data: Any?)
}
