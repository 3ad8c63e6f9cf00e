/*
 * Provides the TextImageInstructionPresenter from the interactor and instruction bound in
 * TextImageGuidanceComponent, giving each presenter a new PresenterDelegate.
 */
package com.amazon.primenow.seller.android.coaching

import com.amazon.primenow.seller.android.core.coaching.TextImageInstructionPresenter
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

@Module
class TextImageGuidanceModule {

    @Provides
    @UseCaseScope
    internal fun provideTextImageInstructionPresenter(
        responseInteractor: CoachingInteractable,
        instruction: CoachingInstruction.TextImageInstruction
    ): TextImageInstructionPresenter {
        // Because of UseCaseScope, every injection through one component instance gets this same
        // presenter, while each newly built component creates its own.
        return TextImageInstructionPresenter(PresenterDelegate(), responseInteractor, instruction)
    }
}
