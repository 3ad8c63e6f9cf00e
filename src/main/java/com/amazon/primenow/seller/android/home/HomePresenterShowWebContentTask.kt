/*
 * Shows a web content task; passing any Task that is not a WebContentTask makes the cast throw
 * ClassCastException.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask

internal suspend fun HomePresenter.showWebContentTask(view: HomeContract.View, task: Task) {
    view.showWebContentTask(task as WebContentTask)
}
