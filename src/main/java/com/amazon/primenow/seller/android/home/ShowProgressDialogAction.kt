/*
 * Invoked with a home view, it tells that view to show a progress dialog.
 */
package com.amazon.primenow.seller.android.home

internal class ShowProgressDialogAction : suspend (HomeContract.View) -> Unit {

    override suspend operator fun invoke(view: HomeContract.View) {
        view.showProgressDialog()
    }
}
