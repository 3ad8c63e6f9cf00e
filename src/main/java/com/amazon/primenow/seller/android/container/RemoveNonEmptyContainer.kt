package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Extension function that shows a dialog indicating an attempt has been made
 * to remove a container that is non-empty.
 */
internal suspend fun ScanContainerContract.View.removeNonEmptyContainer(container: Container) {
    // Shows the plain dialog; the variant with instructions is in
    // removeNonEmptyContainerWithInstructions.
    displayUnableToRemoveNonEmptyContainerDialog(container)
}
