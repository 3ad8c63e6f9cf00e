package com.amazon.primenow.seller.android.announcements.announcement

import com.amazon.primenow.seller.android.core.view.Presentable

/**
 * Lets the presenter drive page changes and leaving the screen.
 */
interface AnnouncementDetailContract {
    interface View : Presentable<View, AnnouncementDetailPresenter> {
        /**
         * The purpose of this method is to change the content of the webview
         */
        fun nextAnnouncement()

        /**
         * Called once the user continues past the last announcement.
         */
        fun back()
    }
}
