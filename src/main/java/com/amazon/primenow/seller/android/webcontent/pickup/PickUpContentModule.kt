/*
 * Builds the pick-up presenter once per use-case scope. It combines the entity bound on the
 * subcomponent builder with the activity session manager from the parent graph. A new
 * PresenterDelegate is created for each presenter.
 */
package com.amazon.primenow.seller.android.webcontent.pickup

import android.app.Activity
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.tasks.model.PickUpContentEntity
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

@Module
class PickUpContentModule {
    @Provides
    @UseCaseScope
    internal fun providePickUpContentPresenter(
        entity: PickUpContentEntity,
        sessionManager: SessionManager<Activity>
    ): PickUpContentPresenter {
        // The delegate is constructed here rather than injected, so each scoped presenter has its
        // own instance.
        return PickUpContentPresenter(
            presenter = PresenterDelegate(),
            entity = entity,
            sessionManager = sessionManager
        )
    }
}
