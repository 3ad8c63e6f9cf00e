/*
 * Drives the undirected scan-to-bag screen, where the shopper picks the current item into a
 * container of the item's order. It lists matching containers and turns each scan or tap into one
 * of three outcomes: a rejection, a pick into an existing container, or the creation of a new
 * container. Every scan first stores its code in currentContainerId. Existing containers are
 * checked against the item's order and, when temperature compliance is on, its temperature rating,
 * and then go through pickToContainer and pickItem to the view. Unknown codes are validated and
 * then added, either right away or after the directed bag slot page returns a cart slot;
 * onAddContainerSuccess then picks the item into the stored container id.
 */
package com.amazon.primenow.seller.android.pickitems.scanbag

import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.container.ScanContainerPresenter
import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageResult
import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ScanBagEvent
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback.NEGATIVE
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback.NONE
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback.POSITIVE
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ScanToBagUndirectedPresenter(
    presenter: Presenter<ScanContainerContract.ScanToBagUndirectedView>,
    override val aggregateHolder: TaskAggregateHolder,
    sessionConfigProvider: SessionConfigProvider,
    containerInteractor: ContainerInteractable,
    val itemInteractor: ItemInteractable,
    val preselectedReplacement: PreselectedReplacement?,
    val navigator: ScanToBagUndirectedNavigator,
    private val procurementItemAsin: String,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
    temperatureComplianceEnabled: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : ScanContainerPresenter<ScanContainerContract.ScanToBagUndirectedView>(
    presenter,
    containerInteractor,
    sessionConfigProvider,
    navigator,
    scanToBagEnabled,
    bagTemperatureSelectionEnabled,
    overrideDebugScannerEnabled,
    selectedScanningMethod,
    accessoryScannerSupported
), ListPresenter {

    /**
     * Delegated with by, so each read returns the shared flag's value at that moment rather than a
     * copy taken at construction.
     */
    val temperatureComplianceEnabled: Boolean by temperatureComplianceEnabled

    /**
     * Set on every scan before any check, so a rejected scan also leaves its code here;
     * onAddContainerSuccess, pickItem and onRetry all use whatever value it holds, and null makes
     * pickItem do nothing.
     */
    var currentContainerId: String? = null
    /**
     * While this is null and shopperDirectedBagSlotEnabled is on, scanning an unknown code opens
     * the directed bag slot page instead of adding the container directly.
     */
    var selectedCartSlot: CartSlot? = null
    /**
     * Assigned once in init and null when neither the fulfillment items nor the task items hold
     * procurementItemAsin.
     */
    var itemTemperatureRating: TemperatureRating? = null

    init {
        // Set temperature rating to the item's attribute from the fulfillment item, or else from the task item.
        itemTemperatureRating = aggregate.fulfillmentItems
            .firstOrNull { it.requestedAsin == procurementItemAsin }?.itemData?.temperatureRating
            ?: aggregate.taskItems
                .firstOrNull { it.asin == procurementItemAsin }?.itemData?.temperatureRating
    }

    /**
     * Runs after a new container is added: it picks the item only if a scan has set
     * currentContainerId, and refreshes the container list in either case.
     */
    override var onAddContainerSuccess: ((scanId: ScanId, procurementListId: ProcurementListIdentity) -> Unit) =
        { _, _ ->
            currentContainerId?.let {
                pickItem()
            }
            view { updateContainers() }
        }

    val shopperDirectedBagSlotEnabled: Boolean
        get() = sessionConfig.shopperDirectedBagSlotEnabled

    val tapToBagEnabled: Boolean
        get() = sessionConfig.tapToBagEnabled

    /**
     * The order's procurement list id, which every container must share to be listed or picked
     * into.
     */
    val itemProcurementListId
        get() = itemInteractor.procurementItem.procurementListId

    val itemOrderId: String
        get() = itemInteractor.procurementItem.orderId

    val procurementItem: TaskItem
        get() = itemInteractor.procurementItem

    val fulfillmentItem: FulfillmentItem?
        get() = itemInteractor.fulfillmentItem

    /**
     * Recomputed on every read, newest first. Ratings are compared by their string resource here,
     * but handleScannedCode compares them directly. Example: with compliance on and
     * itemTemperatureRating null, only containers with no temperature stay listed.
     */
    override val containers: List<Container>
        get() {
        return super.containers
            .filter { container ->
                val procurementListMatches = container.procurementListId == itemProcurementListId
                val temperaturesMatch = temperatureComplianceEnabled &&
                    ((container.temperature?.stringResId == itemTemperatureRating?.stringResId) ||
                        container.temperature == null)

                // Keeps the containers of the item's order; with temperature compliance on, only those
                // whose temperature rating matches the item's or is not set yet.
                procurementListMatches && if (temperatureComplianceEnabled) temperaturesMatch else true
            }.filterNot {
                // Leaves out containers in bulk cart slots.
                it.cartSlot?.isBulk ?: false
            }
            .sortedByDescending { it.createdOn }
    }

    /**
     * Treats a tap as a manual scan of the container's own id, so a tap goes through the same
     * order and temperature checks as a scan.
     */
    override fun handleTappedContainer(tappedContainer: Container): OnScanFeedback {
        return handleScannedCode(ScanId(tappedContainer.identity.id, ScanId.Type.OTHER, ScannerMethod.MANUAL))
    }

    /**
     * Existing containers are accepted or rejected and never added again. On the directed bag slot
     * path the scan returns POSITIVE at once, and its callback yields NEGATIVE when a location was
     * given and NONE otherwise, while the container is added only after the page completes.
     */
    override fun handleScannedCode(scanId: ScanId, location: String?): OnScanFeedback {
        currentContainerId = scanId.code
        // When you scan an existing container
        aggregate.containerWithId(scanId.code)?.let { foundContainer: Container ->
            return if (foundContainer.procurementListId != itemProcurementListId) {
                // The container you scanned does not contain the item you're picking, i.e. it's not in the same order.
                view { displayContainerNotInOrderAlert() }
                // The order check runs before any temperature check, so a container from another
                // order is rejected whatever its rating.
                OnScanFeedback(NEGATIVE)
            } else if (!temperatureComplianceEnabled) {
                //A. This feature is OFF -> Pick to the scanned container.
                reconfigureScannerOverlay()
                pickToContainer()
            } else {
                //B. This feature is ON
                when {
                    // B1. The container's temperature matches the item's temperature rating -> Pick to the scanned container.
                    foundContainer.temperature == itemTemperatureRating -> {
                        reconfigureScannerOverlay()
                        pickToContainer()
                    }
                    // B2. The container does not have a temperature rating yet -> Set temperature rating to the scanned container, and pick to it.
                    foundContainer.temperature == null -> {
                        reconfigureScannerOverlay()
                        // Writes the item's rating into the container object, so later reads of
                        // containers keep it for items with this rating and drop it for others.
                        foundContainer.temperature = itemTemperatureRating
                        pickToContainer()
                    }
                    // B3. The container's temperature does NOT match the item's temperature rating -> Return negative feedback.
                    else -> {
                        // Nothing is picked, and currentContainerId still holds the rejected code.
                        view { displayMismatchTemperatureRating(currentContainerId.toString()) }
                        OnScanFeedback(scanFeedback = NEGATIVE)
                    }
                }
            }
        }

        // When you scan a non-existing container

        // Sanity check
        if (!validateContainerId(scanId)) {
            // An invalid code gives negative feedback and adds nothing.
            return OnScanFeedback(NEGATIVE)
        }

        // Check if you need to specify which container physically, you should pick into.
        if (shopperDirectedBagSlotEnabled && selectedCartSlot == null) {
            // Display the physical container selection screen.
            return OnScanFeedback(scanFeedback = POSITIVE, callback = {
                reconfigureScannerOverlay()
                this.toDirectedBagSlot(scanId.code, itemProcurementListId, onComplete = { result ->
                    MainScope().launch {
                        // Launched on the main scope once the bag slot page returns. The container
                        // gets the page's cart slot and, only with compliance on, the item's
                        // rating.
                        addContainerWithCartSlot(
                            scannedId = scanId,
                            procurementListIdentity = itemInteractor.procurementItem.procurementListId,
                            temperatureRating = if (temperatureComplianceEnabled) {
                                itemTemperatureRating
                            } else {
                                null
                            },
                            cartSlot = result.cartSlot
                        )
                    }

                })
                if (location != null) NEGATIVE else NONE
            })
        } else {
            // The direct path passes selectedCartSlot as it is, which can be null when directed
            // bag slots are off.
            reconfigureScannerOverlay()
            // The feedback comes from addContainer, and picking waits for onAddContainerSuccess.
            return addContainer(
                scannedId = scanId,
                procurementListIdentity = itemInteractor.procurementItem.procurementListId,
                temperatureRating = if (temperatureComplianceEnabled) {
                    itemTemperatureRating
                } else {
                    null
                },
                cartSlot = selectedCartSlot
            )
        }
    }

    private fun reconfigureScannerOverlay() {
        view { configureScannerOverlayText() }
    }

    /**
     * Passes through to the navigator. The onComplete callback receives the cart slot chosen on
     * the page.
     */
    fun toDirectedBagSlot(
        containerId: String? = null,
        orderProcurementListId: ProcurementListIdentity,
        onComplete: (DirectedBagSlotPageResult) -> Unit
    ) {
        navigator.toDirectedBagSlot(containerId, orderProcurementListId, onComplete)
    }

    /**
     * The bottom button has no action on this screen.
     */
    override fun onBottomButtonClicked() = Unit

    /**
     * Counts the filtered containers, so the list size follows the order and temperature filter on
     * every call.
     */
    override fun getActionableItemCount() = containers.size
    override fun getTotalCount() = getActionableItemCount()
    override fun getType(pos: Int) = ListItemViewType.CONTAINER
    /**
     * An index outside containers binds nothing. Rows are clickable only when tap-to-bag is on,
     * and a click asks the view to handle that container.
     */
    override fun bindData(view: ContainerView, index: Int) {
        containers.getOrNull(index)?.let { container ->
            view.bindData(ContainerRow(container), listener = if (tapToBagEnabled) object : ItemClickListener<String> {
                override fun onItemClicked(item: String) {
                    // Qualified because this inside the anonymous listener refers to the listener,
                    // not the presenter.
                    this@ScanToBagUndirectedPresenter.view { onContainerClick(container) }
                }
            } else null)
        }
    }

    /**
     * Only fills in container ratings from the items when temperature compliance is on, so that
     * the containers filter and the scan checks have ratings to compare.
     */
    fun setContainersTemperatureRatingFromItemsIfNeeded() {
        if (temperatureComplianceEnabled) aggregate.setContainersTemperatureRatingFromItems()
    }

    fun onCancel() = navigator.backToPickItems()

    /**
     * Retries the pick into the same currentContainerId, so it depends on the last scan having set
     * it.
     */
    fun onRetry() = pickItem()

    /**
     * Returns POSITIVE as soon as the pick is handed to the view, before its outcome is known; a
     * failure arrives later through pickItem's error callback.
     */
    fun pickToContainer(): OnScanFeedback {
        pickItem()
        return OnScanFeedback(scanFeedback = POSITIVE)
    }

    /**
     * Does nothing when currentContainerId is null. Otherwise it logs the scan and hands the view
     * the container id, navigator and error handler.
     */
    private fun pickItem() {
        // On failure, closes the progress dialog before showing the error, so the dialog does not
        // stay open.
        val onError = { errorResponse: ErrorResponse ->
            view { dismissProgressDialog(); showPickItemError(errorResponse) }
        }
        currentContainerId?.let {
            // Logs the ASIN, list id, container id and current scanning method for each pick
            // attempt.
            Logger.log(ScanBagEvent(procurementItemAsin, itemProcurementListId, it, selectedScanningMethod))
            view {
                // Inside the view block this is the view. It is passed as ProgressDialogContract
                // when it implements that interface, and as null otherwise.
                onScannedContainer(
                    OnScannedContainerResult(
                        it,
                        this as? ProgressDialogContract,
                        navigator,
                        onError
                    )
                )
            }
        }
    }

    /**
     * Plain back navigation, separate from onCancel, which returns to the pick items screen.
     */
    fun back() = navigator.back()
}
