package com.amazon.primenow.seller.android.container

/**
 * Refreshes the view for successfully deleting container.
 */
internal class DeleteContainerSuccessViewRefresh : suspend (ScanContainerContract.View) -> Unit {

    override suspend operator fun invoke(view: ScanContainerContract.View) {
        // The body matches the failure refresh, since the outcome is not passed in.
        view.updateContainers()
    }
}
