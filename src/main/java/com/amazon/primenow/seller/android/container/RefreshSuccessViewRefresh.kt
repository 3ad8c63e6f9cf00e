package com.amazon.primenow.seller.android.container

/**
 * Refreshes the view after a successful refresh.
 */
internal class RefreshSuccessViewRefresh : suspend (ScanContainerContract.View) -> Unit {

    override suspend operator fun invoke(view: ScanContainerContract.View) {
        // Carries no state, so every instance redraws the containers the same way.
        view.updateContainers()
    }
}
