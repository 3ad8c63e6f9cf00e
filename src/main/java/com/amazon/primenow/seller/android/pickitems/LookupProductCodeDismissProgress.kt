/*
 * Suspend callback that only dismisses the host view's progress dialog and holds no state.
 */
package com.amazon.primenow.seller.android.pickitems

internal class LookupProductCodeDismissProgress : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    override suspend fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.dismissProgressDialog()
    }
}
