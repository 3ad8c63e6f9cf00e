/*
 * Provides the presenter for the header-and-section sheet from the instruction and response
 * interactor bound in HeaderSectionGuidanceComponent.
 */
package com.amazon.primenow.seller.android.coaching

import com.amazon.primenow.seller.android.core.coaching.HeaderSectionInstructionPresenter
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope

import dagger.Module
import dagger.Provides

@Module
class HeaderSectionGuidanceModule {

    /**
     * UseCaseScope makes the component build this presenter once, with a new PresenterDelegate,
     * and reuse it for later injections from the same component.
     */
    @UseCaseScope
    @Provides
    internal fun provideHeaderSectionGuidancePresenter(
        responseInteractor: CoachingInteractable,
        instruction: CoachingInstruction.HeaderAndSectionInstruction
    ): HeaderSectionInstructionPresenter {

        return HeaderSectionInstructionPresenter(
            PresenterDelegate(),
            responseInteractor,
            instruction
        )
    }
}
