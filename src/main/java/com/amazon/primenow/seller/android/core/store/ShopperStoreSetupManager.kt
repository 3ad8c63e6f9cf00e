/*
 * Picks the next store-setup step for a shopper and reports it through a StoreSetupCallback. A
 * setup call either sends the shopper to work-profile selection or fetches announcements, then
 * reports them or reports completion. Two flags let each step run at most once until onSignOut
 * resets them, so the sequence starts over after the next sign-in.
 */
package com.amazon.primenow.seller.android.core.store

import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShopperStoreSetupManager(
        private val announcementsService: AnnouncementsService,
        private val sessionConfigProvider: SessionConfigProvider,
        rescueShoppersEnabled: ReadOnlySharedMutable<Boolean>,
        pickupOnlyShoppersEnabled: ReadOnlySharedMutable<Boolean>,
        shopperStatus: ReadOnlySharedMutable<ShopperStatus>,
) : StoreSetupManager {

    /**
     * Delegated reads go to the shared holder each time, so setup sees the current value.
     */
    private val rescueShoppersEnabled by rescueShoppersEnabled

    private val pickupOnlyShoppersEnabled by pickupOnlyShoppersEnabled

    private val shopperStatus by shopperStatus

    override val priority = 0

    /**
     * Cleared once work-profile selection has been requested, so later setup calls move on to
     * announcements.
     */
    private var shouldSelectWorkProfile = true

    /**
     * Cleared before the fetch, so announcements are requested at most once until sign-out.
     */
    private var shouldFetchAnnouncements = true

    /**
     * The session config is fetched first because the eligibility check below reads it.
     */
    override suspend fun setup(callback: StoreSetupCallback) {
        sessionConfigProvider.fetchSessionConfig()
        val shopperManagerEligible = sessionConfigProvider.sessionConfig.isShopperManagerEligible
        // Example: both flags false, manager-eligible true, flag still set and no task: select
        // work profile. The next call takes the else branch because the flag is now false.
        if ((rescueShoppersEnabled || pickupOnlyShoppersEnabled || shopperManagerEligible)
            && shouldSelectWorkProfile
            && shopperStatus.task == null) {
            shouldSelectWorkProfile = false
            callback.onSelectWorkProfile()
        } else {
            if (!shouldFetchAnnouncements) {
                callback.onStoreSetupCompleted()
                return
            }
            shouldFetchAnnouncements = false
            // A failed fetch yields an empty list, so errors end setup as completed.
            val announcements = getAnnouncements()
            if (announcements.isNotEmpty()) callback.onAnnouncements(announcements) else callback.onStoreSetupCompleted()
        }
    }

    private suspend fun getAnnouncements(): List<Announcement> {
        // Turns the callback-based service into a suspend call that resumes exactly once from
        // either branch.
        return suspendCoroutine { continuation ->
            announcementsService.getAnnouncementsActionable(object : ServiceCallbackWithResponse<List<Announcement>> {
                override fun onSuccess(successResponse: List<Announcement>) {
                    if (successResponse.isNotEmpty()) {
                        continuation.resume(successResponse)
                    } else {
                        continuation.resume(emptyList())
                    }

                }

                override fun onError(errorResponse: ErrorResponse) {
                    continuation.resume(emptyList())
                }

            })
        }
    }


    /**
     * Re-arms both one-time steps, then lets the sign-out continue.
     */
    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        shouldFetchAnnouncements = true
        shouldSelectWorkProfile = true
        continuation.signOutContinue()
    }
}
