/*
 * Builds the abandoned-task rows from the task aggregate and decides where the user goes next. It
 * reads the aggregate through AggregateHolderPresenter and passes Presenter interface calls on to
 * the injected presenter.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask

import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.PickItemsContract

class AbandonedTaskPresenter(
    private val presenter: Presenter<PickItemsContract.AbandonedTaskView>,
    override val sessionConfigProvider: SessionConfigProvider,
    override val aggregateHolder: TaskAggregateHolder,
    private val navigator: AbandonedTaskNavigator
) : AggregateHolderPresenter(),
    Presenter<PickItemsContract.AbandonedTaskView> by presenter {

    /**
     * Captured once when the presenter is built, so the rows keep this order and are not
     * recomputed from later aggregate changes.
     */
    val procurementListIdsForOrders: List<ProcurementListIdentity> = aggregate.orders.map { it.procurementListId }

    fun getAdapterData(): List<AbandonedTaskRow> {
        // Makes one row per order with its list position as the index. Picked counts fulfilled
        // plus shorted quantity, so 3 fulfilled and 1 shorted of 5 requested shows 4/5. Bag count
        // is the number of containers for that order.
        return procurementListIdsForOrders.mapIndexed { index, procurementListId ->
            AbandonedTaskRow(
                index,
                aggregate,
                procurementListId,
                aggregate.totalFulfilledQuantityForOrder(procurementListId) +
                    aggregate.totalShortedQuantityForOrder(procurementListId),
                aggregate.totalRequestedQuantityForOrder(procurementListId),
                aggregate.containersForOrder(procurementListId).size
            )
        }
    }

    fun onBottomButtonClicked() {
        // with no containers left in the aggregate, go straight to the items
        if (aggregate.containers.isEmpty()) {
            navigateToItems()
        } else {
            // When containers remain, the user goes to the container list before the items.
            navigator.toContainerList()
        }
    }

    fun navigateToItems() {
        navigator.toItems()
    }
}
