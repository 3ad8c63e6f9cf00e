/*
 * Has no logic of its own: every ScanContainerNavigator and ItemRequirementsNavigationAction call
 * is forwarded by class delegation to the matching constructor argument.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator

internal class ScanToBagUndirectedNavigatorImpl(
    scanContainerNavigator: ScanContainerNavigator,
    itemRequirementsNavigationAction: ItemRequirementsNavigationAction
) : ScanToBagUndirectedNavigator,
    ScanContainerNavigator by scanContainerNavigator,
    ItemRequirementsNavigationAction by itemRequirementsNavigationAction
