/*
 * Navigation for the pricing page: the inherited back action, plus leaving the item workflow with
 * a callback.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction

interface UpdateItemPricingNavigator : BackNavigationAction {
    fun exitItemWorkflow(onExit: () -> Unit)
}
