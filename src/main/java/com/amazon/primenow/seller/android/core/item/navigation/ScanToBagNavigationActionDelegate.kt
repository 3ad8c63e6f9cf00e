/*
 * Opens the undirected scan-to-bag page by pushing the page that the provider builds onto the
 * navigation stack.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

internal class ScanToBagNavigationActionDelegate<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: ScanToBagPageProvider<T>
) : ScanToBagNavigationAction {
    override fun toScanToBagUndirected(
        isChangingContainer: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        onScannedContainer: (result: OnScannedContainerResult) -> Unit
    ) {
        // All three arguments go to the provider unchanged, and this method never invokes
        // onScannedContainer itself; what happens to the callback is up to the provided page.
        stack.push(
            pageProvider.provideScanToBagUndirected(
                isChangingContainer,
                preselectedReplacement,
                onScannedContainer
            )
        )
    }
}
