/*
 * Passes the shopper task's modes unchanged to the view's inventory walk navigation.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask

internal suspend fun HomePresenter.showInventoryWalk(view: HomeContract.View, task: ShopperTask) {
    view.navigateToInventoryWalk(task.modes)
}
