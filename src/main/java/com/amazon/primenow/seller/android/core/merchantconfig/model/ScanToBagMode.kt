package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class ScanToBagMode(val value: String) {
    DIRECTED("Directed"),
    UNDIRECTED("Undirected"),
    /**
     * Disabled is default when we cannot map the value from the configuration to any of allowed options.
     */
    DISABLED("Disabled");

    companion object {
        fun fromValue(value: String?): ScanToBagMode {
            // An exact, case-sensitive match on value; null or unrecognised strings fall back to
            // DISABLED.
            return ScanToBagMode.values().find {it.value == value } ?: DISABLED
        }
    }
}
