package com.amazon.primenow.seller.android.home

/**
 * While the shopper state is unknown no option can be shown, so the availability controls are
 * hidden until the refresh that follows shows them again.
 */
internal class CurrentAvailabilityOptionUnknown : suspend (HomeContract.View) -> Unit {
    override suspend operator fun invoke(view: HomeContract.View) {
        view.hideAvailability()
    }
}
