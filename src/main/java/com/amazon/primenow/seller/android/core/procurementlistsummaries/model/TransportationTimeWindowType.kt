/*
 * Lists the transportation window types, each tied to a string value.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

enum class TransportationTimeWindowType(val value: String) {
    DELIVERY("PICK_UP"),
    PICKUP("DROP_OFF")
    ;

    companion object {
        /**
         * Matches on the value field, not the constant name, and returns null if none match.
         */
        fun valueFrom(value: String): TransportationTimeWindowType? {
            return TransportationTimeWindowType.values().find { it.value == value }
        }
    }
}
