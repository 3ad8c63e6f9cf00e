/*
 * Receives events from Logger; adding and removing properties default to no-ops, so implementers
 * must supply only recordEvent and flushEvents.
 */
package com.amazon.primenow.seller.android.core.logging

import com.amazon.primenow.seller.android.core.logging.properties.LogProperties

interface LogRecorder {
    fun recordEvent(event: LoggableEvent, overrideProperties: List<LogProperties> = listOf())
    fun addProperties(properties: LogProperties) {}
    fun removeProperties(type: LogProperties.Type) {}
    fun flushEvents()
}
