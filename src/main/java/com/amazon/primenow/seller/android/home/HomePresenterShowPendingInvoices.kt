/*
 * Suspending HomePresenter extension that forwards directly to the view's pending invoices
 * navigation.
 */
package com.amazon.primenow.seller.android.home

internal suspend fun HomePresenter.showPendingInvoices(view: HomeContract.View) {
    view.navigateToPendingInvoices()
}
