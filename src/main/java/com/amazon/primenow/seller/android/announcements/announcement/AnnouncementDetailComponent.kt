/*
 * Dagger subcomponent, scoped to UseCaseScope, that injects AnnouncementDetailFragment with a
 * presenter built by AnnouncementDetailModule from an announcements array supplied through its
 * builder.
 */
package com.amazon.primenow.seller.android.announcements.announcement

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent

@UseCaseScope
@Subcomponent(
    modules = [AnnouncementDetailModule::class]
)
interface AnnouncementDetailComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Binds the array so the module's provider can pass it to the presenter.
         */
        @BindsInstance
        fun announcements(announcements: Array<Announcement>): Builder
        fun build(): AnnouncementDetailComponent
    }

    fun inject(view: AnnouncementDetailFragment)
}
