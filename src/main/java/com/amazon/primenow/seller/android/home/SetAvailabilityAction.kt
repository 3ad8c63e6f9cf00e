/*
 * Action run after availability is chosen. AVAILABLE refreshes the home content, and any other
 * option calls unassignTaskToSelf on the presenter instead.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption

class SetAvailabilityAction(
    private val availabilityOption: ShopperAvailabilityOption,
    private val presenter: HomePresenter
) : () -> Unit {
    override fun invoke() {
        if (availabilityOption == ShopperAvailabilityOption.AVAILABLE) {
            presenter.refreshContent()
        } else {
            presenter.unassignTaskToSelf()
        }
    }
}
