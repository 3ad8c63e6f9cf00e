/*
 * Suspend view action that tells the view to navigate to its full-screen web view.
 */
package com.amazon.primenow.seller.android.home

class NavigateFullScreenWebViewAction : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.navigateToFullScreenWebView()
    }
}
