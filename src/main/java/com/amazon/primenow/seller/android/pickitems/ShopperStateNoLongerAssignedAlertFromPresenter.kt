/*
 * Stateless function-typed suspend action that tells the given host view to display its
 * no-longer-assigned alert.
 */
package com.amazon.primenow.seller.android.pickitems

internal class ShopperStateNoLongerAssignedAlertFromPresenter: suspend (PickItemsContract.PickItemsHostView) -> Unit {

    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.displayNoLongerAssignedAlert()
    }
}
