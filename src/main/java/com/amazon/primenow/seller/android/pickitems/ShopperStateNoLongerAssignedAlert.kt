package com.amazon.primenow.seller.android.pickitems

/**
 *  Action transition for the shop state when the shopper is no longer assigned.
 */
internal class ShopperStateNoLongerAssignedAlert: suspend (PickItemsContract.PickItemsHostView) -> Unit {
    /**
     * Holds no state; the alert is shown straight on the given view.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.displayNoLongerAssignedAlert()
    }
}
