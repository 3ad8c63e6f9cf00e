/*
 * Join-task flow view action that closes the progress dialog.
 */
package com.amazon.primenow.seller.android.home

internal class JoinTaskDismissProgress : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.dismissProgressDialog()
    }
}
