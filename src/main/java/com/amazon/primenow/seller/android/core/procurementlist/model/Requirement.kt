/*
 * Pairs a warning threshold with an error threshold.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

interface Requirement {
    val warn: Threshold
    val error: Threshold
}
