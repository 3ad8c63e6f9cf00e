/*
 * Presenter for the salvage instructions view that delegates standard presenter behaviour to a
 * wrapped presenter. Refreshing launches a coroutine that shows a progress dialog, refetches the
 * task aggregate held in the shared holder, and then dismisses the dialog.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlinx.coroutines.launch

class SalvageInstructionsPresenter(
    private val presenter: Presenter<SalvageContract.Instructions>,
    private val aggregateHolder: TaskAggregateHolder
) : Presenter<SalvageContract.Instructions> by presenter {

    fun refresh() {
        launch {
            view { showProgressDialog() }
            with(aggregateHolder) { provider.fetchTaskAggregate(aggregate, true) }
            view { dismissProgressDialog() }
        }
    }
}
