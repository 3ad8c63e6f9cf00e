/*
 * Shows the host view's empty-containers dialog, passing the container list and the success
 * callback through unchanged.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.showEmptyContainersDialog(
    emptyContainers: List<Container>,
    onRemoveEmptyContainersSuccess: () -> Unit
) {
    // An empty list is forwarded as is, since nothing here checks it.
    displayEmptyContainersDialog(
        emptyContainers,
        onRemoveEmptyContainersSuccess
    )
}
