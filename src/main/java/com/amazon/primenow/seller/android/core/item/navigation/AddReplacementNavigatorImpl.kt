/*
 * Drives the add-replacement flow on a shared navigation stack. Back unwinds to the start of the
 * procurement list workflow, and scan-to-bag requests go straight to the injected action without
 * any page being built here.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

class AddReplacementNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val scanToBagNavigationAction: ScanToBagNavigationAction
) : AddReplacementNavigator, ScanToBagNavigationAction {
    override fun back(onComplete: () -> Unit) {
        // The stack is popped before onComplete runs, so the callback observes the unwound stack.
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onComplete()
    }

    override fun toScanToBagUndirected(
        isChangingContainer: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        onScannedContainer: (OnScannedContainerResult) -> Unit
    ) {
        // The arguments are forwarded as given, so a null preselectedReplacement stays null.
        scanToBagNavigationAction.toScanToBagUndirected(isChangingContainer, preselectedReplacement, onScannedContainer)
    }
}
