/*
 * Shows an order task; passing any Task that is not an OrderTask throws ClassCastException.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.Task

internal suspend fun HomePresenter.showOrderTask(view: HomeContract.View, task: Task) {
    view.showOrderTask(task as OrderTask)
}
