/*
 * Combines back navigation, item-pricing update and undirected scan-to-bag for the enter-quantity
 * step.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigator

interface EnterQuantityNavigator : BackNavigator, UpdateItemPricingNavigationAction, ScanToBagNavigationAction
