/*
 * Logs at INFO level that a task was interrupted, recording how and which task.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import java.util.Locale

class InterruptTaskEvent(method: Method, taskId: TaskIdentity) : LoggableEvent {
    override val name: String = "InterruptTask"
    override val level: LogLevel = LogLevel.INFO
    /**
     * The enum name is lowercased with the device's default locale, so REFRESH becomes "refresh".
     */
    override val eventProperties: Map<String, Any> = mapOf(
            "method" to method.name.lowercase(Locale.getDefault()),
            "task" to taskId.loggableProperties
    )

    /**
     * Ways an interruption can be triggered.
     */
    enum class Method {
        REFRESH, NOTIFICATION
    }
}
