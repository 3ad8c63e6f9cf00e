package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Updates the view to show the return-all-items warning and dismisses the progress dialog.
 */
internal class DeleteContainerViewUpdate(
    private val presenter: ScanContainerPresenter<*>,
    private val container: Container
) : suspend (ScanContainerContract.View) -> Unit {

    override suspend operator fun invoke(view: ScanContainerContract.View) {
        // The return-all-items warning is shown before the progress dialog is dismissed, so the
        // screen never sits idle between the two.
        view.displayReturnAllItemsWarning(DeleteContainerReturnAllItemsWarning(presenter, container))
        view.dismissProgressDialog()
    }
}
