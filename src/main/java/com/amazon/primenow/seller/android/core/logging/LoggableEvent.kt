/*
 * Common shape of every logged event: a name, a severity level and a property map.
 */
package com.amazon.primenow.seller.android.core.logging

interface LoggableEvent {
    val name: String
    val level: LogLevel
    val eventProperties: Map<String, Any>
}
