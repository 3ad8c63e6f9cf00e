/*
 * Drives the screen where bags (containers) are scanned and stored while an order is paused. A
 * scanned code either matches a container already in the aggregate, which triggers an alert, a
 * delete dialog or parking, or it is a new code that goes through temperature and order selection
 * to be added at the parked location. Add, delete, refresh and location-update outcomes all
 * rebuild `adapterData`, the flat row list that the `ListPresenter` methods index into.
 * `pauseTask` sends the pause request and maps each failure type to an alert that returns home
 * once dismissed.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.container.ScanContainerPresenter
import com.amazon.primenow.seller.android.core.common.list.ContainerHeaderView
import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.container.ScanToPauseOrderNavigator
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.container.row.ContainerCountRow
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.container.row.ProcurementListIdRow
import com.amazon.primenow.seller.android.core.container.row.StagingRow
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SkipStoringBagsEvent
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

/**
 * Takes on the scanning and view plumbing of `ScanContainerPresenter` and adds the list binding
 * through `ListPresenter`, backed by `adapterData`.
 */
class ScanToPauseOrderPresenter(
    presenter: Presenter<ScanContainerContract.ScanToPauseOrderView>,
    override val aggregateHolder: TaskAggregateHolder,
    private val containerInteractor: ContainerInteractable,
    private val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    sessionConfigProvider: SessionConfigProvider,
    private val navigator: ScanToPauseOrderNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : ScanContainerPresenter<ScanContainerContract.ScanToPauseOrderView>(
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
     * Read from the aggregate on every access, so counts and the bottom-button check always see
     * the current stored containers.
     */
    override val containers: List<Container>
        get() = aggregate.storedContainers

    /**
     * Empty until the first callback runs `updateAdapterData`; every row count, type and bind call
     * reads this list.
     */
    var adapterData = listOf<StagingRow>()

    /**
     * Feedback is POSITIVE for any known container, whatever its location; NEGATIVE for a code
     * that fails validation; NONE for a new code, whose outcome still depends on the dialogs that
     * follow.
     */
    override fun handleScannedCode(scanId: ExternalIdentifier.ScanId, location: String?): OnScanFeedback {
        val existingContainer = aggregate.containerWithId(scanId.code)
        return if (existingContainer != null) {
            view { configureScannerOverlayText() }
            // Location types other than staging, parking or none change nothing, but the scan
            // still counts as positive.
            when (existingContainer.location?.locationType) {
                LocationType.STAGING -> view { displayContainerAlreadyStagedAlert() }
                LocationType.PARKING -> view { displayDeleteContainerDialog(existingContainer, scanId) }
                // A container without a location gets parked
                null -> updateContainerLocation(existingContainer)
                else -> Unit
            }
            OnScanFeedback(ScanFeedback.POSITIVE)
        } else if (!validateContainerId(scanId)) {
            OnScanFeedback(ScanFeedback.NEGATIVE)
        } else {
            view { configureScannerOverlayText() }
            view {
                // The chosen rating is passed to order selection along with the parked location,
                // so new containers are added as parked.
                displayTemperatureRatingSelectionIfNeeded(scanId.code) { rating ->
                    displayOrderSelectionIfNeeded(scanId, ContainerInteractable.parkedContainerLocation, rating)
                }
            }
            OnScanFeedback(ScanFeedback.NONE)
        }
    }

    /**
     * The progress dialog is dismissed in both callbacks; on success the rows are rebuilt first,
     * so the list is current when the dialog closes.
     */
    private fun updateContainerLocation(container: Container) {
        view { showProgressDialog() }
        containerInteractor.updateContainerLocation(
            container,
            ContainerInteractable.parkedContainerLocation,
            object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    updateAdapterData()
                    view { dismissProgressDialog() }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    view {
                        displayAddContainerError(errorResponse)
                        dismissProgressDialog()
                    }
                }
            }
        )
    }

    /**
     * Each base-class outcome rebuilds the rows. A failed delete also rebuilds, so the list goes
     * back to matching the aggregate.
     */
    override var onDeleteContainerFailure: (String) -> Unit = { updateAdapterData() }
    override var onDeleteContainerSuccess: (String) -> Unit = { updateAdapterData() }
    protected override var onRefreshSuccess: () -> Unit = { updateAdapterData() }
    override var onAddContainerSuccess: (ExternalIdentifier.ScanId, ProcurementListIdentity) -> Unit = { _, _ -> updateAdapterData() }

    /**
     * With no stored containers the user gets a dialog instead of moving on to finish the pause.
     */
    override fun onBottomButtonClicked() {
        if (containers.isEmpty()) {
            view { displayNoBagsStoredDialog() }
        } else {
            view { navigator.toFinishPauseOrder() }
        }
    }

    /**
     * The skip event is logged before the request. Success dismisses the progress dialog and goes
     * home. Five error types get a specific message and go home after the alert; any other type
     * shows a general error and stays on this screen.
     */
    fun pauseTask() {
        Logger.log(SkipStoringBagsEvent(aggregateProcurementListId))
        view { showProgressDialog() }
        automaticTaskAssignmentInteractor.pauseTask(
            aggregateProcurementListId.aggregationId,
            aggregateProcurementListId.aggregationIdType.name,
            {
                view { dismissProgressDialog() }
                returnHome()
            },
            { errorResponse ->
                view { dismissProgressDialog() }
                when (errorResponse.type) {
                    ErrorResponse.Type.INVALID_ORDER_ERROR -> handlePauseError(R.string.failed_to_pause_message)
                    ErrorResponse.Type.INVALID_SHOPPER_ERROR -> handlePauseError(R.string.error_invalid_shopper)
                    ErrorResponse.Type.ILLEGAL_STATE_TRANSITION_ERROR -> handlePauseError(R.string.invalid_state_for_pause_message)
                    ErrorResponse.Type.BAD_REQUEST_ERROR -> handlePauseError(R.string.error_bad_request)
                    ErrorResponse.Type.SERVICE_FATAL_ERROR -> handlePauseError(R.string.error_service_fatal)
                    else -> view { displayCompletePauseOrderError() }
                }
            }
        )
    }

    /**
     * `returnHome` is handed to the alert as its action, so navigation waits until the user
     * dismisses it.
     */
    private fun handlePauseError(messageId: Int) {
        view { displayFailedToPauseAlert(messageId) { returnHome() } }
    }

    internal fun returnHome() {
        navigator.toHome()
    }

    // One banner row per order, followed by its container count and containers when it has any
    private fun updateAdapterData() = view {
        // Rows follow the order of `procurementListIds`. With orders A (two containers) and B
        // (none), the result is [banner A, count 2, row, row, banner B], which is five rows.
        // Containers whose id is not in `procurementListIds` get no row.
        val newData = procurementListIds
            .associateWith { id -> containers.filter { it.procurementListId == id } }
            .flatMap { (id, containers) ->
                val list = mutableListOf<StagingRow>()
                list.add(ProcurementListIdRow(id))
                if (containers.isNotEmpty()) {
                    list.add(ContainerCountRow(containers.size))
                    list.addAll(containers.map { container -> ContainerRow(container) })
                }
                list
            }
        // Assigned before `updateContainers` so the view reads the new rows when it redraws.
        adapterData = newData
        updateContainers()
    }

    /**
     * Counts containers, not rows: in the A/B example this gives 2 while `getTotalCount` gives 5.
     */
    override fun getActionableItemCount(): Int? = containers.size

    override fun getTotalCount(): Int = adapterData.size

    /**
     * Each type returned here decides which `bindData` overload runs, and each overload casts the
     * row to the matching class.
     */
    override fun getType(pos: Int): ListItemViewType = when {
        adapterData[pos] is ProcurementListIdRow -> ListItemViewType.ORDER_BANNER
        adapterData[pos] is ContainerCountRow -> ListItemViewType.CONTAINER_HEADER
        else -> ListItemViewType.CONTAINER
    }

    override fun bindData(view: ContainerView, index: Int) {
        // The cast throws `ClassCastException` if this overload is called for an index that holds
        // a banner or count row.
        val data = adapterData[index] as ContainerRow
        view.bindData(data, bagTemperatureSelectionEnabled)
    }

    override fun bindData(view: ContainerHeaderView, index: Int) {
        // `this.view` is needed because the `view` parameter hides the presenter's view, which
        // supplies the count text.
        this.view {
            val data = adapterData[index] as ContainerCountRow
            view.bindData(getContainerCountText(data.count))
        }
    }

    override fun bindData(view: OrderBannerView, index: Int) {
        val data = adapterData[index] as ProcurementListIdRow
        // The banner receives the whole aggregate plus the row's id and looks up its own order
        // details.
        view.bindData(aggregate, data.procurementListId)
    }
}
