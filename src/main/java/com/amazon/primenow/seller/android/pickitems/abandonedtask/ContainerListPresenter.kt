/*
 * Turns the task aggregate into one flat list of rows for the abandoned-task bag screen: for each
 * order, a banner row with its procurement list id, followed by one row per container of that
 * order. The list view reads counts, view types and bindings by index from adapterData.
 * adapterData stays empty until updateAdapterData is called. View lifecycle calls are forwarded to
 * the wrapped presenter.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask

import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator
import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.container.row.ProcurementListIdRow
import com.amazon.primenow.seller.android.core.container.row.StagingRow
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.PickItemsContract

/**
 *  Presenter to manage the state of the container list
 */
class ContainerListPresenter(
        private val presenter: Presenter<PickItemsContract.ContainerListView>,
        override val sessionConfigProvider: SessionConfigProvider,
        override val aggregateHolder: TaskAggregateHolder,
        private val navigator: AbandonedTaskNavigator,
        bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>
) : AggregateHolderPresenter(),
        ListPresenter,
        Presenter<PickItemsContract.ContainerListView> by presenter {

    /**
     * Delegating to the shared holder means each read goes through it rather than keeping a copy
     * made at construction.
     */
    private val bagTemperatureSelectionEnabled: Boolean by bagTemperatureSelectionEnabled

    /**
     * Both values are read from the aggregate once, when the presenter is built; updateAdapterData
     * reuses these order ids.
     */
    private val containers: List<Container> = aggregate.containers
    private val procurementListIdsForOrders = aggregate.orders.map { it.procurementListId }
    var adapterData: List<StagingRow> = ArrayList()

    fun onBottomButtonClicked() {
        navigator.toItems()
    }

    /**
     * Counts every container in the aggregate, while getTotalCount also counts banners. For
     * example, 2 orders holding 3 containers in total give 3 actionable items and 5 rows.
     */
    override fun getActionableItemCount() = containers.size

    override fun getTotalCount() = adapterData.size

    /**
     * Any row that is not a ProcurementListIdRow is treated as a container, and the bindData
     * overloads cast on that basis.
     */
    override fun getType(pos: Int) = if (adapterData[pos] is ProcurementListIdRow) {
        ListItemViewType.ORDER_BANNER
    } else {
        ListItemViewType.CONTAINER
    }

    override fun bindData(view: ContainerView, index: Int) {
        val row = adapterData[index]
        // The cast to ContainerRow holds only because getType sent this index to the container
        // view type.
        view.bindData(
                row as ContainerRow,
                "",
                bagTemperatureSelectionEnabled,
                true
        )
    }

    override fun bindData(view: OrderBannerView, index: Int) {
        val row = adapterData[index]
        // This cast relies on getType having marked this index as ORDER_BANNER.
        val procurementListId = (row as ProcurementListIdRow).procurementListId

        view.bindData(aggregate, procurementListId)
    }

    fun updateAdapterData() {
        // The list is built locally and assigned in one step, so readers never see a half-built
        // list. A repeated order id would add its banner and containers twice.
        val adapterData = mutableListOf<StagingRow>()

        procurementListIdsForOrders.forEach { id ->
            adapterData.add(ProcurementListIdRow(id))
            adapterData.addAll(aggregate.containersForOrder(id).map { container -> ContainerRow(container) })
        }
        this.adapterData = adapterData
    }
}
