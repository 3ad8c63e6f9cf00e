/*
 * Logs the start of staging at info level with actual and expected container counts, plus an
 * optional zones property.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class StartStagingEvent(containerCount: Int, expectedContainerCount: Int, zones: List<String> = emptyList())
  : LoggableEvent {

  override val name: String = "StartStaging"
  override val level: LogLevel = LogLevel.INFO
  override val eventProperties: Map<String, Any> =
      mapOf("containerCount" to containerCount, "expectedContainerCount" to expectedContainerCount) +
          when {
              // Zones are joined into one comma-separated string, so ["A", "B"] logs "A, B"; an
              // empty list leaves the key out.
              zones.isNotEmpty() -> mapOf("zones" to zones.joinToString(", "))
              else -> emptyMap()
          }

}
