/*
 * Drives the staging screen, where a worker scans a staging location and then the containers to
 * place there. Each scan is first parsed as a location, either JSON or the comma-separated form
 * described in the companion object; an accepted location becomes currentLocation. Any other code
 * is treated as a container: a known one is checked for its order and temperature and then moved
 * through the interactor, while an unknown one goes to temperature selection. The overridden
 * callback properties rebuild adapterData and log events after container changes. The bottom
 * button checks for empty containers and bag counts, then nextPage moves to the next zone or
 * leaves staging.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView
import com.amazon.primenow.seller.android.container.ScanContainerPresenter
import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.container.StageContainersNavigator
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.container.model.FormattedContainerLocation
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.container.row.StagingRow
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.StageEvent
import com.amazon.primenow.seller.android.core.logging.properties.OrderProperties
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
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.google.gson.JsonSyntaxException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * zoneId limits procurementListIds, and so containers, to one zone when either stage-by-zone flag
 * is on; otherwise it only serves as the fallback value of zone.
 */
class StageContainersPresenter(
    presenter: Presenter<StageContainersView>,
    override val aggregateHolder: TaskAggregateHolder,
    private val interactor: ContainerInteractable,
    override val sessionConfigProvider: SessionConfigProvider,
    private val jsonHandler: JsonHandler,
    private val navigator: StageContainersNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    val zoneId: String?,
    hasExpectedContainers: ReadOnlySharedMutable<Boolean>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : ScanContainerPresenter<StageContainersView>(
    presenter,
    interactor,
    sessionConfigProvider,
    navigator,
    scanToBagEnabled,
    bagTemperatureSelectionEnabled,
    overrideDebugScannerEnabled,
    overrideScannerMethod,
    accessoryScannerSupported
),
    ListPresenter {

    /**
     * Every assignment, including null from resetLocation or onRefreshSuccess, makes the view
     * refresh its zone display.
     */
    var currentLocation: FormattedContainerLocation? = null
        private set(value) {
            field = value
            view { refreshZone() }
        }
    /**
     * Set on every parsed location scan, even one later rejected, so the zone check can tell a
     * repeat scan of the same location from a new one.
     */
    private var lastValidScannedLocationName: String? = null
    /**
     * Set only when a location is accepted, and cleared by the first read in
     * getLocationToContainerScanInterval.
     */
    private var locationScanTime: Long? = null

    /**
     * Read from the shared value on each access, so changes show up without rebuilding the
     * presenter.
     */
    private val hasExpectedContainers: Boolean by hasExpectedContainers

    /**
     * Falls back to the constructor zoneId when no location has been scanned or the scanned
     * location has no zone name.
     */
    val zone: String?
        get() = currentLocation?.zoneName ?: zoneId

    val allowSkipStaging: Boolean
        get() = aggregate.isStagingBypassEnabled

    /**
     * Also true when procurementListIds is empty, because all on an empty list returns true.
     */
    private val isFullyShorted: Boolean
        get() = procurementListIds.map { procurementListId ->
            aggregate.isFullyShortedForOrder(procurementListId)
        }.all { it }

    private val bagCountEnabled: Boolean
        get() = sessionConfig.countBagsEnabled
    private val stageByZoneEnabled: Boolean
        get() = sessionConfig.stageByZoneEnabled
    private val stageByZoneValidationEnabled: Boolean
        get() = sessionConfig.stageByZoneValidationEnabled
    internal val singleBagStaging: Boolean
        get() = !sessionConfig.multiBagStagingEnabled
    val displayContainerStagedAlert: Boolean
        get() = sessionConfig.displayBagStagedPopup

    /**
     * Because procurementListIds may be filtered by zone, this holds only the containers of orders
     * staged on this page.
     */
    override val containers: List<Container>
        get() = aggregate.containers.filter { container -> procurementListIds.contains(container.procurementListId) }

    val currentLocationName: String?
        get() = currentLocation?.pickupInstructions

    /**
     * Only the first event logged after a location scan gets an interval, because the timestamp is
     * cleared here. For example, a location accepted 4,700 ms before the first call gives 4, since
     * toSeconds truncates, and later calls give null until another location is accepted.
     */
    internal fun getLocationToContainerScanInterval(): Long? =
        locationScanTime?.let {
            locationScanTime = null
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it)
        }

    /**
     * With both zone flags off every order for staging is used. Otherwise only orders whose zoneId
     * equals this presenter's zoneId are kept, and a null zoneId matches only orders with a null
     * zoneId.
     */
    override val procurementListIds: List<ProcurementListIdentity>
        get() = if (!stageByZoneEnabled && !stageByZoneValidationEnabled) {
            aggregate.ordersForStaging.map { it.procurementListId }
        } else {
            aggregate.ordersForStaging
                .filter { orderForStaging -> orderForStaging.zoneId == zoneId }
                .map { orderForStaging -> orderForStaging.procurementListId }
        }

    /**
     * Uses the per-order expected counts when they exist; otherwise the current number of
     * containers stands in, so added and expected counts can be compared the same way.
     */
    val expectedContainerCount: Int
        get() = if (hasExpectedContainers) {
            procurementListIds.sumOf { aggregate.expectedContainerCountForOrder(it) }
        } else {
            containers.size
        }

    /**
     * Reads every container in the aggregate, not just this zone's, and skips containers with no
     * location.
     */
    val locations: List<String>
        get() = aggregate.containers.mapNotNull { it.location?.locationInformation }

    /**
     * Shown only with stage-by-zone on, and then when a zone name is known or no location has been
     * scanned yet.
     */
    val showZone: Boolean
        get() = stageByZoneEnabled && (!zone.isNullOrEmpty() || currentLocationName == null)

    val addedContainerCount: Int
        get() = containers.count { it.location != null }

    val showLastStagingLocation: Boolean
        get() = sessionConfig.stagingLocationInstructionsEnabled

    var lastStagingLocations: Map<ProcurementListIdentity, String> = emptyMap()

    /**
     * Orders whose metadata has no last staging location are dropped, and the whole map is
     * replaced, so locations from an earlier fetch do not carry over.
     */
    fun fetchLastStagingLocations() {
        aggregateHolder.provider.retrieveProcurementListMetadata(procurementListIds, { metaDataList ->
            val metaDataMap = metaDataList.mapNotNull { metadata ->
                metadata.lastStagingLocationByOrder?.let {
                    metadata.procurementListId to it
                }
            }.toMap()
            lastStagingLocations = metaDataMap
            view { refreshLastStagingLocations() }
        })
    }

    fun skipStaging() {
        view(skipStagingDialog()())
    }

    /**
     * Navigation happens before the skip is logged.
     */
    fun skipStagingBagsConfirmed() {
        navigator.skip()
        Logger.log(StageEvent(StageEvent.Action.SKIP_STAGING))
    }

    /**
     * Uses this presenter's zoneId to pick the next screen. For zones [A, B, C] with zoneId B, it
     * calls stageNext(C). From the last zone it goes to returning canceled orders when there are
     * any. If zoneId is not in the list, indexOf gives -1, so the first zone is staged.
     */
    fun nextPage() {
        val zones = aggregate.zoneIds(stageByZoneEnabled || stageByZoneValidationEnabled)
        when {
            zones.isEmpty() -> navigator.next()
            zones.last() == zoneId -> {
                if (aggregate.canceledOrders.isNotEmpty()) {
                    navigator.toReturnOrder()
                } else {
                    navigator.next()
                }
            }
            else -> {
                val zoneIndex = zones.indexOf(zoneId)
                val nextZone = zones[zoneIndex + 1]
                navigator.stageNext(nextZone)
            }
        }
    }

    override fun handleScannedCode(scanId: ScanId, location: String?): OnScanFeedback {
        val containerLocation = getFormattedContainerLocation(scanId.code)
        // validateAndUpdateCurrentLocation always returns a feedback, so a code that parses as a
        // location never reaches the container checks below.
        if (containerLocation != null) {
            val feedback = validateAndUpdateCurrentLocation(scanId, containerLocation)
            if (feedback != null) {
                return feedback
            }
        }

        // Container scans are refused until a location has been accepted, and the failed scan is
        // logged with its code, type and method.
        if (currentLocationName == null) {
            view { alertEmptyLocation() }
            Logger.log(
                StageEvent(
                    StageEvent.Action.SCAN_LOCATION_FAILURE,
                    properties = mapOf(
                        "scanCode" to scanId.code,
                        "scanType" to scanId.type,
                        "scannedMethod" to scanId.method
                    )
                )
            )
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        // handleRescannedContainer also always returns a feedback, so a code matching an existing
        // container never reaches ID validation or creation.
        val existingContainer = aggregate.containerWithId(scanId.code)
        if (existingContainer != null) {
            val feedback = handleRescannedContainer(existingContainer, location, scanId)
            if (feedback != null) {
                return feedback
            }
        }

        if (!validateContainerId(scanId)) {
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        // With scan-to-bag on, staging only moves existing containers, so an unknown code cannot
        // become a new container here.
        if (scanToBagEnabled) {
            view { alertUnableToAddContainer() }
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        // NONE leaves the feedback to the temperature selection, which gets this presenter as its
        // listener.
        view { requestTemperatureRating(scanId, this@StageContainersPresenter) }
        return OnScanFeedback(ScanFeedback.NONE)
    }

    /**
     * A container from an order outside this page is refused first, then a temperature mismatch.
     * In multi-bag staging a container already at the current location is reported as staged. In
     * single-bag staging it is moved again, and POSITIVE carries the suspending move as its
     * action.
     */
    private fun handleRescannedContainer(
        container: Container,
        location: String?,
        scanId: ScanId
    ): OnScanFeedback? {
        if (!containers.contains(container)) {
            view { alertContainerNotInOrder() }
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }
        if (!verifyContainerTemperatureRating(container.identity.id, container.temperature)) {
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }
        return if (container.location?.locationInformation == currentLocationName && !singleBagStaging) {
            view { alertContainerAlreadyStaged(container) }
            OnScanFeedback(ScanFeedback.NEGATIVE)
        } else {
            OnScanFeedback(ScanFeedback.POSITIVE) {
                updateContainerLocation(container, location, scanId)
            }
        }
    }

    /**
     * A container with no rating always passes. A rated one also passes when validation is off, no
     * location is set, or the location name starts with the rating's location. For example, a
     * rating location "AB" accepts "AB-3", but "C-1" shows the mismatch and returns false.
     */
    internal fun verifyContainerTemperatureRating(
        containerId: String,
        temperatureRating: TemperatureRating?
    ): Boolean {
        if (temperatureRating == null) {
            return true
        }
        if (!aggregate.isStageByTemperatureValidationEnabled ||
            currentLocationName == null ||
            currentLocationName!!.startsWith(temperatureRating.location)
        ) {
            return true
        }

        view { showTemperatureMismatch(containerId, temperatureRating) }
        return false
    }

    /**
     * The progress dialog is shown before the call. The coroutine stays suspended until the
     * continuation handed to ContainerLocationUpdateCallback is resumed with a ScanFeedback.
     */
    private suspend fun updateContainerLocation(
        container: Container,
        location: String?,
        scanId: ScanId
    ): ScanFeedback {
        view(showUpdateProgressDialog()())
        // The container's existing location, if any: the container is moved from there.
        val oldLocation = container.location?.locationInformation
        // Read once before the request, so a location change during the call does not alter the
        // location being sent; with no location, null is passed instead of a staging location.
        val stagingLocation = currentLocationName
        return suspendCoroutine { continuation ->
            interactor.updateContainerLocation(
                container,
                stagingLocation?.let {
                    ContainerLocation(it, LocationType.STAGING)
                },
                ContainerLocationUpdateCallback(container, scanId, this, oldLocation, continuation, location)
            )
        }
    }

    /**
     * JSON is tried first; only a JSON syntax error leads to the CSV parse. For example,
     * "STG,A12,Z3" gives name A12 and zone Z3, while "STG,A12" or "XYZ,A12,Z3" gives null.
     */
    private fun getFormattedContainerLocation(scannedCode: String): FormattedContainerLocation? {
        return try {
            jsonHandler.fromJson(scannedCode, FormattedContainerLocation::class.java)
        } catch (exception: JsonSyntaxException) {
            // Not JSON: fall back to the comma separated location format
            val parts = scannedCode.split(",")
            if (parts.size == csvLocationDataLength && parts[csvLocationIdentifierIndex] == csvLocationIdentifier) {
                FormattedContainerLocation(
                    1,
                    parts[csvLocationNameIndex],
                    parts[csvLocationZoneIndex]
                )
            } else {
                null
            }
        } catch (exception: Exception) {
            // Any other parse failure also gives null, so the code is then handled as a container.
            null
        }
    }

    /**
     * The previous name is saved before the new one is stored, so the zone check compares against
     * the last parsed location. Because the store happens before both checks, scanning the same
     * out-of-zone location twice in a row passes the zone check on the second scan.
     */
    private fun validateAndUpdateCurrentLocation(
        scannedCode: ScanId,
        containerLocation: FormattedContainerLocation
    ): OnScanFeedback? {
        // Stash old value
        val lastLocationName = lastValidScannedLocationName

        // Update new value
        lastValidScannedLocationName = containerLocation.pickupInstructions

        // An invalid location returns NEGATIVE and leaves currentLocation unchanged.
        if (!containerLocation.isValid()) {
            view { displayInvalidLocationErrorBlock(scannedCode) }
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        // When scanning a different location, reject it if it is outside this zone
        // and none of the containers belong to the scanned zone
        if (stageByZoneValidationEnabled &&
            containerLocation.pickupInstructions != lastLocationName &&
            zoneId != null &&
            (containerLocation.zoneName != zoneId &&
                containers.none { it.zoneId == containerLocation.zoneName })
        ) {
            view { displayZoneMismatchWarningBlock(containerLocation, zoneId) }
            Logger.log(
                StageEvent(
                    action = StageEvent.Action.ZONE_LOCATION_FAILURE,
                    properties = emptyMap(),
                    zone = containerLocation.zoneName,
                    assignedZone = zoneId,
                    location = containerLocation.pickupInstructions
                )
            )
            return OnScanFeedback(ScanFeedback.NEGATIVE)
        }

        // Accepting the location starts the interval timer and returns NEUTRAL; the setter also
        // refreshes the zone display.
        currentLocation = containerLocation
        locationScanTime = System.currentTimeMillis()
        view { onLocationScannedBlock(containerLocation) }
        return OnScanFeedback(ScanFeedback.NEUTRAL)
    }

    /**
     * Only single-bag staging clears the location here; in multi-bag staging the location stays
     * set for the next container.
     */
    fun resetLocation() {
        if (singleBagStaging) {
            currentLocation = null
            view(resetLocationOverlayText()())
        }
    }

    /**
     * Holds one ContainerRow per entry of containers. It is rebuilt only by updateAdapterData, so
     * it can lag behind containers until then.
     */
    var adapterData: MutableList<StagingRow> = mutableListOf()

    /**
     * Logging here uses up the location-to-container interval, so a later success is logged
     * without it.
     */
    override var onValidateContainerIdFailure: (ScanId) -> Unit = { scanId ->
        Logger.log(
            StageEvent(
                StageEvent.Action.SCAN_BAG_FAILURE,
                mapOf(
                    "scannedCode" to scanId.code,
                    "scannedType" to scanId.type,
                    "scannedMethod" to scanId.method
                ),
                getLocationToContainerScanInterval()
            )
        )
    }

    /**
     * Single-bag staging only shows an acknowledgement; multi-bag rebuilds the rows first so the
     * view works on current data. The order ID is looked up from the procurement list ID for the
     * log entry, and a missing location is logged as an empty string.
     */
    override var onAddContainerSuccess: (ScanId, ProcurementListIdentity) -> Unit =
        { scannedId, orderProcurementListId ->
            if (singleBagStaging) {
                view { alertAddContainerAcknowledgement(scannedId) }
            } else {
                updateAdapterData()
                view { containerScannedToLocation(scannedId, this@StageContainersPresenter) }
            }

            val action = StageEvent.Action.STAGE_BAG_SUCCESS
            val locationName = currentLocationName
            val orderId = aggregate.orderIdForOrder(orderProcurementListId)
            Logger.log(
                StageEvent(
                    action,
                    mapOf(
                        "containerID" to scannedId.code,
                        "scannedType" to scannedId.type,
                        "scannedMethod" to scannedId.method,
                        "locationID" to (locationName ?: ""),
                        "order" to OrderProperties(orderProcurementListId, orderId).values
                    ),
                    getLocationToContainerScanInterval()
                )
            )
        }

    /**
     * The error response is logged under errorScanCode, and the interval is used up the same way
     * as on success.
     */
    override var onAddContainerFailure: (ScanId, ErrorResponse) -> Unit =
        { scannedId, error ->
            Logger.log(
                StageEvent(
                    StageEvent.Action.SCAN_BAG_FAILURE,
                    mapOf(
                        "containerID" to scannedId.code,
                        "scannedType" to scannedId.type,
                        "scannedMethod" to scannedId.method,
                        "errorScanCode" to error
                    ),
                    getLocationToContainerScanInterval()
                )
            )
        }

    /**
     * Mirrors onAddContainerSuccess: single-bag acknowledges, while multi-bag rebuilds rows before
     * showing the removal.
     */
    override var onDeleteContainerSuccess: (String) -> Unit =
        { containerId ->
            if (singleBagStaging) {
                view(deleteContainerSuccessAcknowledgement(containerId)())
            } else {
                updateAdapterData()
                view(deleteContainerSuccessRemoved(containerId, this)())
            }
        }

    override var onDeleteContainerFailure: (String) -> Unit = {
        updateAdapterData()
    }

    /**
     * After a refresh, the rows are rebuilt and the location is cleared, so a location has to be
     * scanned again before containers.
     */
    override var onRefreshSuccess: () -> Unit = {
        updateAdapterData()
        currentLocation = null
        view(refreshSuccessScanLocation()())
    }

    /**
     * The first matching branch sets the bottom button. Fully shorted orders enable it. With 5
     * containers and 3 staged it shows 2 remaining. With all 5 staged but 6 expected it shows the
     * plain mismatch state. It is disabled when bag counting is on with nothing expected, or off
     * with nothing staged.
     */
    fun updateAdapterData() {
        view {
            adapterData = containers.map { ContainerRow(it) }.toMutableList()
            updateContainers()
            when {
                isFullyShorted -> toggleBottomButton(true)
                (addedContainerCount < containers.size) -> updateBottomButton(containers.size - addedContainerCount)
                (expectedContainerCount > 0 && addedContainerCount != expectedContainerCount) -> updateBottomButton()
                (bagCountEnabled && expectedContainerCount == 0) || (!bagCountEnabled && addedContainerCount < 1) -> toggleBottomButton(
                    false
                )
                else -> toggleBottomButton(true)
            }
        }
    }

    /**
     * Matches on the container's identity ID and returns null when no row has it.
     */
    fun getContainerPosition(container: String): Int? {
        val position = adapterData.indexOfFirst { it is ContainerRow && it.container.identity.id == container }
        return if (position >= 0) position else null
    }

    /**
     * Each order's expected count is set to its actual container count, one request at a time.
     * nextPage runs only after every request succeeds. An ErrorResponse stops the loop and shows
     * the error, and orders already updated keep their new count.
     */
    private fun updateExpectedContainerCount() {
        view { showProgressDialogBlock() }
        launch {
            try {
                for (procurementListId in procurementListIds) {
                    val containerCount = aggregate.containersForOrder(procurementListId).size
                    provider.updateExpectedContainerCount(
                        procurementListId,
                        aggregateProcurementListId,
                        containerCount
                    )
                }
                view { dismissProgressDialogBlock() }
                nextPage()
            } catch (error: ErrorResponse) {
                view { updateExpectedContainerCountErrorBlock() }
            }
        }
    }

    /**
     * Empty containers are handled first. Orders whose container count differs from their expected
     * count block completion only when bag counting is on and scan-to-bag is off.
     */
    override fun onBottomButtonClicked() {
        if (emptyContainerIds.isEmpty()) {
            val incompleteOrders =
                procurementListIds.filterNot { procurementListId ->
                    aggregate.containersForOrder(procurementListId).size ==
                        aggregate.expectedContainerCountForOrder(procurementListId)
                }

            if (!scanToBagEnabled &&
                sessionConfig.countBagsEnabled &&
                incompleteOrders.isNotEmpty()
            ) {
                view { alertExpectedContainerCountMismatch(incompleteOrders) }
                return
            }

            // Overwrites each order's expected count with its actual container count. This runs in
            // a coroutine, and nextPage() runs only after it succeeds.
            if (scanToBagEnabled) {
                updateExpectedContainerCount()
            } else {
                nextPage()
            }

            // Logged as soon as navigation or the count update starts, so it is written even if
            // the update later fails.
            Logger.log(
                StageEvent(
                    action = StageEvent.Action.STAGING_COMPLETE,
                    properties = mapOf(
                        "containerCount" to expectedContainerCount,
                        "stowedContainerCount" to addedContainerCount
                    )
                )
            )
        } else {
            view { displayEmptyContainersDialog(emptyContainerIds) }
        }

    }

    /**
     * Layout of the comma-separated location code: exactly three fields, the first must be STG,
     * then the location name, then the zone.
     */
    companion object {
        const val csvLocationDataLength = 3
        const val csvLocationIdentifier = "STG"
        const val csvLocationIdentifierIndex = 0
        const val csvLocationNameIndex = 1
        const val csvLocationZoneIndex = 2
    }

    /**
     * Counts containers directly, while getTotalCount counts rows, so the two can differ until
     * updateAdapterData runs.
     */
    override fun getActionableItemCount(): Int? = containers.size

    override fun getTotalCount(): Int = adapterData.size

    /**
     * Every row is built as a ContainerRow, so each position uses the container type.
     */
    override fun getType(pos: Int): ListItemViewType {
        return ListItemViewType.CONTAINER
    }

    /**
     * index must be within adapterData. The order badge letter is passed only for multi-order
     * aggregates, looked up from the row's procurement list ID.
     */
    override fun bindData(view: ContainerView, index: Int) {
        val row = adapterData[index] as ContainerRow
        view.bindData(
            row,
            if (aggregate.isMultiOrder) {
                OrderBadgeProvider.getOrderBadgeConfig(
                    aggregate,
                    row.container.procurementListId
                ).sequenceLetter
            } else {
                null
            },
            bagTemperatureSelectionEnabled
        )
    }
}
