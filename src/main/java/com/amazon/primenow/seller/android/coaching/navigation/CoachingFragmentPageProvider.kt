/*
 * Turns a coaching instruction into a navigation page by pairing a new fragment of the matching
 * kind with a Dagger component built for that instruction. Each component gets the instruction,
 * the interactor and the shared image fetcher, and the caller's callback becomes the page's
 * onRemoved handler.
 */
package com.amazon.primenow.seller.android.coaching.navigation

import com.amazon.primenow.seller.android.coaching.DaggerHeaderSectionGuidanceComponent
import com.amazon.primenow.seller.android.coaching.DaggerPageableGuidanceComponent
import com.amazon.primenow.seller.android.coaching.DaggerTextImageGuidanceComponent
import com.amazon.primenow.seller.android.coaching.HeaderSectionInstructionFragment
import com.amazon.primenow.seller.android.coaching.PageableInstructionFragment
import com.amazon.primenow.seller.android.coaching.TextImageInstructionFragment
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage

class CoachingFragmentPageProvider(
    private val imageFetcher: ImageFetcher,
) : CoachingPageProvider<FragmentNavigationPage<Any>> {

    override fun provideInstructionPage(
        interactor: CoachingInteractable,
        instruction: CoachingInstruction,
        workflow: ProcurementTaskWorkflow,
        callback: () -> Unit
    ): FragmentNavigationPage<Any> {
        // The when has no else branch, so it compiles only while these three cases cover every
        // CoachingInstruction; a new instruction type needs its own branch here.
        val (fragment, component) = when (instruction) {
            is CoachingInstruction.TextImageInstruction -> {
                // A fresh fragment and component are created on every call, so no page state
                // carries over between instructions.
                TextImageInstructionFragment() to DaggerTextImageGuidanceComponent.builder()
                    .instruction(instruction)
                    .responseInteractor(interactor)
                    .imageFetcher(imageFetcher)
                    .build()
            }
            is CoachingInstruction.HeaderAndSectionInstruction -> {
                HeaderSectionInstructionFragment() to DaggerHeaderSectionGuidanceComponent.builder()
                    .instruction(instruction)
                    .responseInteractor(interactor)
                    .imageFetcher(imageFetcher)
                    .build()
            }
            is CoachingInstruction.PageableInstruction -> {
                PageableInstructionFragment() to DaggerPageableGuidanceComponent.builder()
                    .instruction(instruction)
                    .responseInteractor(interactor)
                    .imageFetcher(imageFetcher)
                    .build()
            }
        }

        // The caller's callback becomes onRemoved, which lets a navigator chain the next
        // instruction off this page.
        return FragmentNavigationPage(fragment, component, workflow, onRemoved = callback)
    }

}
