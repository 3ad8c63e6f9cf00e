/*
 * Runs the screen for staging containers at scanned locations, acting as the view for
 * StageContainersPresenter. Each scan goes through onHandleScannedCode to the presenter. The
 * presenter then calls back into view methods such as onLocationScanned,
 * displayAddContainerAcknowledgement or the error dialogs, which update the action text, the bag,
 * bin and arrow icons, the scanner overlay and the list. The add and move acknowledgement handlers
 * keep a fixed order: refresh the adapter data, then update the text and scroll, then call
 * presenter.resetLocation. Swiping a container row starts its removal, and debug menu entries send
 * synthetic codes through onCustomCodeEntered, the same path as a real scan.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.recyclerview.BackgroundedItemTouchCallback
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.StringWithXmlTag
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.container.ScanContainerFragment
import com.amazon.primenow.seller.android.core.common.list.ContainerHeaderView
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.container.row.StagingRow
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.utils.alphanumericCharacters
import com.amazon.primenow.seller.android.core.utils.randomString
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter

import javax.inject.Inject

/**
 * Rows are read from presenter.adapterData by adapter position in several places, so the adapter
 * and the presenter's list must stay in step.
 */
class StageContainersFragment :
    ScanContainerFragment<StageContainersPresenter, ScanContainerContract.StageContainersView>(),
    ScanContainerContract.StageContainersView,
    ItemsViewableList<StageContainersPresenter> {

    /**
     * Also passed as the page id to handleUpdateProcurementListError in displayUpdateError.
     */
    override val pageId = "StageBags"

    @Inject
    override lateinit var presenter: StageContainersPresenter

    /**
     * Used only by updateBottomButton when no containers are unstaged, and formatted with the
     * added and expected container counts.
     */
    private val disabledButtonTextId = R.string.bags_staged
    /**
     * Applied by toggleBottomButton on every call, whatever the enable flag is.
     */
    private val enabledButtonTextId = R.string.done_staging
    /**
     * Log label handed to configureBottomButton in onViewCreated.
     */
    private val buttonLabel = "DoneStagingButton"
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    override val bottomButton: Button by lazyView(R.id.done_button)
    private val orderBannersContainer: LinearLayout by lazyView(R.id.scan_container_banner)
    private val stagingZoneView: TextView by lazyView(R.id.scan_overlay_zone_text)
    private val scanActionText: TextView by lazyView(R.id.scan_action)
    private val stagingLocationInstructions: LinearLayout by lazyView(R.id.staging_location_instructions)
    private val scanBagIcon: View by lazyView(R.id.icon_bag)
    private val scanBinIcon: View by lazyView(R.id.icon_bin)
    private val scanArrowIcon: View by lazyView(R.id.icon_arrow_right)
    /**
     * Set to true only by fallbackToCamera and never reset here. Once set,
     * configureScannerOverlayText shows camera instructions even when the integrated scanner is
     * enabled.
     */
    private var scannerFallback = false
    override val scanView: ScanView by lazyView(R.id.scan_view)
    private val locationOverlay: TextView by lazyView(R.id.scan_overlay_location_text)
    override val adapter: RecyclerViewDelegateAdapter by lazy { RecyclerViewDelegateAdapter(BaseViewHolderFactory()) }

    /**
     * Swipe handling for list rows. Banner and header rows are excluded in getSwipeDirs; only
     * ContainerRow rows do anything when swiped.
     */
    override var itemTouchCallback: BackgroundedItemTouchCallback =
        object : SwipeItemTouchCallback() {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDirection: Int) {
                // This position indexes presenter.adapterData directly, and the cast to StagingRow
                // fails if that row has another type.
                val adapterPosition = viewHolder.adapterPosition
                (presenter.adapterData[adapterPosition] as StagingRow).apply {
                    when (this) {
                        is ContainerRow -> {
                            // Marks the row as being swiped before the dialog or the presenter
                            // call runs.
                            isSwipingItem = true
                            // A container the presenter reports as removable gets a confirmation
                            // dialog first; any other container goes straight to
                            // presenter.removeNonEmptyContainer.
                            if (presenter.containerIsRemovable(container)) {
                                displayDeleteContainerDialog(container)
                            } else {
                                presenter.removeNonEmptyContainer(container)
                            }
                        }
                    }
                }
            }

            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) =
                if (viewHolder is OrderBannerView || viewHolder is ContainerHeaderView) {
                    // ACTION_STATE_IDLE is 0, meaning no swipe directions, so banner and header
                    // rows cannot be swiped.
                    ItemTouchHelper.ACTION_STATE_IDLE
                } else {
                    super.getSwipeDirs(recyclerView, viewHolder)
                }
        }

    /**
     * Every scanned code goes to the presenter together with the localized unstaged-bags header,
     * and the presenter's OnScanFeedback is returned to the scanner.
     */
    override var onHandleScannedCode: (scannedCode: ExternalIdentifier.ScanId) -> OnScanFeedback = {
        presenter.handleScannedCode(it, unstagedHeader)
    }

    /**
     * Read from resources on every access, so it needs the fragment to be attached.
     */
    override val unstagedHeader: String
        get() = getString(R.string.unstaged_bags)

    override fun getCurrentScannerMethod(): ScannerMethod =
        presenter.selectedScanningMethod

    override fun isAccessoryScannerSupported(): Boolean =
        presenter.accessoryScannerSupported

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the activity title before inflating; nothing happens if there is no activity yet.
        activity?.run { setTitle(R.string.stage_bags) }
        val view = inflater.inflate(R.layout.fragment_scan_container, container, false)
        // Falls back to the superclass view only if inflation returned null.
        return view ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs super first, then builds the list. The recycler listener pauses the scanner while a row
     * is swiped, and the touch helper is installed after that. The zone text, location overlay and
     * scan instructions start hidden: updateZone, onLocationScanned and showingListItems reveal
     * them later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView(pauseScannerDuringSwipingListener)
        initItemTouchHelper()
        configureBottomButton(buttonLabel)
        configureOrderBanner()
        stagingZoneView.hide()
        locationOverlay.hide()
        scanView.hideInstructions()
        if (presenter.showLastStagingLocation) {
            // Results come back through updateLastStagingLocations, which shows them in the order
            // banners.
            presenter.fetchLastStagingLocations()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the scan view's remembered code and reapplies the instructions, which depend on
        // scannerFallback.
        scanView.resetLastScannedCode()
        configureScannerOverlayText()
    }

    /**
     * String resource ids double as menu item ids, so onOptionsItemSelected matches on the same
     * R.string values. The menu is rebuilt whenever showingListItems invalidates it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.allowSkipStaging) {
            menu.add(0, R.string.skip, 0, R.string.skip)
        }
        if (presenter.isDebugScannerEnabled()) {
            menu.add(0, R.string.custom_code, 0, R.string.custom_code)
            menu.add(0, R.string.random_shelf, 0, R.string.random_shelf)
            menu.add(0, R.string.random_chiller, 0, R.string.random_chiller)
            menu.add(0, R.string.random_freezer, 0, R.string.random_freezer)
            menu.add(0, R.string.random_bin_zone_1, 0, R.string.random_bin_zone_1)
            menu.add(0, R.string.random_bag, 0, R.string.random_bag)
            menu.add(0, R.string.existing_bin, 0, R.string.existing_bin)
            menu.add(0, R.string.existing_bag, 0, R.string.existing_bag)
            menu.add(0, R.string.invalid_bag, 0, R.string.invalid_bag)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only Skip has a log label; every other item returns null and no tap event is logged.
     */
    private fun logLabelForOptionsItem(item: MenuItem) =
        when (item.itemId) {
            R.string.skip -> "Skip"
            else -> null
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        logLabelForOptionsItem(item)?.let { item.logTapEvent(it) }
        // Items without a branch here, such as custom_code, random_bag, existing_bag and
        // invalid_bag, go to super.onOptionsItemSelected.
        when (item.itemId) {
            R.string.skip -> presenter.skipStaging()
            // Builds a CSV staging label from the ambient location prefix plus 3 random
            // alphanumerics. The zone is presenter.zoneId, or "2" when that is null, giving
            // something like "STG,<ambient prefix>K7Q,2".
            R.string.random_shelf -> onCustomCodeEntered(
                scannedLocationCSV(
                    "${TemperatureRating.AMBIENT.location}${randomString(String.alphanumericCharacters, 3)}",
                    zoneId = presenter.zoneId ?: "2"
                )
            )
            // Chilled and frozen test locations use the JSON label format instead of CSV, and so
            // carry no zone.
            R.string.random_chiller -> onCustomCodeEntered(
                scannedLocation(
                    "${TemperatureRating.CHILLED.location}${randomString(String.alphanumericCharacters, 3)}"
                )
            )
            R.string.random_freezer -> onCustomCodeEntered(
                scannedLocation(
                    "${TemperatureRating.FROZEN.location}${randomString(String.alphanumericCharacters, 3)}"
                )
            )
            // Same as random_shelf, but the zone is always "1", whatever the presenter's zone is.
            R.string.random_bin_zone_1 -> onCustomCodeEntered(
                scannedLocationCSV(
                    "${TemperatureRating.AMBIENT.location}${randomString(String.alphanumericCharacters, 3)}",
                    zoneId = "1"
                )
            )
            R.string.existing_bin -> displayExistingBins()
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only by matched branches; returning true marks the item as handled.
        return true
    }

    /**
     * Each entry in presenter.locations is offered, and the chosen one is wrapped as a JSON
     * location label and sent down the normal scan path.
     */
    private fun displayExistingBins() {
        presentListAlert(itemsList = presenter.locations) { item, _ ->
            onCustomCodeEntered(scannedLocation(item))
        }
    }

    // JSON location label, as produced when scanning a location code
    private fun scannedLocation(location: String) = """{"version": 1, "pickupInstructions": "$location"}"""

    // CSV staging label: "STG,<location>,<zone>"
    private fun scannedLocationCSV(location: String, zoneId: String) = "STG,$location,$zoneId"

    override fun configureScannerOverlayText() {
        // Infrared instructions appear only when the integrated scanner is enabled and the camera
        // fallback has not been triggered.
        if (presenter.isIntegratedScannerEnabled() && !scannerFallback) {
            scanView.configureInfraredScannerInstructions(ScannerUseCase.STAGE_CONTAINER)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.STAGE_CONTAINER)
        }
    }

    /**
     * Returns the scanner overlay to its idle state and hides the scanned-location text.
     */
    override fun resetOverlayText() {
        scanView.resetLastScannedCode()
        configureScannerOverlayText()
        locationOverlay.hide()
    }

    override fun onScanLocation() {
        resetOverlayText()
        // With showZone on, the zone-specific string is used when a zone exists, and its <strong>
        // tags become bold spans. With no zone, or with showZone off, the generic prompt is used.
        val scanActionSpannable = if (presenter.showZone) {
            val scanActionHtml = presenter.zone?.let { getString(R.string.scan_a_location_in_zone, it) }
                ?: getString(R.string.scan_a_location)
            StringWithXmlTag(scanActionHtml)
                .applySpan("strong", StyleSpan(Typeface.BOLD))
                .getSpannable()
        } else getString(R.string.scan_a_location)
        scanActionText.text = scanActionSpannable
        // Only the bin icon is shown, prompting for a location.
        scanBagIcon.hide()
        scanBinIcon.show()
        scanArrowIcon.hide()
    }

    override fun onLocationScanned(location: String) {
        // Instruction text depends on whether the integrated scanner is enabled. The location also
        // appears in the overlay and the action line.
        scanView.overrideInstructionsText(getString(if (presenter.isIntegratedScannerEnabled()) R.string.scan_location_or_bag_integrated_scanner_instructions else R.string.scan_location_or_bag_instructions))
        locationOverlay.text = location
        locationOverlay.show()
        scanActionText.text = getString(R.string.scanned_location_x, location)
        scanBagIcon.hide()
        scanBinIcon.show()
        scanArrowIcon.hide()
    }

    override fun onContainerScannedToLocation(container: String, location: String?) {
        // The scan view's instructions are overridden only when expanded scan instructions are
        // enabled; the action line below always updates.
        if (presenter.expandedScanInstructionsEnabled) scanView.overrideInstructionsText(getString(R.string.scanned_container, container))
        scanActionText.text =
            getString(
                R.string.scanned_staged_bag_to_x,
                SnowTextUtils.shortContainerId(container),
                location ?: unstagedHeader
            )
        // All three icons show bag, arrow and bin, depicting the container placed at the location.
        scanBagIcon.show()
        scanBinIcon.show()
        scanArrowIcon.show()
        scrollToContainer(container)
    }

    /**
     * For example, with 3 containers added and 5 expected, R.string.staged_message is formatted
     * with 3 and 5.
     */
    private fun getStagedContainerMessage() =
        getString(R.string.staged_message, presenter.addedContainerCount, presenter.expectedContainerCount)

    override fun displayAddContainerAcknowledgement(containerId: String) {
        // With the alert enabled, the follow-up runs only after the user acknowledges it.
        // Otherwise a long toast is shown and the follow-up runs at once.
        if (presenter.displayContainerStagedAlert) {
            presentAcknowledgeAlert(
                R.string.bag_staged,
                getString(
                    R.string.scanned_staged_bag_to_x,
                    SnowTextUtils.shortContainerId(containerId),
                    presenter.currentLocationName
                ) + "\n" + getStagedContainerMessage()
            ) {
                handleAddContainerAcknowledgement(containerId)
            }
        } else {
            Toast.makeText(
                context,
                getString(
                    R.string.scanned_staged_bag_to_x,
                    SnowTextUtils.shortContainerId(containerId),
                    presenter.currentLocationName
                ),
                Toast.LENGTH_LONG
            ).show()
            handleAddContainerAcknowledgement(containerId)
        }
    }

    private fun handleAddContainerAcknowledgement(container: String) {
        // Data is refreshed first so that scrollToContainer can find the container's new position.
        // currentLocationName is read before presenter.resetLocation is called.
        presenter.updateAdapterData()
        onContainerScannedToLocation(container, presenter.currentLocationName)
        presenter.resetLocation()
    }

    override fun displayMoveContainerAcknowledgement(containerId: String, prevLocation: String) {
        // Unlike adding, a move always uses an acknowledgement alert with no toast variant, and
        // appends the staged count message.
        presentAcknowledgeAlert(
            R.string.bag_moved,
            getString(
                R.string.scanned_moved_bag_from_x_to_y,
                SnowTextUtils.shortContainerId(containerId),
                prevLocation,
                presenter.currentLocationName
            ) + "\n" + getStagedContainerMessage()
        ) {
            handleMoveContainerAcknowledgement(containerId, prevLocation)
        }
    }

    override fun displayTemperatureMismatchDialog(
        containerId: String,
        containerTemperature: Int,
        requiredLocationTemperature: String
    ) {
        // containerTemperature is a string resource id resolved here, while
        // requiredLocationTemperature is already text.
        val message = getString(
            R.string.wrong_staging_location_message,
            containerId,
            getString(containerTemperature),
            requiredLocationTemperature
        )
        presentAcknowledgeAlert(
            R.string.wrong_staging_location_title,
            message
        )
    }

    private fun handleMoveContainerAcknowledgement(container: String, prevLocation: String) {
        // Same order as the add path: refresh the data, show the move and scroll, then reset the
        // presenter's location.
        presenter.updateAdapterData()
        onContainerMoved(container, prevLocation, presenter.currentLocationName)
        presenter.resetLocation()
    }

    override fun displayRemoveContainerAcknowledgement(containerId: String) {
        presentAcknowledgeAlert(
            R.string.bag_removed,
            getString(R.string.scan_removed_bag, SnowTextUtils.shortContainerId(containerId)) +
                "\n" + getStagedContainerMessage()
        ) {
            handleRemoveContainerAcknowledgement(containerId)
        }
    }

    /**
     * Refreshes the data and updates the action text but, unlike add and move, does not call
     * presenter.resetLocation.
     */
    private fun handleRemoveContainerAcknowledgement(container: String) {
        presenter.updateAdapterData()
        onContainerRemoved(container, presenter.currentLocationName)
    }

    /**
     * The count is not used; the call reveals scan instructions, refreshes the zone and rebuilds
     * the options menu.
     */
    override fun showingListItems(count: Int?) {
        scanView.showInstructions()
        updateZone()
        activity?.invalidateOptionsMenu()
    }

    override fun updateContainers() {
        // Refreshes the list rows and rebuilds the order banners, whose notes depend on presenter
        // state.
        updateItems(presenter)
        configureOrderBanner()
    }

    override fun onContainerMoved(container: String, fromLocation: String?, toLocation: String?) {
        scanActionText.text =
            getString(
                R.string.scanned_moved_bag_from_x_to_y,
                SnowTextUtils.shortContainerId(container),
                fromLocation ?: unstagedHeader,
                toLocation ?: unstagedHeader
            )
        scanBagIcon.show()
        scanBinIcon.show()
        scanArrowIcon.show()
        scrollToContainer(container)
    }

    private fun scrollToContainer(container: String) {
        // Does nothing when the presenter finds no row for the container. The cast assumes the
        // recycler was given a LinearLayoutManager.
        presenter.getContainerPosition(container)?.let { containerPosition ->
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                containerPosition,
                0
            )
            (presenter.adapterData[containerPosition] as StagingRow).apply {
                if (this is ContainerRow) {
                    // The flag is consumed when the row binds, which is why notifyItemChanged
                    // below forces a rebind.
                    showHighlightAnimationOnBind = true
                }
            }

            adapter.notifyItemChanged(containerPosition)
        }
    }

    override fun onContainerRemoved(container: String, currentLocation: String?) {
        scanActionText.text = getString(R.string.scan_removed_bag, SnowTextUtils.shortContainerId(container))
        // Only the bag icon stays visible, since the container is no longer at any location.
        scanBagIcon.show()
        scanBinIcon.hide()
        scanArrowIcon.hide()
    }

    override fun updateZone() {
        if (presenter.showZone) {
            val zone = presenter.zone
            // A null or empty zone shows the any-zone text; otherwise the zone name is formatted
            // into the staging-zone string.
            stagingZoneView.text = if (zone.isNullOrEmpty()) getString(R.string.any_zone) else getString(R.string.staging_zone, presenter.zone)
            stagingZoneView.show()
        } else {
            stagingZoneView.hide()
        }
    }

    override fun configureBottomButton(logLabel: String) {
        super.configureBottomButton(logLabel)
        // After the base setup, the button starts disabled.
        toggleBottomButton(false)
    }

    private fun configureOrderBanner() {
        // Rebuilt from scratch on each call, one banner per procurement list, added at its list
        // index. A last staging location, if known, is appended in parentheses, so a location X
        // becomes "(X)".
        orderBannersContainer.removeAllViews()
        presenter.procurementListIds.forEachIndexed { index, procurementListId ->
            orderBannersContainer.addView(
                OrderBadgeProvider.getOrderBanner(
                    presenter.aggregate,
                    procurementListId,
                    context = orderBannersContainer.context,
                    additionalNotes = presenter.lastStagingLocations[procurementListId]?.let { "($it)" }
                ),
                index
            )
        }
    }

    override fun updateBottomButton(unstagedCount: Int) {
        // toggleBottomButton overwrites the text, so it must run before the text is set here. For
        // example, 2 unstaged gives the bags_unstaged plural for 2, and 0 gives the added and
        // expected counts.
        toggleBottomButton(false)
        bottomButton.text =
            if (unstagedCount > 0) {
                resources.getQuantityString(R.plurals.bags_unstaged, unstagedCount, unstagedCount)
            } else {
                getString(disabledButtonTextId, presenter.addedContainerCount, presenter.expectedContainerCount)
            }
    }

    override fun toggleBottomButton(enable: Boolean) {
        // Callers that need another label set it afterwards, as updateBottomButton does.
        bottomButton.text = getString(enabledButtonTextId)
        bottomButton.toggleEnable(enable)
    }

    override fun updateLastStagingLocations() {
        configureOrderBanner()
        // The staging-location instructions are visible only when at least one last staging
        // location is known.
        stagingLocationInstructions.visibility(!presenter.lastStagingLocations.isEmpty())
    }

    override fun displayUpdateError(errorResponse: ErrorResponse) {
        (activity as? ProcurementListContract)?.handleUpdateProcurementListError(errorResponse, pageId) {
            presentAcknowledgeAlert(messageId = R.string.stage_bag_error)
        }
    }

    override fun displayInvalidLocationError() {
        // With expanded instructions the error replaces the scan view's instruction text;
        // otherwise it appears as a blocking alert.
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.scan_location_error))
        } else {
            presentAcknowledgeAlert(messageId = R.string.scan_location_error)
        }
    }

    override fun displayEmptyLocationError() {
        // Same choice as displayInvalidLocationError: inline instruction text or an alert.
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.no_location_error))
        } else {
            presentAcknowledgeAlert(messageId = R.string.no_location_error)
        }
    }

    override fun displayContainerAlreadyStagedToSameLocationError(container: Container) {
        // Shows the short container id and the location information already recorded on the
        // container.
        presentAcknowledgeAlert(
            R.string.already_staged,
            getString(
                R.string.bag_already_staged_to_same_location,
                SnowTextUtils.shortContainerId(container.identity.id),
                container.location?.locationInformation
            )
        )
    }

    override fun displayZoneMismatchWarning(containerLocation: String, expectedZone: String) {
        // Informational only; nothing here blocks the staging.
        presentAcknowledgeAlert(
            R.string.zone_mismatch_title,
            getString(R.string.zone_mismatch_message, containerLocation, expectedZone)
        )
    }

    override fun displaySkipStagingDialog() {
        // presenter.skipStagingBagsConfirmed runs only if the user confirms; cancelling does
        // nothing.
        presentConfirmationAlert(
            R.string.skip_alert_header,
            getString(R.string.skip_alert_body),
            R.string.skip
        ) {
            if (it) {
                presenter.skipStagingBagsConfirmed()
            }
        }
    }

    override fun displayExpectedContainerCountMismatchError(procurementListId: ProcurementListIdentity) {
        // The sequence letter from the order badge config identifies which order has the count
        // mismatch.
        presentAcknowledgeAlert(
            message = getString(
                R.string.mismatch_expected_container_count_error_staged,
                OrderBadgeProvider.getOrderBadgeConfig(presenter.aggregate, procurementListId).sequenceLetter
            )
        )
    }

    override fun handleUpdateExpectedContainerCountError() {
        // The bottom button is re-enabled before the alert is shown. Choosing skip moves the
        // presenter to the next page.
        bottomButton.toggleEnable(true)

        presentConfirmationAlert(
            messageId = R.string.update_bag_count_error,
            positiveActionId = R.string.skip
        ) {
            if (it) {
                presenter.nextPage()
            }
        }
    }

    override fun fallbackToCamera() {
        // The fallback is sticky for this fragment instance, and the instructions are switched to
        // camera mode straight away.
        scannerFallback = true
        configureScannerOverlayText()
    }
}
