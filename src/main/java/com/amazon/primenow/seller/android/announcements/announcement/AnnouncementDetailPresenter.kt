/*
 * Tracks which of the given announcements is on screen, builds its page URL from the backend
 * domain, and reports view and acknowledge actions to the service. The fragment reads
 * currentAnnouncement and index. onContinue advances index, and its setter calls the view's
 * nextAnnouncement or, past the end, resets to 0 and calls back. Presenter view handling is
 * delegated to the injected presenter.
 */
package com.amazon.primenow.seller.android.announcements.announcement

import android.app.Activity
import com.amazon.primenow.seller.android.common.web.AuthenticatedWebPresenter
import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.marketplace.Backend
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import java.util.concurrent.TimeUnit

class AnnouncementDetailPresenter(
    private val presenter: Presenter<AnnouncementDetailContract.View>,
    private val announcements: Array<Announcement>,
    private val service: AnnouncementsService,
    private val backend: Backend,
    override val sessionManager: SessionManager<Activity>
) : AuthenticatedWebPresenter, Presenter<AnnouncementDetailContract.View> by presenter {
    var index = 0
        /**
         * With 3 announcements, setting 3 resets the field to 0 before back runs, so
         * currentAnnouncement never goes out of range.
         */
        private set(value) {
            field = value
            if (value < announcements.size) {
                view {
                    nextAnnouncement()
                }
            } else {
                field = 0
                view {
                    back()
                }
            }
        }

    /**
     * Both results are ignored, so a failed service call never blocks navigation.
     */
    private val callback = object : ServiceCallbackNoContent {
        override fun onSuccess() {
        }

        override fun onError(errorResponse: ErrorResponse) {
        }
    }

    /**
     * Five seconds expressed as 5000 ms, the fragment's delay before it enables the button.
     */
    val pageLoadTimeoutMs = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS)

    val currentAnnouncement: Announcement
        get() = announcements[index]

    val announcementsCount: Int
        get() = announcements.size

    override val sharedCookies get() = super<AuthenticatedWebPresenter>.sharedCookies

    /**
     * Mark an announcement as viewed.
     */
    fun viewAnnouncement(announcement: Announcement) {
        // Only actionable VIEW announcements are reported; the fragment calls this after every
        // page load and every load error.
        if (announcement.requiredAction == Announcement.Action.VIEW && announcement.isActionable) {
            service.viewAnnouncement(announcement, callback)
        }
    }

    /**
     * Acknowledge if necessary and move onto the next announcement if there are more.
     */
    fun onContinue(announcement: Announcement) {
        if (announcement.requiredAction == Announcement.Action.ACKNOWLEDGE && announcement.isActionable) {
            service.acknowledgeAnnouncement(announcement, callback)
        }
        // Advances for every announcement; the setter decides between showing the next page and
        // going back.
        index = index + 1
    }

    /**
     * For a domain D and an id of 42, this yields "D/snow/announcements/42".
     */
    fun getURL(announcement: Announcement) = "${backend.networkResourceDomain}/snow/announcements/${announcement.id}"
}
