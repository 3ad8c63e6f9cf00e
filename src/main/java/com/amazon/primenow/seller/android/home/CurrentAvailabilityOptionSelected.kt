/*
 * Hands the stored availability option to the Home view's updateAvailability; the option is set at
 * construction, and the view is passed in only when run.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption

internal class CurrentAvailabilityOptionSelected(private val new: ShopperAvailabilityOption) : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.updateAvailability(new)
    }
}
