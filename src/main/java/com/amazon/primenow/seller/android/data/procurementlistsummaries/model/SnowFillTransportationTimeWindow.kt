/*
 * Turns a network transportation time window into the core TransportationTimeWindow. It converts
 * the nested SnowFillTimeWindow and parses the type string with
 * TransportationTimeWindowType.valueFrom. Both parts are required, so transform throws
 * SnowFillMissingPropertyException naming the missing property.
 */
package com.amazon.primenow.seller.android.data.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindowType
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillTransportationTimeWindow(
    private val timeWindow: SnowFillTimeWindow? = null,
    private val transportationTimeWindowType: String? = null
) {
    /**
     * Creates a new [TransportationTimeWindow] from timeWindow and transportationTimeWindowType
     *
     * @throws SnowFillMissingPropertyException if timeWindow or transportationTimeWindowType is missing
     */
    @Throws(SnowFillMissingPropertyException::class)
    fun transform(): TransportationTimeWindow {
        // This local shadows the string property and is null when the string is absent or when
        // valueFrom yields null for it.
        val transportationTimeWindowType = transportationTimeWindowType?.let { TransportationTimeWindowType.valueFrom(it) }

        // timeWindow is checked first, so when both are missing the exception names timeWindow.
        if (timeWindow == null) {
            throw SnowFillMissingPropertyException("timeWindow")
        }
        if (transportationTimeWindowType == null) {
            throw SnowFillMissingPropertyException("transportationTimeWindowType")
        }

        // Past the two throws, both values are smart-cast to non-null.
        return TransportationTimeWindow(
            timeWindow.transform(),
            transportationTimeWindowType
        )
    }

}
