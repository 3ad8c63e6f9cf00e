/*
 * Shows a task on the home view as an unknown task.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask

fun HomeContract.View.onTaskAssignedUnknownTask(task: Task) {
    // The unchecked cast throws ClassCastException for any other Task type.
    showUnknownTask(task as UnknownTask)
}
