/*
 * Dagger module that builds the detail presenter from the bound announcements array, the
 * announcements service, the session manager and the marketplace's backend, with a new
 * PresenterDelegate as its view holder.
 */
package com.amazon.primenow.seller.android.announcements.announcement

import android.app.Activity
import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import dagger.Module
import dagger.Provides

/**
 * Dependency Injection module for announcement details.
 */
@Module
class AnnouncementDetailModule() {
    /**
     * There is no scope annotation here, so each request builds a new presenter. Of the
     * marketplace, only its backend is passed, which the presenter uses to build page URLs.
     */
    @Provides
    fun provideAnnouncementDetailPresenter(
        announcements: Array<Announcement>,
        service: AnnouncementsService,
        marketplace: Marketplace,
        sessionManager: SessionManager<Activity>
    ) = AnnouncementDetailPresenter(
        PresenterDelegate(),
        announcements,
        service,
        marketplace.backend,
        sessionManager
    )
}
