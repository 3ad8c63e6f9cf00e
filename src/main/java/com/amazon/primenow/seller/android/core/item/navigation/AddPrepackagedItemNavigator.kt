/*
 * Adds a step that opens the prepackaged-item scan page to back navigation and undirected
 * scan-to-bag.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigator

interface AddPrepackagedItemNavigator : BackNavigator, ScanToBagNavigationAction {
    fun toScanPrepackagedItem()
}
