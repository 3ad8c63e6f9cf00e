/*
 * Opens shopper performance with the task URL as it is, without assembled pickup parameters.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask

internal suspend fun HomePresenter.showShopperPerformance(view: HomeContract.View, task: ShopperTask) {
    val url = task.url
    if (url != null) {
        view.navigateToShopperPerformance(url)
    } else {
        view.handleInvalidUrlError()
    }
}
