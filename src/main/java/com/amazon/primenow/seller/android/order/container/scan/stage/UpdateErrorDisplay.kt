package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Display the cause of the update failure to the user and dismiss the progress dialog
 */
internal fun updateErrorDisplay(errorResponse: ErrorResponse): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        displayUpdateError(errorResponse)
        dismissProgressDialog()
    }
}
