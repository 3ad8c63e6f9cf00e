/*
 * Function-typed suspend action that tells the given host view to display its
 * already-assigned-to-other-order dialog.
 */
package com.amazon.primenow.seller.android.pickitems

internal class AlreadyAssignedToOtherOrderAlert: suspend (PickItemsContract.PickItemsHostView) -> Unit {

    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.displayAlreadyAssignedToOtherOrderDialog()
    }

}
