package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity

/** Shows the interrupted alert, if needed, for the procurement list of the given aggregate */
internal class ShopperStateInterruptAlertForAggregate(
    private val presenter: PickItemsHostPresenter,
    private val procurementListAggregate: TaskAggregate
): suspend (PickItemsContract.PickItemsHostView) -> Unit {

    /**
     * The alert goes through the presenter and is keyed by the aggregate fixed at construction,
     * not by whatever aggregate the presenter holds later.
     */
    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        presenter.showInterruptedAlertIfNeeded(TaskIdentity(procurementListAggregate.procurementListId))
    }
}
