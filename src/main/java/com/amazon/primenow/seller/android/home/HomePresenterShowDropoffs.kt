/*
 * Opens the dropoffs screen for a shopper task as a gather-and-deliver pickup, passing parameters
 * assembled from the task URL.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask
import com.amazon.primenow.seller.android.core.tasks.model.PickupTaskType

internal suspend fun HomePresenter.showDropoffs(view: HomeContract.View, task: ShopperTask) {
    val url = task.url
    if (url != null) {
        val parameters = assemblePickUpURLParameters(url)
        view.navigateToDropoffs(PickupTaskType.GATHER_AND_DELIVER, parameters)
    } else {
        view.handleInvalidUrlError()
    }
}
