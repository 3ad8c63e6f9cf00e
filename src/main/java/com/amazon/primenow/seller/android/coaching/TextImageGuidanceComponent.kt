/*
 * Dagger component that builds the dependency graph for a TextImageInstructionFragment in
 * UseCaseScope. The builder takes the interactor, the image fetcher and the instruction as bound
 * instances. TextImageGuidanceModule turns these into the presenter, and inject fills the
 * fragment's @Inject fields.
 */
package com.amazon.primenow.seller.android.coaching

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Component

@UseCaseScope
@Component(modules = [(TextImageGuidanceModule::class)])
interface TextImageGuidanceComponent {

    fun inject(view: TextImageInstructionFragment)

    @Component.Builder
    interface Builder {
        // All three bound instances must be set before build(), because Dagger rejects a missing
        // one with an exception.
        fun build(): TextImageGuidanceComponent

        @BindsInstance
        fun responseInteractor(responseInteractor: CoachingInteractable): Builder

        @BindsInstance
        fun imageFetcher(imageFetcher: ImageFetcher): Builder

        @BindsInstance
        fun instruction(instruction: CoachingInstruction.TextImageInstruction): Builder
    }
}
