/*
 * Builds an INFO-level "PickItem" log event for one pick. It always logs a fixed set of keys and
 * adds other keys only when their values are present. It also merges store-map and scanning
 * details from a PickItemEventAdditionalProperties object. Those details are included only if that
 * object reports the same asin as this event.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.PackItemType

class PickItemEvent(
    asin: String,
    action: PickItemAction,
    itemType: PackItemType,
    itemIndex: Int,
    delta: Int,
    hasScannableIds: Boolean,
    quantity: Int?,
    weight: Double?,
    packageCount: Int?,
    containerId: String?,
    additionalProperties: PickItemEventAdditionalProperties?
) : LoggableEvent {
    override val name = "PickItem"

    override val level = LogLevel.INFO

    /**
     * Each `plus` adds a key only when its argument is non-null. For example, a pick with a weight
     * of 1.5 and no quantity logs "fulfilledWeight"=1.5 and has no "fulfilledQuantity" key. If
     * keys collide, the later map's value wins.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "asin" to asin,
        "action" to action.action,
        "itemType" to itemType.type,
        "itemIndex" to itemIndex,
        "delta" to delta,
        "hasScannableIDs" to hasScannableIds
    ).plus(
        quantity?.let { mapOf("fulfilledQuantity" to quantity) } ?: emptyMap()
    ).plus(
        weight?.let { mapOf("fulfilledWeight" to weight) } ?: emptyMap()
    ).plus(
        packageCount?.let { mapOf("packageCount" to packageCount) } ?: emptyMap()
    ).plus(
        containerId?.let { mapOf("containerID" to containerId) } ?: emptyMap()
    ).plus(
        additionalProperties?.verify(asin)?.toLoggableProperties() ?: emptyMap()
    )

    private fun PickItemEventAdditionalProperties.toLoggableProperties(): Map<String, Any> {
        // Logs "isAvailable" in every case. With a link, it holds the link's validity and the url
        // is added under "link". Without a link, "isAvailable" is false. The view status and
        // workflow are logged as their `toString` text, only when set.
        fun PickItemEventAdditionalProperties.storeMapLoggableProperties(): Map<String, Any> {
            val link = this.storeMapLink
            return (
                if (link != null) mapOf("link" to link.url, "isAvailable" to link.isValid)
                else mapOf("isAvailable" to false)
                ).plus(
                    this.storeMapViewStatus?.let { mapOf("viewStatus" to it.toString()) } ?: emptyMap()
                )
                .plus(
                    this.storeMapWorkflow?.let { mapOf("workflow" to it.toString()) } ?: emptyMap()
                )
        }
        // Store-map data is nested as a sub-map under "storeMap". "scanException" and
        // "bypassedScanning" are always present, while the scan code, type and method appear only
        // when a scanId was recorded.
        return mapOf(
            "storeMap" to this.storeMapLoggableProperties(),
            "scanException" to this.scanException,
            "bypassedScanning" to this.bypassedScanning
        ).plus(
            this.scanId?.let {
                mapOf(
                    "scanCode" to it.code,
                    "scanType" to it.type,
                    "scannedMethod" to it.method
                )
            } ?: emptyMap()
        ).plus(
            this.scannedPackageCount?.let { mapOf("scannedPackageCount" to it) } ?: emptyMap()
        )
    }
}
