/*
 * Stateless view action that shows the progress dialog on the given view.
 */
package com.amazon.primenow.seller.android.home

internal class ManualAssignmentAlertAcceptProgress : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.showProgressDialog()
    }
}
