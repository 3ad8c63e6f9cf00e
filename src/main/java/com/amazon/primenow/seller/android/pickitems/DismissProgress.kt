/*
 * Suspending extension that hides the host view's progress dialog.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.dismissProgress() {
    dismissProgressDialog()
}
