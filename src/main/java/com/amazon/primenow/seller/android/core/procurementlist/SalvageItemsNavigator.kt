/*
 * Navigator for the salvage items step that combines moving to the next step with returning to the
 * order list.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.NextNavigator
import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction

interface SalvageItemsNavigator: NextNavigator, OrderListNavigationAction
