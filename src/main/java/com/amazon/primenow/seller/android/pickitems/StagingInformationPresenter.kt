/*
 * Presenter for the staging-information view. It exposes whether the current task aggregate holds
 * several orders and which orders it contains, reading both from the aggregate that
 * AggregateHolderPresenter gets through aggregateHolder.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter

/**
 * View attachment and the other Presenter members are delegated to the supplied presenter, while
 * aggregate access comes from AggregateHolderPresenter.
 */
class StagingInformationPresenter(
    private val presenter: Presenter<PickItemsContract.StagingInformationView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider
) : AggregateHolderPresenter(),
    Presenter<PickItemsContract.StagingInformationView> by presenter {

    fun isMultiOrder() = aggregate.isMultiOrder

    fun getOrders(): List<Order> = aggregate.orders
}
