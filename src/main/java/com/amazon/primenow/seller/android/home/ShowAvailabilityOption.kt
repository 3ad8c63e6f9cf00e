/*
 * Pushes the presenter's currently selected availability option into the home view.
 */
package com.amazon.primenow.seller.android.home

internal suspend fun HomeContract.View.showAvailabilityOption(presenter: HomePresenter) {
    updateAvailability(presenter.currentAvailabilityOptionSelected)
}
