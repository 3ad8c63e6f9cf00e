package com.amazon.primenow.seller.android.ordercomplete

/**
 * Refetches the procurement list after a parked bags error.
 */
internal fun TaskSummaryPresenter.retryAfterParkedBagsError() {
    // No flags or callbacks are passed, so fetchProcurementList uses its defaults.
    fetchProcurementList()
}
