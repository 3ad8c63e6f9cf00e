/*
 * Handles the choice of a work profile. It reads the current profile and its flags from a
 * delegated availability snapshot and from the session config. A selection either goes straight to
 * the interactor or first asks the view for a confirmation. The interactor's outcome is then
 * reported back to the view. REGULAR is saved at once; every other profile waits for the view to
 * confirm and then call updateWorkProfile.
 */
package com.amazon.primenow.seller.android.core.profile

import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.properties.ReadOnlyProperty

class SelectWorkProfilePresenter(private val presenter: Presenter<SelectWorkProfileContract.View>,
                                 private val interactor: ShopperAvailabilityInteractable,
                                 shopperAvailability: ReadOnlyProperty<Any, ShopperAvailability>,
                                 displaySignOut: SharedMutable<Boolean>,
                                 private val sessionConfigProvider: SessionConfigProvider,
                                 rescueShoppersEnabled: ReadOnlySharedMutable<Boolean>
) : Presenter<SelectWorkProfileContract.View> by presenter {

    /**
     * Delegated, so each access reads the injected property again and every getter sees the latest
     * availability rather than a value captured at construction.
     */
    private val shopperAvailability by shopperAvailability

    val isRescueProfileEnabled : Boolean by rescueShoppersEnabled

    var displaySignOut by displaySignOut

    fun getCurrentWorkProfile() = shopperAvailability.workProfile

    fun isPickupOnlyProfileEnabled() = sessionConfigProvider.sessionConfig.pickupOnlyProfileEnabled

    fun isPickupOnlyProfileActive() = shopperAvailability.isPickupOnlyProfileActive

    fun isPickingManualOnlyProfileEnabled() = sessionConfigProvider.sessionConfig.pickingManualOnlyProfileEnabled

    fun isPickingManualOnlyProfileActive() = shopperAvailability.isPickingManualOnlyProfileActive

    fun isRescueActive() = shopperAvailability.isRescueActive

    fun isManagerProfileEligible() = sessionConfigProvider.sessionConfig.isShopperManagerEligible

    fun selectWorkProfile(profile: WorkProfile) {
        when (profile) {
            WorkProfile.REGULAR -> updateWorkProfile(profile)
            WorkProfile.PICKUP_ONLY -> view { confirmPickupOnlyMode() }
            WorkProfile.PICKING_MANUAL_ONLY -> view { confirmPickingManualOnlyMode() }
            WorkProfile.RESCUE -> view { confirmRescueMode() }
            WorkProfile.MANAGER -> view { confirmManagerMode() }
        }
        // Runs for every profile, so the shared sign-out flag is cleared even when only a
        // confirmation prompt was shown and nothing has been saved yet.
        displaySignOut = false
    }

    /**
     * Shows a progress dialog before the asynchronous call. Both callbacks dismiss it first, then
     * either finish the view on success or hand off to the error handler.
     */
    fun updateWorkProfile(profile: WorkProfile) {
        view { showProgressDialog() }
        interactor.setWorkProfile(
            workProfile = profile,
            onSuccess = { view { dismissProgressDialog(); finish() } },
            onError = { view { dismissProgressDialog(); handleWorkProfileError() } },
        )
    }
}
