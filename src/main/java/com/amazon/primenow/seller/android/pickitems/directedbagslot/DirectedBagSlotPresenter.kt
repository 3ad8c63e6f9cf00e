/*
 * Presents the bag slot sheet: Presenter calls go to the wrapped presenter, while the aggregate
 * holder and session config override the AggregateHolderPresenter members, and the fragment reads
 * aggregate to find each cart slot's container.
 */
package com.amazon.primenow.seller.android.pickitems.directedbagslot

import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter

class DirectedBagSlotPresenter(presenter: Presenter<DirectedBagSlotContract.DirectedBagSlotView>,
                               override val aggregateHolder: TaskAggregateHolder,
                               override val sessionConfigProvider: SessionConfigProvider)
    : AggregateHolderPresenter(), Presenter<DirectedBagSlotContract.DirectedBagSlotView> by presenter
