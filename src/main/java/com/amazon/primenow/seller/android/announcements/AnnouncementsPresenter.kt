/*
 * Loads announcements through AnnouncementsService and keeps a filtered copy for the view, using
 * the wrapped Presenter for view access. Each assignment to displayedAnnouncements makes the view
 * refresh, and clicks index into that displayed list.
 */
package com.amazon.primenow.seller.android.announcements

import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.properties.Delegates
import java.util.Locale

class AnnouncementsPresenter(private val presenter: Presenter<AnnouncementsContract.View>,
                             private val service: AnnouncementsService
) : Presenter<AnnouncementsContract.View> by presenter {
    /**
     * Full result of the last successful fetch; each search filters from here, so empty text shows
     * every item again.
     */
    private var announcements: List<Announcement> = emptyList()
    var displayedAnnouncements: List<Announcement> by Delegates.observable(emptyList(),
            { _, _, newValue -> view { updateAnnouncements() }})
    // Filters by title, case-insensitively
    var searchText: String by Delegates.observable("",
            { _, _, newValue -> displayedAnnouncements = announcements.filter {
                // Both sides use Locale.ROOT so the case mapping does not change with the device
                // locale.
                it.title.uppercase(Locale.ROOT).contains(newValue.uppercase(Locale.ROOT))
            }})

    fun fetchAnnouncements() {
        view { showProgressDialog() }
        service.getAnnouncements(object: ServiceCallbackWithResponse<List<Announcement>> {
            override fun onSuccess(successResponse: List<Announcement>) {
                announcements = successResponse
                // Drops any current search filter and shows the full list, which also refreshes
                // the view.
                displayedAnnouncements = announcements
                if(successResponse.isEmpty()) view { handleNoAnnouncements() }
                view { dismissProgressDialog() }
            }

            override fun onError(errorResponse: ErrorResponse) {
                view {
                    handleFetchAnnouncementsError()
                    dismissProgressDialog()
                }
            }
        })
    }

    fun onAnnouncementClicked(pos : Int) = view {
        // pos indexes the filtered list, so it must come from the displayed rows.
        navigateToAnnouncementDetails(displayedAnnouncements[pos])
    }
}
