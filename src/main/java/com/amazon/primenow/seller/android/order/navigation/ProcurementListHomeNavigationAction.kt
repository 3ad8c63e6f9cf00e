/*
 * Handles home navigation from the procurement list screen by starting HomeActivity from the held
 * activity, with an optional pending destination.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.order.ProcurementListActivity

class ProcurementListHomeNavigationAction(
    private val activity: ProcurementListActivity
) : HomeNavigationAction {
    override fun toHome(pendingAction: HomeNavigationAction.Destination?) {
        // A null pendingAction is passed on unchanged.
        HomeActivity.startInstance(activity, pendingNavigationAction = pendingAction)
    }
}
