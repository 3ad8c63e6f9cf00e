/*
 * Stateless view action that closes the progress dialog on the given view.
 */
package com.amazon.primenow.seller.android.home

internal class TaskDismissProgress : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.dismissProgressDialog()
    }
}
