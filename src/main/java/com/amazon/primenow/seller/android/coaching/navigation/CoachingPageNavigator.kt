/*
 * Shows a workflow step's coaching instructions by pushing one instruction page at a time onto a
 * navigation stack. Each page is created with a callback that pushes the next instruction, and the
 * step's own callback runs once the list is used up. Tapping is disabled on the activity behind
 * the stack's top page while instructions are showing.
 */
package com.amazon.primenow.seller.android.coaching.navigation

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.CoachingWorkflowStepEvent
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.ProcurementListActivity

class CoachingPageNavigator<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: CoachingPageProvider<T>,
    private val coachingInteractor: CoachingInteractable,
    private val clock: Clock,
    overrideCoachingEnabled: SharedMutable<Boolean>
) : CoachingNavigator {

    /**
     * Only an explicit false from the shared override skips coaching; null leaves coaching on.
     */
    private val isCoachingEnabled: Boolean? by overrideCoachingEnabled

    override fun showGuidanceForWorkflowStep(
        workflowStep: ProcurementTaskWorkflow,
        viewTappableOnComplete: Boolean,
        callback: () -> Unit
    ) {
        if (isCoachingEnabled == false) {
            callback()
            return
        }

        coachingInteractor.currentWorkflow = workflowStep
        val instructions = coachingInteractor.instructionsForWorkflowStep(workflowStep)
        Logger.log(CoachingWorkflowStepEvent(instructions.map { it.id }, workflowStep))

        var nextInstructionIndex = 0
        // Found from the page on top of the stack when the call starts; if that page is not a
        // fragment page or its activity is not a ProcurementListActivity, this stays null and the
        // tapping changes are skipped.
        val activity = (stack.top as? FragmentNavigationPage<*>)?.fragment?.activity as? ProcurementListActivity

        if(instructions.isNotEmpty()) activity?.setViewTappable(false)

        // Pushes one instruction page at a time; each page's callback pushes the next one.
        fun showNext() {
            val nextInstruction = instructions.getOrNull(nextInstructionIndex)
            // For two instructions, indexes 0 and 1 are pushed, and the third call finds no item,
            // so the caller's callback runs.
            if (nextInstruction != null) {
                coachingInteractor.currentGuidanceStartTime = clock.getElapsedRealTime()
                stack.push(
                    pageProvider.provideInstructionPage(
                        coachingInteractor,
                        nextInstruction,
                        workflowStep
                    ) {
                        // In CoachingFragmentPageProvider this lambda becomes the page's
                        // onRemoved, so the next instruction is pushed from there.
                        showNext()
                    })
                nextInstructionIndex++
            } else {
                callback()

                // Tapping is restored only if instructions existed, which is when it was disabled,
                // and the caller asked for it.
                if (instructions.isNotEmpty() && viewTappableOnComplete) {
                    activity?.setViewTappable(true)
                }
            }
        }

        showNext()
    }
}
