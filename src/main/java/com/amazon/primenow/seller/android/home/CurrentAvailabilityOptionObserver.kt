/*
 * Works as a property delegate that reports each new availability option to the home presenter's
 * view. A changed value is shown while the shopper state is known; an unknown state shows the
 * unknown display and refreshes content.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CurrentAvailabilityOptionObserver(
    initialValue: ShopperAvailabilityOption,
    private val presenter: HomePresenter
) : ObservableProperty<ShopperAvailabilityOption>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ShopperAvailabilityOption, newValue: ShopperAvailabilityOption) {
        when {
            newValue != oldValue && presenter.shopperAvailability.shopperState != ShopperState.UNKNOWN -> {
                presenter.view(CurrentAvailabilityOptionSelected(newValue))
            }
            // This branch runs on an unknown state even if the value did not change. An unchanged
            // value with a known state does nothing.
            presenter.shopperAvailability.shopperState == ShopperState.UNKNOWN -> {
                presenter.view(CurrentAvailabilityOptionUnknown())
                presenter.refreshContent()
            }
        }
    }
}
