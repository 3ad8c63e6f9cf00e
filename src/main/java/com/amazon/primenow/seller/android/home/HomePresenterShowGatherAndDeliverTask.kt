/*
 * Hands a task to the view's gather-and-deliver display.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.Task

internal suspend fun HomePresenter.showGatherAndDeliverTask(view: HomeContract.View, task: Task) {
    // The caller must pass a GatherAndDeliverTask; any other Task makes this cast throw
    // ClassCastException.
    view.showGatherAndDeliverTask(task as GatherAndDeliverTask)
}
