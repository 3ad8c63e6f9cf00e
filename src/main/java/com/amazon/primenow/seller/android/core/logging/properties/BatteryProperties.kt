package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties describing battery
 * @param batteryLevel current battery level
 */
internal class BatteryProperties(
    batteryLevel: Float
) : LogProperties() {
    /**
     * Shares the "device" key with DEVICE; the first key "batteryLevel" keeps the two unequal.
     */
    override val type = Type.BATTERY

    override val values = mapOf(
        "batteryLevel" to batteryLevel
    )
}
