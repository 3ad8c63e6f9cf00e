/*
 * Shows the containers that are stored for the current order so the user can scan each one back
 * into it before continuing. The fragment inflates its layout and wires the list, pull-to-refresh
 * and bottom button, then leaves every decision to the injected presenter. The presenter calls
 * back through the view methods here to show alerts, toggle the refresh spinner and push new row
 * data into the adapter. Tapping a row opens a short choice list, and the picked label is sent
 * back to the presenter as a new row state. The scanner overlay text is set again on each resume
 * and after a fallback to the camera.
 */
package com.amazon.primenow.seller.android.interrupt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.container.ScanContainerFragment
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import javax.inject.Inject

class ScanToResumeOrderFragment : ScanContainerFragment<ScanToResumeOrderPresenter, ScanContainerContract.ScanToResumeOrderView>(),
        ScanContainerContract.ScanToResumeOrderView,
        InterruptContract.ScanToResumeOrderOnClickListener {

    /**
     * Field-injected, so it must be set before onViewCreated, onResume or the options menu use it,
     * or the lateinit access throws.
     */
    @Inject
    override lateinit var presenter: ScanToResumeOrderPresenter

    private val swipeRefreshLayout: SwipeRefreshLayout by lazyView(R.id.swipe_refresh)
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    protected override val bottomButton: Button by lazyView(R.id.bottom_button)
    protected override val scanView: ScanView by lazyView(R.id.scan_view)

    /**
     * The adapter starts with no rows; rows arrive only through updateContainers or updateData.
     * The fragment passes itself as the click listener, so row taps come back to
     * onContainerClicked.
     */
    override val adapter: ScanToResumeOrderAdapter by lazyAdapter {
        ScanToResumeOrderAdapter(
                listOf(),
                this
        )
    }

    override val pageId: String = "ScanToResumeOrder"

    // SCANNER
    private var scannerFallback: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title is set through a null-safe call, so nothing happens if the fragment is not
        // attached to an activity.
        activity?.setTitle(R.string.scan_bags_in_order)
        return inflater.inflate(R.layout.fragment_scan_to_resume_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        configureSwipeRefresh()
        configureBottomButton("ScanToResumeOrderButton")
    }

    override fun onResume() {
        super.onResume()
        // Clears the scan view's remembered last code each time the screen returns, then rebuilds
        // the overlay text from the presenter's current scanner setting.
        scanView.resetLastScannedCode()
        configureScannerOverlayText()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The debug entries reuse their string resource ids as item ids, so a handler can match a
        // tapped item with the same constant; the base call runs afterwards and adds its own
        // items.
        if (presenter.isDebugScannerEnabled()) {
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
            menu.add(Menu.NONE, R.string.existing_bag, Menu.NONE, R.string.existing_bag)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun configureSwipeRefresh() {
        // Starts with the spinner off; from then on only the presenter turns it on and off through
        // toggleSwipeRefresh.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setLoggableOnRefreshListener("ScanToResumeOrder") { presenter.onSwipeRefresh() }
    }

    // region ScanToResumeOrderView

    override fun displayMissingBagAlert() {
        // Acknowledging this alert is the only way on, and the presenter then navigates to item
        // picking even though bags are missing.
        presentAcknowledgeAlert(
                titleId = R.string.missing_bags,
                messageId = R.string.repick_items_message
        ) {
            presenter.missingBagAlertConfirmed()
        }
    }

    override fun toggleSwipeRefresh(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Rebuilds every row as STORED from the presenter's list, so sortedBy on that single state
     * keeps the incoming order; the button flag is true only when the list is empty.
     */
    override fun updateContainers() {
        adapter.updateData(
                (presenter.containers)
                    .map { Pair(it, UnstoreContainerState.STORED) }
                    .sortedBy { it.second }
        )
        toggleBottomButton(presenter.containers.isEmpty())
    }

    /**
     * Receives the list after one entry changed, with its old and new index. The button flag is
     * true once no row is STORED, e.g. [SCANNED, MISSING] gives true and [STORED, SCANNED] gives
     * false.
     */
    override fun updateData(data: List<Pair<Container, UnstoreContainerState>>, fromPosition: Int, toPosition: Int) {
        adapter.updateData(data, fromPosition, toPosition)
        toggleBottomButton(data.none { it.second == UnstoreContainerState.STORED })
    }

    override fun displayContainerAlreadyStagedAlert() {
        presentAcknowledgeAlert(R.string.bag_already_staged)
    }

    override fun displayContainerNotStoredAlert() {
        presentAcknowledgeAlert(R.string.bag_not_stored_error)
    }

    override fun displayUpdateContainerError() {
        presentAcknowledgeAlert(R.string.unstore_bag_error)
    }

    override fun displayNoStoredContainersAlert() {
        // Positive means refresh again through the same path as a pull-down; negative lets the
        // presenter continue to item picking with no stored bags.
        presentConfirmationAlert(
                messageId = R.string.no_stored_bags,
                positiveActionId = R.string.refresh,
                negativeActionId = R.string.continue_text
        ) { refresh ->
            if (refresh) {
                presenter.onSwipeRefresh()
            }
            else {
                presenter.noStoredContainersAlertContinue()
            }
        }
    }

    // endregion

    // region ScanToResumeOrderOnClickListener

    override fun onContainerClicked(containerWithState: Pair<Container, UnstoreContainerState>) {
        val cannotScan = getString(R.string.cannot_scan)
        val missing = getString(R.string.missing)

        // The list leaves out the row's current state: a CANNOT_SCAN row offers only missing, a
        // MISSING row only cannot scan, and STORED or SCANNED rows offer both.
        val options = when (containerWithState.second) {
            UnstoreContainerState.CANNOT_SCAN -> listOf(missing)
            UnstoreContainerState.MISSING -> listOf(cannotScan)
            else -> listOf(cannotScan, missing)
        }

        // The chosen item is matched by its text against the two labels resolved above, so both
        // branches depend on those strings being different.
        presentListAlert(itemsList = options) { item, _ ->
            when (item) {
                cannotScan -> presenter.onCannotScanClicked(containerWithState)
                missing -> presenter.onMissingClicked(containerWithState)
            }
        }
    }

    // endregion

    // region Scanner

    override fun configureScannerOverlayText() {
        // Infrared instructions are used when the integrated scanner is enabled; in every other
        // case the camera instructions are used.
        when {
            presenter.isIntegratedScannerEnabled() -> {
                scanView.configureInfraredScannerInstructions(ScannerUseCase.PAUSE_RESUME_ORDER)
            }
            else -> {
                scanView.configureCameraScannerInstructions(ScannerUseCase.PAUSE_RESUME_ORDER)
            }
        }
    }

    override fun fallbackToCamera() {
        // Re-applies the overlay instructions after the switch to the camera.
        scannerFallback = true
        configureScannerOverlayText()
    }

    override fun isAccessoryScannerSupported() = presenter.accessoryScannerSupported

    // endregion
}
