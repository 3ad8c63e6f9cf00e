/*
 * Defines the callbacks an announcements presenter uses to refresh the list, report an empty
 * result or a fetch error, and open one announcement's details.
 */
package com.amazon.primenow.seller.android.announcements

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface AnnouncementsContract {
    interface View : Presentable<View, AnnouncementsPresenter>, ProgressDialogContract {
        fun updateAnnouncements()
        fun handleNoAnnouncements()
        fun handleFetchAnnouncementsError()
        fun navigateToAnnouncementDetails(announcement: Announcement)
    }
}
