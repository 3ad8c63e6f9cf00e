/*
 * Turns a page change into coaching guidance: onNavigation queues the workflow steps to coach and
 * hands each one to CoachingNavigator in turn, suspending until that step's callback fires before
 * showing the next.
 */
package com.amazon.primenow.seller.android.core.coaching.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CoachingNavigationListener(
    private val coachingNavigator: CoachingNavigator
) : NavigationListener, CoroutineScope by MainScope() {
    override suspend fun onNavigation(from: NavigationPage?, to: NavigationPage) {
        val toWorkflowStep = to.workflow
        val queue = mutableListOf<ProcurementTaskWorkflow>()
        // No guidance is shown when the workflow is unchanged or the target is the list, packaging
        // or unable-to-scan step; a null from counts as a change.
        if (from?.workflow != toWorkflowStep &&
            toWorkflowStep != PROCUREMENT_LIST &&
            toWorkflowStep != ITEM_PACKAGING &&
            toWorkflowStep != UNABLE_TO_SCAN
        ) {
            queue.add(to.workflow)
        } else {
            return
        }

        // Add necessary special steps
        if (from?.workflow == ITEM_PICKING && toWorkflowStep == REPLACEMENT) {
            queue.add(ITEM_NOT_FOUND)
        }
        if (from?.workflow == PROCUREMENT_LIST && (toWorkflowStep == STAGING || toWorkflowStep == CONTAINERS)) {
            queue.add(CONFIRM_CONTAINERS)
        }

        queue.forEach { coachingStep ->
            suspendCoroutine { continuation ->
                coachingNavigator.showGuidanceForWorkflowStep(coachingStep, coachingStep == queue.lastOrNull()) {
                    // If the navigator never calls this callback, onNavigation stays suspended.
                    continuation.resume(Unit)
                }
            }
        }
    }
}
