/*
 * Callback that receives a task aggregate and starts it on the captured view, passing along
 * whether the aggregate is an abandoned task.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

internal class StartTaskOnAggregate(private val view: HomeContract.View) :
    (TaskAggregate) -> Unit {
    override fun invoke(it: TaskAggregate) {
        view.startTask(it, it.isAbandonedTask)
    }
}
