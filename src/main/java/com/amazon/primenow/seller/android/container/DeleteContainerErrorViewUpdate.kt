package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Updates the view to show the delete-container error and dismisses the progress dialog.
 */
internal class DeleteContainerErrorViewUpdate(
    private val error: ErrorResponse
) : suspend (ScanContainerContract.View) -> Unit {

    override suspend operator fun invoke(view: ScanContainerContract.View) {
        // The error is shown first; the progress dialog is dismissed every time this runs.
        view.displayDeleteContainerError(error)
        view.dismissProgressDialog()
    }
}
