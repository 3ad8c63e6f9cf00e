/*
 * Provides the pageable-instruction presenter from the instruction and response interactor bound
 * in PageableGuidanceComponent, paired with a new PresenterDelegate.
 */
package com.amazon.primenow.seller.android.coaching

import com.amazon.primenow.seller.android.core.coaching.PageableInstructionPresenter
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope

import dagger.Module
import dagger.Provides

@Module
class PageableGuidanceModule {

    /**
     * UseCaseScope makes the component build this presenter once and reuse it for later injections
     * from the same component. The argument order follows this presenter's constructor, which
     * differs from the header-and-section one.
     */
    @UseCaseScope
    @Provides
    internal fun providePageableInstructionPresenter(
        instruction: CoachingInstruction.PageableInstruction,
        responseInteractor: CoachingInteractable
    ): PageableInstructionPresenter {

        return PageableInstructionPresenter(
            PresenterDelegate(),
            instruction,
            responseInteractor
        )
    }
}
