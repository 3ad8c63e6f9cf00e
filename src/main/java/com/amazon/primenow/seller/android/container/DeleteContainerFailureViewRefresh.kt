package com.amazon.primenow.seller.android.container

/**
 * Refreshes the view after failing to delete a container.
 */
internal class DeleteContainerFailureViewRefresh : suspend (ScanContainerContract.View) -> Unit {

    override suspend operator fun invoke(view: ScanContainerContract.View) {
        // Unlike DeleteContainerErrorViewUpdate, this shows no error and leaves the progress
        // dialog alone.
        view.updateContainers()
    }
}
