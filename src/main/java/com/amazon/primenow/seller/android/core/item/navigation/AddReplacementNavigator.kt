/*
 * Joins back navigation with undirected scan-to-bag for the add-replacement flow.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigator

interface AddReplacementNavigator : BackNavigator, ScanToBagNavigationAction
