/*
 * Runs the container-management screen. A scanned code either reopens a container that already
 * exists, for deletion or removal, or starts temperature and order selection for a new one. Every
 * refresh, add or delete callback rebuilds `adapterData`, the flat row list that `getTotalCount`,
 * `getType` and the `bindData` overloads index by position. The bottom button has three outcomes:
 * it goes to picking, it reports empty containers or count mismatches, or it pushes per-order
 * container counts before advancing through `next()`.
 */
package com.amazon.primenow.seller.android.order.container.scan

import com.amazon.primenow.seller.android.container.ScanContainerContract.ManageContainersView
import com.amazon.primenow.seller.android.container.ScanContainerPresenter
import com.amazon.primenow.seller.android.core.common.list.ContainerHeaderView
import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.row.ContainerCountRow
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.container.row.ProcurementListIdRow
import com.amazon.primenow.seller.android.core.container.row.StagingRow
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.launch

class ManageContainersPresenter(
    presenter: Presenter<ManageContainersView>,
    override val aggregateHolder: TaskAggregateHolder,
    interactor: ContainerInteractable,
    sessionConfigProvider: SessionConfigProvider,
    private val navigator: ManageContainersNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    hasExpectedContainers: ReadOnlySharedMutable<Boolean>,
    isFullyShorted: ReadOnlyProperty<Any, Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : ScanContainerPresenter<ManageContainersView>(
    presenter,
    interactor,
    sessionConfigProvider,
    navigator,
    scanToBagEnabled,
    bagTemperatureSelectionEnabled,
    overrideDebugScannerEnabled,
    selectedScanningMethod,
    accessoryScannerSupported
), ListPresenter {

    /**
     * Reads the shared value again on each access, so the button logic always sees the current
     * flag.
     */
    private val hasExpectedContainers by hasExpectedContainers

    private val isFullyShorted by isFullyShorted

    // Rows shown by the list: an order banner per order, followed by its container count and containers
    var adapterData = mutableListOf<StagingRow>()

    /**
     * The base presenter calls these callbacks. Each one rebuilds every row no matter which
     * container id it receives.
     */
    override var onRefreshSuccess: () -> Unit = {
        updateAdapterData()
    }

    override var onAddContainerSuccess: (ScanId, ProcurementListIdentity) -> Unit = { _, _ ->
        updateAdapterData()
    }

    override var onDeleteContainerSuccess: (String) -> Unit = { containerId ->
        updateAdapterData()
    }

    override var onDeleteContainerFailure: (String) -> Unit = { containerId: String ->
        updateAdapterData()
    }

    /**
     * Known containers are checked first, so a code that matches an existing container never
     * enters the new-container flow. A new container gets NONE feedback here because adding it
     * happens later, through the dialog callbacks.
     */
    override fun handleScannedCode(scanId: ScanId, location: String?): OnScanFeedback {
        aggregate.containerWithId(scanId.code)?.let { container ->
            handleRescannedContainer(container, scanId)?.let { scanFeedback ->
                return scanFeedback
            }
        }

        // Invalid ids are rejected with NEGATIVE before any dialog opens.
        if (!validateContainerId(scanId)) {
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        // With no attached view, `isOpenFromMenu()` yields null, which is not false, so this block
        // is skipped. When scan-to-bag is on and the screen was not opened from the menu, no new
        // container can be added.
        if (view?.isOpenFromMenu() == false && scanToBagEnabled) {
            view {
                displayUnableToAddNewContainerDialog()
            }
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        view {
            // The temperature step runs first, and the rating it returns is passed into order
            // selection.
            displayTemperatureRatingSelectionIfNeeded(scanId.code) { temperatureRating ->
                displayOrderSelectionIfNeeded(scanId, temperatureRating = temperatureRating)
            }
            configureScannerOverlayText()
        }

        return OnScanFeedback(ScanFeedback.NONE)
    }

    /**
     * Every path here returns feedback, so a rescanned known container always ends
     * `handleScannedCode` at its first check.
     */
    private fun handleRescannedContainer(container: Container, scanId: ScanId): OnScanFeedback? {

        // If scan to bag is enabled and this container has items in it, the delete dialog is not shown
        if (scanToBagEnabled) {
            // Under scan-to-bag, a container holding any fulfillment item skips the delete dialog.
            // It is removed through `removeNonEmptyContainer`, and the scan reports NEGATIVE.
            if (aggregate.fulfillmentItems.any { it.containerId == container.identity.id }) {
                view {
                    configureScannerOverlayText()
                }
                removeNonEmptyContainer(container)
                return OnScanFeedback(ScanFeedback.NEGATIVE)
            }
        }

        view {
            configureScannerOverlayText()
            displayDeleteContainerDialog(container, scanId)
        }

        // POSITIVE is returned when the container is empty or scan-to-bag is off, and the delete
        // dialog is shown.
        return OnScanFeedback(ScanFeedback.POSITIVE)
    }

    override fun onBottomButtonClicked() {
        // This is true only when a view is attached and reports it was opened from the menu.
        if (view?.isOpenFromMenu() == true) {
            navigator.toPickItems()
            return
        }

        // Any empty container blocks advancing, and the dialog lists their ids.
        if (emptyContainerIds.isEmpty()) {
            // Example: an order with 2 scanned containers but an expected count of 3 counts as a
            // mismatch.
            val mismatchExpectedContainerCountOrders = procurementListIds.filter { procurementListId ->
                aggregate.containersForOrder(procurementListId).size != aggregate.expectedContainerCountForOrder(procurementListId)
            }
            // Only the first mismatched order is reported, even if several differ.
            if (!scanToBagEnabled && sessionConfig.countBagsEnabled && mismatchExpectedContainerCountOrders.isNotEmpty()) {
                view {
                    displayExpectedContainerCountMismatchError(mismatchExpectedContainerCountOrders.first())
                }
                return
            }
            if (scanToBagEnabled) {
                // The update runs inside a coroutine, and next() is called only once it succeeds.
                updateExpectedContainerCount()
                return
            }
            next()
        } else {
            view {
                displayEmptyContainersDialog(emptyContainerIds)
            }
        }
    }

    fun next() {
        navigator.next()
    }

    /**
     * The progress dialog is dismissed on success and on error alike. The loop stops at the first
     * ErrorResponse, so orders updated before it keep their new counts and `next()` is not called.
     * Other exception types are not caught here.
     */
    private fun updateExpectedContainerCount() {
        view { showProgressDialog() }
        launch {
            for (order in aggregate.orders) {
                try {
                    val containerCountForOrder = aggregate.containersForOrder(order.procurementListId).size
                    // Each order's actual scanned container count is sent as its new expected
                    // count.
                    provider.updateExpectedContainerCount(order.procurementListId, aggregateProcurementListId, containerCountForOrder)
                } catch (response: ErrorResponse) {
                    view {
                        handleUpdateExpectedContainerCountError()
                        dismissProgressDialog()
                    }
                    return@launch
                }
            }
            view { dismissProgressDialog() }
            next()
        }
    }

    fun updateBottomButton() {
        view {
            // A fully shorted task enables the button regardless of containers. Otherwise, with
            // orders expecting 2 and 1 containers, it is enabled only when exactly 3 containers
            // exist.
            val enable = if (isFullyShorted) {
                true
            } else if (hasExpectedContainers) {
                val expectedContainerSize = aggregate.orders.map { it.expectedContainerCount }.sum()
                containers.size == expectedContainerSize
            } else {
                containers.isNotEmpty()
            }
            updateBottomButton(enable)
        }
    }

    private fun updateAdapterData() {
        view {
            // `associateWith` keeps the order of `procurementListIds`, so banners appear in that
            // order.
            val containersByOrder = procurementListIds.associateWith { procurementListId ->
                containers.filter { it.procurementListId == procurementListId }
            }

            // A new list replaces the old one, and rows are rebuilt only while a view is attached.
            adapterData = mutableListOf()
            containersByOrder.forEach { containerMap ->
                adapterData.add(ProcurementListIdRow(containerMap.key))
                // An order without containers gets only its banner. Example: an order with 2
                // containers yields a banner, a count row of 2 and two container rows, 4 rows in
                // total.
                if (containerMap.value.isNotEmpty()) {
                    adapterData.add(ContainerCountRow(containerMap.value.size))
                    containerMap.value.forEach { container ->
                        adapterData.add(ContainerRow(container))
                    }
                }
            }

            // The view is refreshed after `adapterData` is complete, so it reads the new rows. The
            // button state is recomputed afterwards in its own view block.
            updateContainers()
        }

        updateBottomButton()
    }

    /**
     * This counts containers, not rows, so banners and count headers are excluded.
     */
    override fun getActionableItemCount(): Int? {
        return containers.size
    }

    override fun getTotalCount(): Int {
        return adapterData.size
    }

    override fun getType(pos: Int): ListItemViewType {
        // Any row that is not a banner or a count row is treated as a container row.
        return when (adapterData[pos]) {
            is ProcurementListIdRow -> ListItemViewType.ORDER_BANNER
            is ContainerCountRow -> ListItemViewType.CONTAINER_HEADER
            else -> ListItemViewType.CONTAINER
        }
    }

    override fun bindData(view: ContainerView, index: Int) {
        // The cast assumes `getType` returned CONTAINER for this index. Any other row type here
        // throws ClassCastException.
        val containerItem = adapterData[index] as ContainerRow
        view.bindData(containerItem, bagTemperatureSelectionEnabled)
    }

    override fun bindData(view: ContainerHeaderView, index: Int) {
        // `this.view` is needed because the parameter `view` shadows the presenter's view. The
        // count text is built only while the presenter has an attached view.
        this.view {
            val containerCountRow = adapterData[index] as ContainerCountRow
            view.bindData(getContainerCountText(containerCountRow.count))
        }
    }

    override fun bindData(view: OrderBannerView, index: Int) {
        val orderRow = adapterData[index] as ProcurementListIdRow
        // The banner content is resolved from the aggregate using the row's procurement list id.
        view.bindData(aggregate, orderRow.procurementListId)
    }
}
