/*
 * Menu navigator for the procurement list that declares nothing beyond the home navigation action
 * it inherits.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

interface ProcurementListMenuNavigator: HomeNavigationAction
