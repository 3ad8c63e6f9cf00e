/*
 * Scan-container navigation: directed bag slot actions plus a move back to picking items.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction

interface ScanContainerNavigator : DirectedBagSlotNavigationAction {
    fun toPickItems()
}
