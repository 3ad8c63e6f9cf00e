/*
 * Logs a staging action at info level under the single name StageEvent, with the specific action
 * stored as a property. Caller-supplied properties are merged with the action and with each
 * optional scan interval, location, zone and assigned zone that is not null.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class StageEvent(action: Action,
                 properties: Map<String, Any> = emptyMap(),
                 locationToContainerScanInterval: Long? = null,
                 location: String? = null,
                 zone: String? = null,
                 assignedZone: String? = null
) : LoggableEvent {

  enum class Action(val value: String) {
    STAGE_BAG_SUCCESS("stageBagSuccess"),
    SCAN_BAG_FAILURE("scanBagFailure"),
    SCAN_LOCATION_FAILURE("scanLocationFailure"),
    SKIP_STAGING("skipStaging"),
    RESCAN_LOCATION_FAILURE("rescanLocationFailure"),
    RESTAGE_CONTAINER_FAILURE("restageContainerFailure"),
    STAGING_COMPLETE("stagingComplete"),
    ZONE_LOCATION_FAILURE("zoneLocationFailure"),

  }

  override val name: String = "StageEvent"
  override val level: LogLevel = LogLevel.INFO
  /**
   * The maps are joined left to right with plus, so a later key replaces an earlier one: a caller
   * property named "action" or "zoneID" is overwritten by the value built here. A null optional
   * argument adds no key at all rather than a null entry.
   */
  override val eventProperties: Map<String, Any> =
      properties +
      mapOf("action" to action.value) +
          when (locationToContainerScanInterval) {
            null -> emptyMap()
            else -> mapOf("locationToContainerScanInterval" to locationToContainerScanInterval)
          } +
          when (location) {
            null -> emptyMap()
            else -> mapOf("locationID" to location)
          } +
          when (zone) {
            null -> emptyMap()
            else -> mapOf("zoneID" to zone)
          } +
          when (assignedZone) {
            null -> emptyMap()
            else -> mapOf("assignedZone" to assignedZone)
          }
}
