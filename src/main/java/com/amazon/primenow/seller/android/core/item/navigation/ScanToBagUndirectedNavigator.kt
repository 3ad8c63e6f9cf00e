/*
 * Joins item-requirement navigation and container-scan navigation into one navigator type.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator

interface ScanToBagUndirectedNavigator : ItemRequirementsNavigationAction, ScanContainerNavigator
