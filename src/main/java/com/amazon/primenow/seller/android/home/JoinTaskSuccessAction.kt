/*
 * Suspend view action run after joining a task: it either starts the pickup task in the view or
 * reports an invalid URL. The task must be a GatherAndDeliverTask, because the cast fails for any
 * other Task type.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.PickupTaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.Task

class JoinTaskSuccessAction(
    private val task: Task,
    private val presenter: HomePresenter
) : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        // A joined pickup task needs a summary URL to be started
        val url = (task as GatherAndDeliverTask).summary.url
        if (url != null) {
            // The presenter builds the final URL from the summary URL and the task id, and that
            // result is what the view receives.
            val urlWithParams = presenter.assemblePickUpURLParameters(url, task.id)
            view.startTask(PickupTaskIdentity(task), urlWithParams)
        } else {
            view.handleInvalidUrlError()
        }
    }
}
