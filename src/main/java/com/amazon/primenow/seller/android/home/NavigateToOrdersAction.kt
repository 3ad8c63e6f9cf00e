/*
 * Suspend view action that only tells the view to navigate to orders.
 */
package com.amazon.primenow.seller.android.home

class NavigateToOrdersAction : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.navigateToOrders()
    }
}
