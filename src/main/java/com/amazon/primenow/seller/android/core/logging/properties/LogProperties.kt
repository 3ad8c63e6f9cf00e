/*
 * Base type for groups of log properties. Each subclass picks a Type, whose key names the group,
 * and supplies its values map.
 */
package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Base class for properties attached to log events.
 */
@Suppress("PropertyName")
abstract class LogProperties {
    /**
     * Several types share one key, for example BATTERY, UI and DEVICE all map to "device".
     */
    enum class Type(
        val key: String
    ) {
        APP("app"),
        AVAILABILITY("shopper"),
        BACKEND("backend"),
        BATTERY("device"),
        UI("device"),
        DEVICE("device"),
        ITEM("procurementItem"),
        MERCHANT("merchant"),
        NETWORK("network"),
        ORDER("order"),
        PACKLIST("packList"),
        PAGE("page"),
        TASK("task"),
        SESSION("session"),
        SHOPPER("shopper"),
        STORE_MAP("page")
    }

    abstract val type: Type

    abstract val values: Map<String, Any>

    val key: String
        get() = type.key

    override fun equals(other: Any?): Boolean {
        // Compare the key and the first value key, ignoring the values themselves
        if (other !is LogProperties) {
            return false
        } else {
            // The values map must not be empty, because first() throws on an empty map. BATTERY
            // and DEVICE share the key "device" but their first keys, batteryLevel and id, differ,
            // so they are unequal.
            return key == other.key && values.keys.first() == other.values.keys.first()
        }
    }

    override fun hashCode(): Int {
        return key.hashCode() + values.keys.first().hashCode()
    }
}
