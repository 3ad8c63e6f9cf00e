/*
 * Suspend callback that opens the host view's progress dialog and does nothing else.
 */
package com.amazon.primenow.seller.android.pickitems

internal class ManuallyAssignShopperProgress : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    override suspend fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.showProgressDialog()
    }
}
