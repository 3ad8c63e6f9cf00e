/*
 * Talks to the announcement endpoints through a NetworkClient. Two GET calls fetch announcement
 * lists, and one shared PUT path records either a view or an acknowledgement. Success bodies are
 * parsed as SnowCentralAnnouncements, or Any for the PUT, and error bodies as
 * SnowCoreErrorResponse. The caller's callback is wrapped by the SnowCoreNetworkClient success and
 * error handlers. No state is kept between calls, so the methods can be called in any order.
 */
package com.amazon.primenow.seller.android.data.announcements

import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.announcements.model.SnowCentralAnnouncements
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

@Suppress("UNUSED")
class SnowCentralAnnouncementsService(private val client: NetworkClient) : AnnouncementsService {

    /**
     * Fetches all announcements. showActionableOnly is sent as the string "false" wrapped in a
     * one-element list, because the query map holds a list of values per key.
     */
    override fun getAnnouncements(callback: ServiceCallbackWithResponse<in List<Announcement>>) {
        client.get(
            SnowCentralEndpoints.announcements,
            mapOf("showActionableOnly" to listOf(false.toString())),
            responseType = SnowCentralAnnouncements::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Same request shape as getAnnouncements, but it uses a separate endpoint and sends
     * showActionableOnly as "true".
     */
    override fun getAnnouncementsActionable(callback: ServiceCallbackWithResponse<in List<Announcement>>) {
        client.get(
            SnowCentralEndpoints.announcementsActionable,
            mapOf("showActionableOnly" to listOf(true.toString())),
            responseType = SnowCentralAnnouncements::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Both act methods delegate to actOnAnnouncement and differ only in the Action constant
     * passed.
     */
    override fun viewAnnouncement(
        announcement: Announcement,
        callback: ServiceCallbackNoContent
    ) = actOnAnnouncement(announcement, Announcement.Action.VIEW, callback)

    override fun acknowledgeAnnouncement(
        announcement: Announcement,
        callback: ServiceCallbackNoContent
    ) = actOnAnnouncement(announcement, Announcement.Action.ACKNOWLEDGE, callback)

    private fun actOnAnnouncement(
        announcement: Announcement,
        action: Announcement.Action,
        callback: ServiceCallbackNoContent
    ) {
        // The endpoint is built from the announcement itself. The body carries the enum constant's
        // name, for example "ACKNOWLEDGE", in the action field. responseType is Any because the
        // callback takes no content.
        client.put(
            SnowCentralEndpoints.actOnAnnouncement(announcement),
            SnowCentralAnnouncementAction(action.name),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Request body holding only the action name string.
     */
    private data class SnowCentralAnnouncementAction(val action: String)
}
