/*
 * Declares the store setup view, a presentable paired with StoreSetupPresenter. Through it the
 * presenter navigates to user setup, the work profile, announcements or home, or shows a session
 * config fetch error.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.store.StoreSetupPresenter
import com.amazon.primenow.seller.android.core.view.Presentable

interface UserAccountContract {

    interface StoreSetupView : Presentable<StoreSetupView, StoreSetupPresenter> {
        fun navigateToUserSetup()
        fun navigateToWorkProfile()
        fun navigateToAnnouncements(announcements: List<Announcement>)
        fun showFetchSessionConfigError()
        fun showHome()
    }
}
