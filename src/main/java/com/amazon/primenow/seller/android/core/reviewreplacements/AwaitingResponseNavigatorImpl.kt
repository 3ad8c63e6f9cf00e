/*
 * Moves the workflow past the awaiting-response step, and hands phone-number actions to an
 * injected delegate.
 */
package com.amazon.primenow.seller.android.core.reviewreplacements

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider

/**
 * The phone-number methods are forwarded through Kotlin delegation, so only next is written here.
 */
class AwaitingResponseNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    phoneNumberNavigationAction: PhoneNumberNavigationAction
) : AwaitingResponseNavigator,
    PhoneNumberNavigationAction by phoneNumberNavigationAction {
    override fun next() {
        // The clear for the REPLACEMENT_RESPONSE workflow runs before the push, so it cannot touch
        // the instructions page added next.
        stack.clear(ProcurementTaskWorkflow.REPLACEMENT_RESPONSE)
        stack.push(pageProvider.provideReplacementInstructions())
    }
}
