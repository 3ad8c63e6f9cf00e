/*
 * Redraws the procurement list on the view after a successful invoice fetch.
 */
package com.amazon.primenow.seller.android.ordercomplete

// invoiceFetchSucces
internal suspend fun TaskSummaryContract.View.onInvoiceFetchSucceeded() {
    onProcurementListChanged()
}
