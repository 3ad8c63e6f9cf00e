/*
 * Declares the callback-style contract for reading and changing a shopper's availability state,
 * zones, work profile and demo mode, with each call reporting through onSuccess or an
 * ErrorResponse, and inherits the SignOutCallback contract.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Interactable component used for managing shoppers availability.
 */
interface ShopperAvailabilityInteractable : SignOutCallback {

    /**
     * Only shopperState and the two callbacks are required. Modes and zones default to null, and
     * the three flags default to false, false and true, so callers name just the options they
     * change.
     */
    fun updateShopperAvailability(
        shopperState: ShopperState,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
        shopperModes: Set<ShopperMode>? = null,
        shopperZones: Set<String>? = null,
        forceUpdate: Boolean = false,
        bypassAuthenticationExceptionHandler: Boolean = false,
        resetShopperModesOnLoggedOut: Boolean = true
    )

    fun setShopperZones(
        shopperState: ShopperState,
        shopperZones: Set<String>,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun setWorkProfile(
        workProfile: WorkProfile,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun setDemoMode(
        enabled: Boolean,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    /**
     * The only read operation here: on success it delivers a ShopperAvailability instead of Unit.
     */
    fun shopperState(
        onSuccess: (ShopperAvailability) -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    val lastUpdateAvailabilityTime: Long
}
