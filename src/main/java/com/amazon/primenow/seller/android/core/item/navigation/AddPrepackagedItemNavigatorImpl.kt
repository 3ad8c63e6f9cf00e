/*
 * Navigates the add-prepackaged-item flow over a shared navigation stack. It pushes the scan page
 * built by the page provider, unwinds the stack on back, and passes scan-to-bag requests unchanged
 * to a separately injected action.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

class AddPrepackagedItemNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val scanToBagNavigationAction: ScanToBagNavigationAction,
    val pageProvider: ItemDetailsPageProvider<T>
) : AddPrepackagedItemNavigator, ScanToBagNavigationAction {
    override fun back(onComplete: () -> Unit) {
        // The stack is popped back to the start of the procurement list workflow before onComplete
        // runs, so the callback sees the stack already unwound.
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onComplete()
    }

    override fun toScanPrepackagedItem() {
        // A new scan page is pushed on top of the current page, and nothing is popped first.
        stack.push(pageProvider.provideScanPrepackagedItem())
    }

    override fun toScanToBagUndirected(
        isChangingContainer: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        onScannedContainer: (OnScannedContainerResult) -> Unit
    ) {
        // All three arguments are forwarded unchanged, and the scanned-container result reaches
        // the caller through onScannedContainer.
        scanToBagNavigationAction.toScanToBagUndirected(isChangingContainer, preselectedReplacement, onScannedContainer)
    }
}
