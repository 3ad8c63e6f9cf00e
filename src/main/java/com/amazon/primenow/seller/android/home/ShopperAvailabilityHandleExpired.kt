/*
 * Stateless view action that has the view handle an expired assignment.
 */
package com.amazon.primenow.seller.android.home

internal class ShopperAvailabilityHandleExpired : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.handleExpiredAssignment()
    }
}
