package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

/**
 * Event about viewing the store map; logged as an error when the map path is invalid.
 * @param invalidMapPath Store map path which is invalid
 */
internal class ViewStoreMapEvent(
    invalidMapPath: String? = null
) : LoggableEvent {
    override val name = "ViewStoreMap"

    /**
     * Passing a path marks the map as invalid and raises the level to ERROR; leaving it null logs
     * an ordinary INFO view.
     */
    override val level = if (invalidMapPath != null) {
        LogLevel.ERROR
    } else {
        LogLevel.INFO
    }

    override val eventProperties: Map<String, Any> = if (invalidMapPath == null) {
        emptyMap()
    } else {
        mapOf(
            "invalidMapPath" to invalidMapPath
        )
    }
}
