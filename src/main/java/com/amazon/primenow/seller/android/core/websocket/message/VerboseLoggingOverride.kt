/*
 * Verbose logging payload: value, ttl and an optional event-name array.
 */
package com.amazon.primenow.seller.android.core.websocket.message

class VerboseLoggingOverride(
    val value: String,
    val ttl: Long,
    val events:  Array<String>?
)
