/*
 * Opens the outbound helper with parameters assembled from the shopper task URL.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask

internal suspend fun HomePresenter.showOutboundHelper(view: HomeContract.View, task:ShopperTask) {
    // A null URL returns early with an invalid URL error instead of navigating.
    val url = task.url ?: return view.handleInvalidUrlError()
    view.navigateToOutboundHelper(assemblePickUpURLParameters(url))
}
