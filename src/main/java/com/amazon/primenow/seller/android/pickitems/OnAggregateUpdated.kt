/*
 * Closes the progress dialog first, then lets the host view react to the updated aggregation.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.onAggregateUpdated() {
    dismissProgressDialog()
    handleAggregationUpdated()
}
