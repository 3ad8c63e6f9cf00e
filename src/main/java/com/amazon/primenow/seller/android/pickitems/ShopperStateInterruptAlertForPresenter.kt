package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity

/** Shows the interrupted alert, if needed, for the procurement list of the presenter's aggregate **/
internal class ShopperStateInterruptAlertForPresenter(
    private val presenter: PickItemsHostPresenter,
): suspend (PickItemsContract.PickItemsHostView) -> Unit {

    override suspend operator fun invoke(view: PickItemsContract.PickItemsHostView) {
        // Reads presenter.aggregate at call time, so the alert targets whichever procurement list
        // the presenter holds then.
        presenter.showInterruptedAlertIfNeeded(TaskIdentity(presenter.aggregate.procurementListId))
    }
}
