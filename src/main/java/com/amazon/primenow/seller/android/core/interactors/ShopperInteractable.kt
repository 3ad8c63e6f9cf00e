/*
 * Declares a suspending shopper-status lookup that reports through success and error callbacks,
 * plus read-only access to the last availability update time and the previous shopper state.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface ShopperInteractable {
    suspend fun getShopperStatus(
        onSuccess: (shopperStatus: ShopperStatus) -> Unit,
        onError: (ErrorResponse) -> Unit,
        updateModesIfDifferent: Boolean = true,
        bypassAuthenticationExceptionHandler: Boolean = false
    )

    val lastUpdateAvailabilityTime: Long

    val previousShopperState: ShopperState
}
