/*
 * Starts the received task aggregate on the Home view, passing its isAbandonedTask flag along.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

class ManualAssignmentSuccessHandler(private val view: HomeContract.View) : (TaskAggregate) -> Unit {
    override fun invoke(it: TaskAggregate) {
        view.startTask(it, it.isAbandonedTask)
    }
}
