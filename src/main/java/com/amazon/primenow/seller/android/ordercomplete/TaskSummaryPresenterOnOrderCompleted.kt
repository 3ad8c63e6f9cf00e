package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.tasks.model.TaskId

/**
 * Navigates on once the order is completed.
 */
internal suspend fun TaskSummaryContract.View.onOrderCompleted(nextTask: TaskId?) {
    // The next task is handed to navigation unchanged.
    navigateOnTaskCompleted(nextTask)
}
