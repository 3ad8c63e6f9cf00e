/*
 * Suspending HomePresenter extension that forwards directly to the view's announcements
 * navigation.
 */
package com.amazon.primenow.seller.android.home

internal suspend fun HomePresenter.showAnnouncements(view: HomeContract.View) {
    view.navigateToAnnouncements()
}
