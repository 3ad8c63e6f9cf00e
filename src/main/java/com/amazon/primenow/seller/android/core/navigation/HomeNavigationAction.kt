/*
 * Navigates home, optionally passing a pending destination.
 */
package com.amazon.primenow.seller.android.core.navigation

import com.amazon.primenow.seller.android.core.tasks.model.TaskId

interface HomeNavigationAction {
    fun toHome(pendingAction: Destination? = null)

    enum class Destination() {
        MY_METRICS,
        GATHER_AND_DELIVER_TASK;

        // One value per enum constant, so it is shared by every use of that constant.
        var taskId: TaskId? = null
    }
}
