/*
 * Holds nullable pickup address fields, of which only the time zone can be read, through an
 * accessor that requires it.
 */
package com.amazon.primenow.seller.android.data.merchantconfig.model

import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowFillPickUpAddressInfo(
    private val addressId: String?,
    private val timeZone: String?,
    private val countryCode: String?,
    private val postalCode: String?,
    ) {
    /**
     * A null timeZone throws SnowFillMissingPropertyException carrying the name "timeZone" instead
     * of returning null.
     */
    fun timeZone() = timeZone ?: throw SnowFillMissingPropertyException("timeZone")
}
