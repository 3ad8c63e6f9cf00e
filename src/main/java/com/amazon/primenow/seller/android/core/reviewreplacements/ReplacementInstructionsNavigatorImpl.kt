/*
 * Passes the caller's empty-bag removal function on unchanged to the procurement-list next action,
 * which is left to call it and its continuation.
 */
package com.amazon.primenow.seller.android.core.reviewreplacements

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction

class ReplacementInstructionsNavigatorImpl<T : NavigationPage>(
    private val nextNavigationAction: ProcurementListNextNavigationAction,
) : ReplacementInstructionsNavigator {
    override fun next(removeEmptyBagsIfNeeded: (() -> Unit) -> Unit) {
        nextNavigationAction.replacementNext(removeEmptyBagsIfNeeded)
    }
}
