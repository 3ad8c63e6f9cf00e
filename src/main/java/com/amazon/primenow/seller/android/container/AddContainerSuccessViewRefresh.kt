package com.amazon.primenow.seller.android.container

/**
 * Refreshes the view for successfully adding a container.
 */
internal class AddContainerSuccessViewRefresh : suspend (ScanContainerContract.View) -> Unit {

    override suspend operator fun invoke(view: ScanContainerContract.View) {
        // Only redraws the containers; no dialog is shown or dismissed.
        view.updateContainers()
    }
}
