/*
 * Success callback: it hands the task aggregate to the wrapped handler first, then has the
 * presenter dismiss its view's progress dialog.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

internal class FetchTaskAggregateSuccessHandler(
    private val onSuccess: (TaskAggregate) -> Unit,
    private val presenter: HomePresenter
) : (TaskAggregate) -> Unit {

    override fun invoke(taskAggregate: TaskAggregate) {
        onSuccess(taskAggregate)
        presenter.view { dismissProgressDialog() }
    }
}
