package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Extension function that shows a dialog with instructions indicating an attempt
 * has been made to remove a container that is non-empty.
 */
internal suspend fun ScanContainerContract.View.removeNonEmptyContainerWithInstructions(container: Container) {
    // Same case as removeNonEmptyContainer, but shows the dialog variant that includes removal
    // instructions.
    displayUnableToRemoveNonEmptyContainerDialogWithInstructions(container)
}
