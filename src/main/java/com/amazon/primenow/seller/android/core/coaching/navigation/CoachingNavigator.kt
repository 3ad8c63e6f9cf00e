/*
 * Contract for showing coaching guidance for one workflow step; CoachingNavigationListener resumes
 * its queue only once the callback is invoked.
 */
package com.amazon.primenow.seller.android.core.coaching.navigation

import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

interface CoachingNavigator {
    fun showGuidanceForWorkflowStep(workflowStep: ProcurementTaskWorkflow, viewTappableOnComplete: Boolean = true, callback: () -> Unit = {})
}
