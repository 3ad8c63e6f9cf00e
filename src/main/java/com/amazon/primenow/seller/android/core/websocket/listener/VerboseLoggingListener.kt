/*
 * Decodes pushed verbose-logging messages into VerboseLoggingOverride and passes them to
 * onVerboseLoggingMessage with id and priority; the implementer holds the logging flag, event list
 * and optional expiry as mutable state, which this interface declares but never reads or writes
 * itself.
 */
package com.amazon.primenow.seller.android.core.websocket.listener

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.websocket.message.VerboseLoggingOverride

interface VerboseLoggingListener : WebSocketPushListener {

    var verboseLoggingEnabled: Boolean

    var verboseLoggingEvents: Array<String>

    var verboseLoggingOverrideExpiry: Long?

    override fun topic() = "SnowAppVerboseLogging"

    override fun onMessage(
        id: String,
        priority: Long,
        sender: String?,
        age: Long?,
        message: String,
        jsonHandler: JsonHandler
    ) =
        onVerboseLoggingMessage(id, priority, jsonHandler.fromJson(message, VerboseLoggingOverride::class.java))

    fun onVerboseLoggingMessage(id: String, priority: Long, message: VerboseLoggingOverride)

}
