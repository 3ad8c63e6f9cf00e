/*
 * Dagger module that builds the web content task presenter from the bound entity, the automatic
 * task assignment interactor and the session manager, each time with a new PresenterDelegate.
 */
package com.amazon.primenow.seller.android.webcontent

import android.app.Activity
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

@Module
class WebContentTaskModule {
    /**
     * Use case scope keeps one presenter per subcomponent instance, so everything injected from
     * that component shares the same presenter.
     */
    @UseCaseScope
    @Provides
    internal fun provideWebContentTaskPresenter(
        entity: WebContentTaskEntity,
        automaticTaskAssignmentInteractable: AutomaticTaskAssignmentInteractable,
        sessionManager: SessionManager<Activity>
    ) = WebContentTaskPresenter(PresenterDelegate(), entity, automaticTaskAssignmentInteractable, sessionManager)
}
