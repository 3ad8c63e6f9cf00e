/*
 * Builds the undirected scan-to-bag page of type T, given the container-change flag, an optional
 * preselected replacement and the callback for the scanned container result.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

interface ScanToBagPageProvider<T : NavigationPage> {
    fun provideScanToBagUndirected(
        isChangingContainer: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        onScannedContainer: (OnScannedContainerResult) -> Unit
    ): T
}
