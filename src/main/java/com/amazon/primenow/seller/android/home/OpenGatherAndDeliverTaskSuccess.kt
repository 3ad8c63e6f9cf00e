package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.PickupTaskIdentity

/**
 * Action that starts a gather and deliver task if its summary has a URL, otherwise
 * invokes the provided [onError] callback.
 */
class OpenGatherAndDeliverTaskSuccess(
    private val view: HomeContract.View,
    private val onError: () -> Unit,
    private val presenter: HomePresenter
) : (GatherAndDeliverTask) -> Unit {
    override fun invoke(task: GatherAndDeliverTask) {
        // Dismissed before branching, so the dialog closes whether the task starts or onError
        // runs.
        view.dismissProgressDialog()
        val url = task.summary.url
        if (url != null) {
            // The summary URL and task id are combined by the presenter into the parameters the
            // task opens with.
            val taskTransitUrlParams = presenter.assemblePickUpURLParameters(url, task.id)
            view.startTask(PickupTaskIdentity(task), taskTransitUrlParams)
        } else {
            onError.invoke()
        }
    }
}
