package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * The error is shown before the progress dialog closes.
 */
internal suspend fun PickItemsContract.PickItemsHostView.displayDeleteContainerErrorAndDismiss(error: ErrorResponse) {
    displayDeleteContainerError(error)
    dismissProgressDialog()
}
