/*
 * Describes one web navigation result as a loggable event whose level is ERROR whenever an error
 * message is present and INFO otherwise.
 */
package com.amazon.primenow.seller.android.common.web

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

data class WebNavigationEvent(
    val originalUrl: String?,
    val url: String?,
    val errorMessage: String?
): LoggableEvent {

    override val name: String = "WebNavigation"

    /**
     * The map is built once at construction, and each null field is replaced by Unknown so that
     * every value in it is non-null.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "originalUrl" to (originalUrl ?: UNKNOWN),
        "url" to (url ?: UNKNOWN),
        "message" to (errorMessage ?: UNKNOWN)
    )

    override val level: LogLevel
        get() = if(errorMessage != null) LogLevel.ERROR else LogLevel.INFO

    override fun toString(): String {
        return "WebNavigation(\nlevel=$level\noriginalUrl=$originalUrl\nurl=$url\nmessage=$errorMessage\n)"
    }

    companion object {
        const val UNKNOWN = "Unknown"
        const val RENDER_PROCESS_GONE_MESSAGE = "RenderProcessGone"
    }
}
