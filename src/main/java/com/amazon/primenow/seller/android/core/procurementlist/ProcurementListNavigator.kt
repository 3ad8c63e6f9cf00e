/*
 * Navigator for the procurement list screen that combines inherited home and back actions with a
 * way to open the pick items page.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

interface ProcurementListNavigator : HomeNavigationAction, BackNavigationAction {

    fun toPickItems()
}
