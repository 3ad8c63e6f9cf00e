/*
 * Declares calls that read and update the shopper's availability, both reporting through
 * callbacks; the update can bypass the authentication exception handler, which is off by default.
 */
package com.amazon.primenow.seller.android.core.shopperavailability

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability

interface ShopperAvailabilityService {

    fun shopperState(callback: ServiceCallbackWithResponse<ShopperAvailability>)

    fun updateShopperAvailability(
        shopperAvailability: ShopperAvailability,
        callback: ServiceCallbackNoContent,
        bypassAuthenticationExceptionHandler: Boolean = false
    )
}
