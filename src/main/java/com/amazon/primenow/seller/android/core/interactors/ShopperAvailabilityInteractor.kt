/*
 * Sends a shopper's state, modes and zones to ShopperAvailabilityService. On success it caches the
 * sent availability, adds it to the log properties and logs an event; on failure it only logs the
 * error and passes it on. The mode store and the availability cache are delegated properties over
 * the SharedMutable holders given to the constructor. setDemoMode and setWorkProfile first rewrite
 * the mode store and then resend through updateShopperAvailability, and onSignOut sends LOGGED_OUT
 * before continuing sign-out.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ShopperAvailabilityEvent
import com.amazon.primenow.seller.android.core.logging.events.ShopperAvailabilityEvent.Operation
import com.amazon.primenow.seller.android.core.logging.properties.AvailabilityProperties
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.core.shopperavailability.ShopperAvailabilityService
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperMode
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperModeStore
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * availableShopperModes is the full mode set the store is synced to on each update; the
 * shared-holder parameters are not kept as fields but back the delegated properties declared
 * below.
 */
class ShopperAvailabilityInteractor(private val service: ShopperAvailabilityService,
                                    private val logRecorder: LogRecorder,
                                    private val availableShopperModes: Set<ShopperMode>,
                                    shopperAvailability: SharedMutable<ShopperAvailability>,
                                    shopperModeStore: SharedMutable<ShopperModeStore>,
                                    currentShopper: ReadOnlySharedMutable<Shopper>,
                                    private val clock: Clock
) : ShopperAvailabilityInteractable {


    override fun updateShopperAvailability(
        shopperState: ShopperState,
        onSuccess: () -> Unit,
        onError: (errorResponse: ErrorResponse) -> Unit,
        shopperModes: Set<ShopperMode>?,
        shopperZones: Set<String>?,
        forceUpdate: Boolean,
        bypassAuthenticationExceptionHandler: Boolean,
        resetShopperModesOnLoggedOut: Boolean) {

        // Set before the service call, so it marks the attempt and moves even when the call later
        // fails.
        lastUpdateAvailabilityTime = clock.getElapsedRealTime()

        // The store is rebuilt through update only when its full mode set differs from
        // availableShopperModes, and this happens before the active modes are read below.
        if (shopperModeStore.allShopperModes != availableShopperModes) {
            shopperModeStore = shopperModeStore.update(availableShopperModes)
        }

        // Only for LOGGED_OUT with the flag set, the store is replaced by a fresh one built from
        // availableShopperModes, discarding earlier activation changes.
        if (shopperState == ShopperState.LOGGED_OUT && resetShopperModesOnLoggedOut) {
            shopperModeStore = ShopperModeStore(availableShopperModes)
        }

        // UNKNOWN is never sent; it goes out as UNAVAILABLE.
        val newShopperState = if (shopperState == ShopperState.UNKNOWN) ShopperState.UNAVAILABLE else shopperState
        // An explicit shopperModes argument, even an empty set, replaces the store's active modes;
        // only null falls back to them.
        val actShopperModes = shopperModes ?: shopperModeStore.activeShopperModes
        // PICKING_PICK_PLAN_ID is added unless PICKING_PICK_PLAN_ID_DEMO or DROP_OFF_ONLY is
        // active in the store, e.g. active {RESCUE} is sent as {RESCUE, PICKING_PICK_PLAN_ID}
        // while {DROP_OFF_ONLY} is sent unchanged; the store is checked even when shopperModes was
        // passed in.
        val modes = if (shopperModeStore.isActive(ShopperMode.PICKING_PICK_PLAN_ID_DEMO) || shopperModeStore.isActive(ShopperMode.DROP_OFF_ONLY)) actShopperModes else
            actShopperModes + ShopperMode.PICKING_PICK_PLAN_ID
        val availability = ShopperAvailability(newShopperState, modes, shopperZones, null)

        service.updateShopperAvailability(availability, object: ServiceCallbackNoContent {
            override fun onSuccess() {
                // The shared cache changes only after the server accepts the update, so
                // setDemoMode and setWorkProfile later resend the last accepted state.
                shopperAvailability = availability
                logRecorder.addProperties(AvailabilityProperties(availability))
                Logger.log(ShopperAvailabilityEvent(Operation.SET_AVAILABILITY, availability))
                onSuccess.invoke()
            }

            // The cache stays as it was, but the mode store changes made above are kept.
            override fun onError(errorResponse: ErrorResponse) {
                Logger.log(ShopperAvailabilityEvent(Operation.SET_AVAILABILITY, availability, errorResponse))
                onError.invoke(errorResponse)
            }
        }, bypassAuthenticationExceptionHandler)
    }

    /**
     * Uses the same mode derivation as updateShopperAvailability, but always from the store's
     * active modes. It does not sync or reset the store, does not touch
     * lastUpdateAvailabilityTime, and does not pass the authentication-handler flag.
     */
    override fun setShopperZones(shopperState: ShopperState, shopperZones: Set<String>, onSuccess: () -> Unit, onError:(errorResponse: ErrorResponse) -> Unit) {
        val newShopperState = if (shopperState == ShopperState.UNKNOWN) ShopperState.UNAVAILABLE else shopperState
        val actShopperModes = shopperModeStore.activeShopperModes
        val modes = if (shopperModeStore.isActive(ShopperMode.PICKING_PICK_PLAN_ID_DEMO) || shopperModeStore.isActive(ShopperMode.DROP_OFF_ONLY)) actShopperModes else
            actShopperModes + ShopperMode.PICKING_PICK_PLAN_ID
        val availability = ShopperAvailability(newShopperState, modes, shopperZones, null)

        service.updateShopperAvailability(availability, object: ServiceCallbackNoContent {
            override fun onSuccess() {
                shopperAvailability = availability
                logRecorder.addProperties(AvailabilityProperties(availability))
                Logger.log(ShopperAvailabilityEvent(Operation.SET_AVAILABILITY, availability))
                onSuccess.invoke()
            }

            override fun onError(errorResponse: ErrorResponse) {
                Logger.log(ShopperAvailabilityEvent(Operation.SET_AVAILABILITY, availability, errorResponse))
                onError.invoke(errorResponse)
            }
        })
    }

    /**
     * On success the server's availability overwrites the shared cache before onSuccess runs;
     * errors are passed through without logging.
     */
    override fun shopperState(onSuccess: (ShopperAvailability) -> Unit, onError:(errorResponse: ErrorResponse) -> Unit) {
        service.shopperState(object : ServiceCallbackWithResponse<ShopperAvailability> {
            override fun onSuccess(shopperAvailability: ShopperAvailability) {
                // The qualified this is needed because the callback parameter has the same name as
                // the property.
                this@ShopperAvailabilityInteractor.shopperAvailability = shopperAvailability
                onSuccess.invoke(shopperAvailability)
            }

            override fun onError(errorResponse: ErrorResponse) {
                onError.invoke(errorResponse)
            }
        })
    }

    /**
     * Sign-out continues whether the LOGGED_OUT update succeeds or fails, so a failed call does
     * not block it.
     */
    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        if (!logoutImmediately) {
            updateShopperAvailability(
                shopperState = ShopperState.LOGGED_OUT,
                onSuccess = { continuation.signOutContinue() },
                onError = { continuation.signOutContinue() }
            )
        } else {
            continuation.signOutContinue()
        }
    }

    override val priority = 0

    /**
     * Delegated to the constructor's SharedMutable, so reads and assignments go through that
     * holder.
     */
    private var shopperModeStore: ShopperModeStore by shopperModeStore

    private var shopperAvailability: ShopperAvailability by shopperAvailability

    private val currentShopper: Shopper by currentShopper

    /**
     * The new store is kept even if the resend fails; the resend reuses the cached shopperState.
     */
    override fun setDemoMode(enabled: Boolean, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {
        shopperModeStore = shopperModeStore.setDemoMode(enabled)

        // resend the current shopper state with the updated modes
        updateShopperAvailability(shopperAvailability.shopperState, onSuccess, onError)
    }

    override fun setWorkProfile(workProfile: WorkProfile, onSuccess: () -> Unit, onError: (errorResponse: ErrorResponse) -> Unit) {
        // Starts from the store with demo mode matched to the cached availability, then applies
        // the profile's map of mode flags through setActive.
        var modeStore = shopperModeStore.setDemoMode(shopperAvailability.isDemoModeEnabled)
        // Used as an expression with no else branch, so every WorkProfile needs its own map here
        // or the code does not compile.
        val workProfileModes = when (workProfile) {
            WorkProfile.MANAGER -> mapOf(
                ShopperMode.RESCUE to false,
                ShopperMode.PICKING_MANUAL_ONLY to false,
                ShopperMode.WEB_TASK to false,
                ShopperMode.MANAGER to true
            )
            WorkProfile.PICKING_MANUAL_ONLY -> mapOf(
                ShopperMode.PICKING_MANUAL_ONLY to true,
                ShopperMode.MANAGER to false
            )
            WorkProfile.RESCUE -> mapOf(
                ShopperMode.RESCUE to true,
                ShopperMode.PICKING_MANUAL_ONLY to false,
                ShopperMode.MANAGER to false
            )
            WorkProfile.REGULAR -> mapOf(
                ShopperMode.RESCUE to false,
                ShopperMode.PICKING_MANUAL_ONLY to false,
                ShopperMode.MANAGER to false
            )
            // Turns off the listed picking modes and marks DROP_OFF_ONLY true, which also stops
            // updateShopperAvailability from adding PICKING_PICK_PLAN_ID.
            WorkProfile.PICKUP_ONLY -> mapOf(
                    ShopperMode.PICKING to false,
                    ShopperMode.PICKING_PICKLIST_ID to false,
                    ShopperMode.PICKING_DEMO to false,
                    ShopperMode.PICKING_PICKLIST_ID_DEMO to false,
                    ShopperMode.DROP_OFF_ONLY to true,
                    ShopperMode.PICKING_PICK_PLAN_ID to false,
                    ShopperMode.PICKING_PICK_PLAN_ID_DEMO to false,
                    ShopperMode.PICKING_MANUAL_ONLY to false,
                    ShopperMode.MANAGER to false
            )
        }
        modeStore = modeStore.setActive(workProfileModes)
        shopperModeStore = modeStore

        // PICKUP_ONLY always sends UNASSIGNED, while the other profiles resend the cached state;
        // passing false stops a cached LOGGED_OUT from wiping the modes just stored.
        val shopperState = if (workProfile == WorkProfile.PICKUP_ONLY) ShopperState.UNASSIGNED
        else shopperAvailability.shopperState
        updateShopperAvailability(shopperState, onSuccess, onError, resetShopperModesOnLoggedOut = false)
    }

    /**
     * Starts at construction time and afterwards moves only inside updateShopperAvailability,
     * including the calls from setDemoMode, setWorkProfile and onSignOut.
     */
    override var lastUpdateAvailabilityTime = clock.getElapsedRealTime()
}
