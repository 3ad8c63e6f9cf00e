/*
 * Shows a workflow step's coaching instructions one at a time as fragments in a host activity that
 * can also block taps. showGuidanceForWorkflowStep loads the step's instructions from the
 * interactor and blocks taps while they show. For each instruction, the local showNext gets a page
 * from the provider, injects the page's component into its fragment and shows it through the
 * activity's fragment manager. The interactor holds the current workflow, the start time and the
 * callback that advances to the next instruction.
 */
package com.amazon.primenow.seller.android.coaching.navigation

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.coaching.HeaderSectionGuidanceComponent
import com.amazon.primenow.seller.android.coaching.HeaderSectionInstructionFragment
import com.amazon.primenow.seller.android.coaching.PageableGuidanceComponent
import com.amazon.primenow.seller.android.coaching.PageableInstructionFragment
import com.amazon.primenow.seller.android.coaching.TextImageGuidanceComponent
import com.amazon.primenow.seller.android.coaching.TextImageInstructionFragment
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.CoachingWorkflowStepEvent
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.home.UserInteractivityDisableable
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage

class CoachingCoordinator<T : NavigationPage, W>(
    var activity: W,
    private val pageProvider: CoachingPageProvider<T>,
    private val coachingInteractor: CoachingInteractable.ActivityCoachingInteractable,
    private val clock: Clock,
    overrideCoachingEnabled: SharedMutable<Boolean>
) : CoachingNavigator where W : BaseAuthenticatedActivity, W : UserInteractivityDisableable {

    /**
     * Read through the shared override on each access; null means no override is set.
     */
    private val isCoachingEnabled: Boolean? by overrideCoachingEnabled

    override fun showGuidanceForWorkflowStep(
        workflowStep: ProcurementTaskWorkflow,
        viewTappableOnComplete: Boolean,
        callback: () -> Unit
    ) {
        // Only an explicit false skips coaching, and the callback then runs at once; null or true
        // goes on to show guidance.
        if (isCoachingEnabled == false) {
            callback()
            return
        }

        coachingInteractor.currentWorkflow = workflowStep
        val instructions = coachingInteractor.instructionsForWorkflowStep(workflowStep)
        Logger.log(CoachingWorkflowStepEvent(instructions.map { it.id }, workflowStep))
        // Captured and advanced by showNext across calls, so it tracks how far through this step's
        // instructions the user is.
        var nextInstructionIndex = 0

        // With no instructions, tapping is never disabled, so the re-enable below is skipped for
        // the same reason.
        if (instructions.isNotEmpty()) {
            activity.setViewTappable(false)
        }

        val fragmentManager = activity.supportFragmentManager

        // Shows one instruction at a time; finishing an instruction shows the next one.
        fun showNext() {
            val nextInstruction = instructions.getOrNull(nextInstructionIndex)

            if (nextInstruction != null) {
                coachingInteractor.currentGuidanceStartTime = clock.getElapsedRealTime()

                // The page's own callback is empty, so advancing depends only on the callback
                // registered on the interactor below; the cast requires the provider to return
                // fragment pages.
                val page = pageProvider.provideInstructionPage(
                    coachingInteractor,
                    nextInstruction,
                    workflowStep,
                    callback = { }) as FragmentNavigationPage<*>

                coachingInteractor.setCallbackFunction {
                    showNext()
                }

                showGuidance(fragmentManager, page)
                // Incremented after showing, so with three instructions the calls show indexes 0,
                // 1 and 2, and the fourth call finds no item and finishes.
                nextInstructionIndex++
            } else {
                callback()

                // Tapping is restored only if it was disabled here and the caller asked for it.
                if (instructions.isNotEmpty() && viewTappableOnComplete) {
                    activity.setViewTappable(true)
                }
            }
        }

        showNext()
    }

    private fun showGuidance(fragmentManager: FragmentManager, page: FragmentNavigationPage<*>) {
        val transaction = fragmentManager.beginTransaction()

        injectFragment(page.component, page.fragment)

        // Dialog fragments are shown on their own, while other fragments replace the content of
        // fragment_container; either way the transaction is added to the back stack under the page
        // name and committed.
        if (page.fragment is AppCompatDialogFragment) {
            page.fragment.show(fragmentManager, page.fragment.tag)
        } else {
            transaction.replace(R.id.fragment_container, page.fragment)
        }

        transaction
            .addToBackStack(page.name)
            .commit()
    }

    /**
     * Injects only when the component and fragment types form a matching pair; any other pairing
     * leaves the fragment uninjected.
     */
    private fun injectFragment(component: Any?, fragment: Fragment) {
        if (component is TextImageGuidanceComponent && fragment is TextImageInstructionFragment) {
            component.inject(fragment)
        }

        if (component is HeaderSectionGuidanceComponent && fragment is HeaderSectionInstructionFragment) {
            component.inject(fragment)
        }

        if (component is PageableGuidanceComponent && fragment is PageableInstructionFragment) {
            component.inject(fragment)
        }
    }
}
