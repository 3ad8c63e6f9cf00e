package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties describing the client device
 * @param id device identifier
 * @param platform platform name
 * @param machine machine name
 * @param osVersion operating system version
 * @param locale the current locale
 */
internal class DeviceProperties(
    id: String,
    platform: String,
    machine: String,
    osVersion: String,
    locale: String
) : LogProperties() {
    override val type = Type.DEVICE

    /**
     * "id" must stay first: mapOf keeps insertion order, and LogProperties equality and hashing
     * use the first key to tell this apart from BATTERY.
     */
    override val values = mapOf(
        "id" to id,
        "platform" to platform,
        "machine" to machine,
        "osVersion" to osVersion,
        "locale" to locale
    )
}
