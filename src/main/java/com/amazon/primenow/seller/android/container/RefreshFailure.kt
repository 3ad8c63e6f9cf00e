package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Called on data refresh failure; passes the error on and shows a fetch error
 */
internal suspend fun ScanContainerContract.View.refreshFailure(onFailure: (ErrorResponse) -> Unit, response: ErrorResponse) {
    // The callback runs before the fetch error is shown, even when it is RefreshErrorNoop.
    onFailure(response)
    displayFetchDataError()
}
