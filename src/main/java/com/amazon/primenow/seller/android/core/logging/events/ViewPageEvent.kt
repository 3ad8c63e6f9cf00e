/*
 * Defines a page-view log event at INFO level that carries no event properties of its own.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

/**
 * Event for logging page article navigation.
 */
internal class ViewPageEvent : LoggableEvent {
    override val name = "ViewPage"

    override val level = LogLevel.INFO

    /**
     * Always empty, so the logged event holds only its name and level.
     */
    override val eventProperties = emptyMap<String, Any>()
}
