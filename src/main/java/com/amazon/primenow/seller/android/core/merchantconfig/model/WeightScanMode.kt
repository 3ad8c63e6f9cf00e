/*
 * Weight-scan modes, each tied to the string that names it in configuration.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class WeightScanMode(val value: String) {
    QR("QRCode"),
    TYPE2("Type2Barcode"),
    NONE("Disabled");

    companion object {
        /**
         * Needs an exact, case-sensitive match; null or unknown input maps to NONE instead of
         * failing.
         */
        fun fromValue(value: String?): WeightScanMode {
            for (e in values()) if (e.value == value) return e
            return NONE
        }
    }
}
