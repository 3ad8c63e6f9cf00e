package com.amazon.primenow.seller.android.core.announcements

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

/**
 * Results come only through the given callbacks. The two reporting calls match
 * Announcement.Action: ACKNOWLEDGE and VIEW.
 */
interface AnnouncementsService {

    /**
     * Get all the announcements which the shopper needs to act on.
     *
     * @param callback Responsible to handle the response
     */
    fun getAnnouncementsActionable(callback: ServiceCallbackWithResponse<List<Announcement>>)

    /**
     * Get all the announcements, not only the actionable ones.
     *
     * @param callback Responsible to handle the response
     */
    fun getAnnouncements(callback: ServiceCallbackWithResponse<List<Announcement>>)

    /**
     * Acknowledge the announcement.
     *
     * @param announcement target announcement which needs to be acknowledged.
     */
    fun acknowledgeAnnouncement(announcement: Announcement, callback: ServiceCallbackNoContent)

    /**
     * Notify the server that the user viewed the announcement.
     *
     * @param announcement target announcement which needs to be notified that it has been viewed.
     */
    fun viewAnnouncement(announcement: Announcement, callback: ServiceCallbackNoContent)
}
