/*
 * Pairs a zone with its staging location; either may be null.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

data class StagingLocationByZone(
    val zone: String?,
    val stagingLocation: String?)
