/*
 * Drives the seal-containers screen: it lists this order's containers, tells the view how many
 * bags to expect, and moves the flow forward or back through the navigator. The flags are
 * delegated properties, so each read goes to its source at that moment. When digital invoicing is
 * on, a staging request is sent to the provider, with a guard so that only one runs at a time.
 * refresh reloads the procurement list before it pushes counts and items to the view.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.container.SealContainersNavigator
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersContract.SealContainersView
import kotlin.properties.ReadOnlyProperty

class SealContainersPresenter(
    presenter: Presenter<SealContainersView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: SealContainersNavigator,
    orderProcurementListId: ProcurementListIdentity,
    scanToBagEnabled: ReadOnlyProperty<Any, Boolean>,
    countBagsEnabled: ReadOnlyProperty<Any, Boolean>,
    hasInvoiceQRCodeGeneration: ReadOnlyProperty<Any, Boolean>,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
    digitalInvoiceEnabled: ReadOnlySharedMutable<Boolean>
) :
    OrderHolderPresenter(orderProcurementListId),
    ListPresenter,
    Presenter<SealContainersView> by presenter {

    val scanToBagEnabled by scanToBagEnabled
    val countBagsEnabled by countBagsEnabled
    val bagTemperatureSelectionEnabled by bagTemperatureSelectionEnabled
    val hasInvoiceQRCodeGeneration by hasInvoiceQRCodeGeneration
    val digitalInvoiceEnabled by digitalInvoiceEnabled

    /**
     * Set before the staging request and cleared only in its third callback, so calls made while a
     * request is pending do nothing.
     */
    private var requestToUpdateStatusInFlight = false

    fun startStagingProcurementListIfNeeded() {
        // Skips the request when the aggregate is already staging, so calling this again does not
        // restart staging.
        if (digitalInvoiceEnabled && !requestToUpdateStatusInFlight && !aggregate.isStaging) {
            requestToUpdateStatusInFlight = true
            view { showProgressDialog() }
            provider.startStagingTaskAggregate(
                aggregate.aggregateId,
                {
                    // success callback, ignored...
                },
                { view {
                    onError()
                } },
                {
                    // Cleared together with the progress dialog's dismissal; the error callback
                    // does not reset the flag itself.
                    requestToUpdateStatusInFlight = false
                    view { dismissProgressDialog() }
                }
            )
        }
    }

    fun refresh() {
        fetchProcurementList(
            onSuccess = {
                val bagCount = when {
                    // Scan-to-bag takes priority over bag counting: with both enabled and three
                    // containers for this order, the count is 3, not the expected count. With
                    // neither flag on, it is 0.
                    scanToBagEnabled -> { aggregate.containersForOrder(orderProcurementListId).size }
                    countBagsEnabled -> { order.expectedContainerCount }
                    else -> { 0 }
                }
                view {
                    updateDoneButton(bagCount)
                    updateInstructionText(bagCount)
                    updateItems(presenter)
                }
            }
        )
    }

    fun done() {
        navigator.next(orderProcurementListId, orderId)
    }

    override fun bindData(view: ContainerView, index: Int) {
        // Bag numbers start at 1, so the item at index 0 shows as bag 1.
        view.bindData(containers[index], index + 1, bagTemperatureSelectionEnabled)
    }

    override fun getActionableItemCount(): Int = containers.size

    /**
     * Every row is an actionable container, so the total equals the actionable count.
     */
    override fun getTotalCount(): Int = getActionableItemCount()

    override fun getType(pos: Int): ListItemViewType = ListItemViewType.CONTAINER

    /**
     * Recomputed from the aggregate on each read, so after a refresh the rows and their count
     * follow the latest aggregate.
     */
    val containers: List<Container>
        get() = aggregate.containersForOrder(orderProcurementListId)

    fun acknowledgeError() {
        navigator.back()
    }
}
