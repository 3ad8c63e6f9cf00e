/*
 * Enumerates four container states: stored, scanned, cannot-scan and missing.
 */
package com.amazon.primenow.seller.android.interrupt

enum class UnstoreContainerState {
    STORED,
    SCANNED,
    CANNOT_SCAN,
    MISSING
}
