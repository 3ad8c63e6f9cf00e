/*
 * Redraws the view's procurement list once the latest invoice has been fetched.
 */
package com.amazon.primenow.seller.android.ordercomplete

// fetchLatestInvoiceIfRequired
internal suspend fun TaskSummaryContract.View.onLatestInvoiceFetched() {
    onProcurementListChanged()
}
