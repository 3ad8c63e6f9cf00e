/*
 * Suspending extension that shows the host view's prompt to abandon the current order and reassign
 * it.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.showAbandonDialog() {
    displayAbandonCurrentOrderAndReassign()
}
