/*
 * Base type for request handlers, each holding the bridge it replies through.
 */
package com.amazon.aal.compatibility

abstract class WebTool(val bridge: Bridge) {
    abstract fun handle(request: Bridge.Request)
}
