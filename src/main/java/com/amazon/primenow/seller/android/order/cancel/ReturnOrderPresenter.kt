/*
 * Sends the return screen's navigation to a StageContainersNavigator and supplies the aggregate
 * holder and session config that AggregateHolderPresenter needs. Every Presenter method for the
 * view is delegated to the presenter instance passed in.
 */
package com.amazon.primenow.seller.android.order.cancel

import com.amazon.primenow.seller.android.core.container.StageContainersNavigator
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.ProcurementListContract

class ReturnOrderPresenter(
    presenter: Presenter<ProcurementListContract.ReturnCancelOrderView>,
    override val aggregateHolder: TaskAggregateHolder,
    private val navigator: StageContainersNavigator,
    override val sessionConfigProvider: SessionConfigProvider
) : AggregateHolderPresenter(),
    Presenter<ProcurementListContract.ReturnCancelOrderView> by presenter {

    fun onBack() = navigator.backToBeginningOfStaging()

    /**
     * The fragment's done button calls this to move to the next stage.
     */
    fun next() = navigator.next()
}
