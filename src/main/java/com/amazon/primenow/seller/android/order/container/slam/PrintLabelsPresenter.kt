/*
 * Supplies the print-labels screen with its bag count and moves the flow on when the user is done.
 * Calls to the view go through the delegated Presenter, while the order, the aggregate and the
 * fetch come from the OrderHolderPresenter base. refresh fetches the procurement list and, only on
 * success, pushes the count to the view.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter

import kotlin.properties.ReadOnlyProperty

class PrintLabelsPresenter(
    presenter: Presenter<SlamContainersContract.PrintLabelsView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: PrintLabelsNavigator,
    orderProcurementListId: ProcurementListIdentity,
    scanToBagEnabled: ReadOnlyProperty<Any, Boolean>,
    labelPrintingInstructionsEnabled: ReadOnlyProperty<Any, Boolean>
) : OrderHolderPresenter(
    orderProcurementListId
), Presenter<SlamContainersContract.PrintLabelsView> by presenter {
    /**
     * Both flags are delegated properties, so each access reads the injected delegate again rather
     * than a value captured at construction.
     */
    private val scanToBagEnabled by scanToBagEnabled
    val labelPrintingInstructionsEnabled by labelPrintingInstructionsEnabled

    fun refresh() {
        fetchProcurementList(onSuccess = {
            val bagCount =
                if (scanToBagEnabled) {
                    // With scan-to-bag on, the count is the number of containers recorded for this
                    // order, so two scanned containers give 2 whatever the expected count is.
                    aggregate.containersForOrder(orderProcurementListId).size
                } else {
                    order.expectedContainerCount
                }

            view { updateBagCountText(bagCount) }
        })
    }

    fun done() {
        // The navigator receives both the procurement list id and the order id.
        navigator.next(orderProcurementListId, orderId)
    }
}
