/*
 * Implements the menu navigator purely by Kotlin delegation. Each home navigation call is
 * forwarded to the action passed to the constructor, and the class keeps no state of its own.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage

class ProcurementListMenuNavigatorImpl<T: NavigationPage> constructor(
    homeNavigationAction: HomeNavigationAction
) : ProcurementListMenuNavigator, HomeNavigationAction by homeNavigationAction
