/*
 * Drives a list screen where the shopper checks off the containers of a task aggregate, then logs
 * the unchecked ones as missing before moving on. refreshAggregate reloads the aggregate through
 * provider, stores it, resets the checked ids and has the view rebuild its rows from this
 * presenter. Each bound row shares the onContainerSelected callback, which keeps checkedContainers
 * in step with the checkboxes, and continueSalvaging reads that list. View calls go to the wrapped
 * presenter.
 */
package com.amazon.primenow.seller.android.order.salvage

import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.MissingBagsEvent
import com.amazon.primenow.seller.android.core.navigation.NextNavigator
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.ProcurementListContract

class SalvageContainersPresenter(
    private val presenter: Presenter<ProcurementListContract.SalvageContainersView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: NextNavigator,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>
) : AggregateHolderPresenter(), ListPresenter, Presenter<ProcurementListContract.SalvageContainersView> by presenter {

    /**
     * Delegated, so each bind reads the current shared value.
     */
    private val bagTemperatureSelectionEnabled by bagTemperatureSelectionEnabled

    private val checkedContainers = mutableListOf<String>()
    private val onContainerSelected: (Boolean, String) -> Unit = { isChecked, containerId ->
        if (isChecked) {
            checkedContainers.add(containerId)
        } else {
            checkedContainers.remove(containerId)
        }
    }

    fun refreshAggregate() {
        view { showProgressDialog() }
        provider.fetchTaskAggregate(aggregate, false, {
            aggregate = it
            // Ids checked against the old aggregate are dropped so they cannot hide containers of
            // the new one from the missing list.
            checkedContainers.clear()
            view {
                updateItems(this@SalvageContainersPresenter)
                dismissProgressDialog()
            }
        }, {
            view {
                // On failure the aggregate and checks stay as they were; the retry callback runs
                // the whole refresh again.
                handleProcurementListAggregateError { refreshAggregate() }
                dismissProgressDialog()
            }
        })
    }

    fun continueSalvaging() {
        val returnedBagIds = aggregate.containers.map { it.identity.id }
        // Bags that were not checked off by the shopper are reported as missing
        val missingBagIds = returnedBagIds - checkedContainers
        Logger.log(MissingBagsEvent(missingBagIds, returnedBagIds))
        navigator.next()
    }

    /**
     * One row per container with no extra rows, so the total equals this count.
     */
    override fun getActionableItemCount(): Int = aggregate.containers.size

    override fun getTotalCount(): Int = getActionableItemCount()

    override fun getType(pos: Int): ListItemViewType = ListItemViewType.CONTAINER

    override fun bindData(view: ContainerView, index: Int) {
        // index must lie within aggregate.containers.
        view.bindData(ContainerRow(aggregate.containers[index], onContainerSelected), bagTemperatureSelectionEnabled)
    }
}
