/*
 * Declares a single action that navigates to the order list.
 */
package com.amazon.primenow.seller.android.core.navigation

interface OrderListNavigationAction {
    fun toOrderList()
}
