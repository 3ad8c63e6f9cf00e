package com.amazon.primenow.seller.android.ordercomplete

/**
 * Happens when user clicks the complete order button. Shows the complete task confirmation.
 */
internal suspend fun TaskSummaryContract.View.onCompleteOrderButtonClicked() {
    // Nothing is completed here, and the order waits on the confirmation.
    displayCompleteTaskConfirmation()
}
