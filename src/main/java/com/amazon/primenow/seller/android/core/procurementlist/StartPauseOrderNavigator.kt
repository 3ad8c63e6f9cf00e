/*
 * Navigator for starting an order pause that offers home navigation and a move to the
 * scan-to-pause page.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction

interface StartPauseOrderNavigator : HomeNavigationAction {

    fun toScanToPauseOrder()
}
