/*
 * Pairs each item status with a string form; the replacement statuses use SUB-prefixed strings
 * rather than their own names.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

enum class FulfillmentItemStatus(val value: String) {
    PICKED("PICKED"),
    PICKED_MEASURED("PICKED_MEASURED"),
    PICKED_UNMEASURED("PICKED_UNMEASURED"),

    NO_RESPONSE_REPLACEMENT("NO_RESPONSE_SUB"),
    REPLACEMENT_CONFIRMED("SUB_CONFIRMED"),
    REPLACEMENT_UNCONFIRMED("SUB_UNCONFIRMED"),
    REPLACEMENT_ALTERNATE("SUB_ALTERNATE");

    companion object {
        /**
         * Linear scan on the string form, so "SUB_CONFIRMED" gives REPLACEMENT_CONFIRMED, while
         * "REPLACEMENT_CONFIRMED", null or any unmatched string gives null.
         */
        fun valueFrom(value: String?): FulfillmentItemStatus? {
            for (it in FulfillmentItemStatus.values()) {
                if (it.value == value) {
                    return it
                }
            }

            return null
        }
    }
}
