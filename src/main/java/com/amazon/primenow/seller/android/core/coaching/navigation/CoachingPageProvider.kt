/*
 * Builds a navigation page of type T that presents one coaching instruction for a workflow step,
 * given a CoachingInteractable and a callback to pass along with it.
 */
package com.amazon.primenow.seller.android.core.coaching.navigation

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

interface CoachingPageProvider<T: NavigationPage> {

    fun provideInstructionPage(
        interactor: CoachingInteractable,
        instruction: CoachingInstruction,
        workflow: ProcurementTaskWorkflow,
        callback: () -> Unit
    ): T
}
