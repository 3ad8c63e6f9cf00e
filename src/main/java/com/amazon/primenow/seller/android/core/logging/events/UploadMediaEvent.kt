/*
 * Logs at INFO a media upload with its metadata map, which defaults to empty, and includes the
 * upload URL only when it is non-null.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

internal class UploadMediaEvent(
    uploadURL: String?,
    metadata: Map<String, Any> = mapOf(),
) : LoggableEvent {
    override val name: String = "UploadMedia"
    override val level: LogLevel = LogLevel.INFO
    override val eventProperties: Map<String, Any> =
        mapOf("metadata" to metadata) +
            (uploadURL?.let { mapOf("uploadURL" to uploadURL) } ?: mapOf())
}
