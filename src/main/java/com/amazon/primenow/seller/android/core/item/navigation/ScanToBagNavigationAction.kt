/*
 * Contract for opening undirected scan-to-bag. By default it is not a container change and has no
 * preselected replacement, and the scanned-container callback is required.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

interface ScanToBagNavigationAction {
    fun toScanToBagUndirected(
        isChangingContainer: Boolean = false,
        preselectedReplacement: PreselectedReplacement? = null,
        onScannedContainer: (result: OnScannedContainerResult) -> Unit
    )
}
