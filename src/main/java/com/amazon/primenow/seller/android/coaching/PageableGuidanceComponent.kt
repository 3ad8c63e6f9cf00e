/*
 * Dagger component that builds the presenter for a pageable coaching instruction and injects it,
 * along with the image fetcher, into PageableInstructionFragment. Its builder binds the pageable
 * instruction, the image fetcher and the response interactor as instances, and all three must be
 * set before build(). UseCaseScope keeps one presenter per component instance.
 */
package com.amazon.primenow.seller.android.coaching

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [PageableGuidanceModule::class]
)
@UseCaseScope
interface PageableGuidanceComponent {

    fun inject(view: PageableInstructionFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun instruction(
            instruction: CoachingInstruction.PageableInstruction
        ): Builder

        @BindsInstance
        fun imageFetcher(imageFetcher: ImageFetcher): Builder

        @BindsInstance
        fun responseInteractor(responseInteractor: CoachingInteractable): Builder

        fun build(): PageableGuidanceComponent
    }
}
