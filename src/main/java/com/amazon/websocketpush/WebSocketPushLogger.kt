/*
 * Sink for info and error logs; the exception argument defaults to null.
 */
package com.amazon.websocketpush

interface WebSocketPushLogger {
    fun info(message: String)
    fun error(message: String, exception: Exception? = null)
}
