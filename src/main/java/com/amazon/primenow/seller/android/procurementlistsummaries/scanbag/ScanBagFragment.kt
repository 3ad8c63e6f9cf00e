/*
 * Runs the bag-scanning screen. It injects its presenter through ScanBagComponent in onCreate,
 * turns each scan or debug-typed code into a presenter call, and answers the presenter's callbacks
 * by starting ProcurementListActivity or showing alerts. Menu visibility and scanner settings are
 * read from the presenter, so injection in onCreate must come before onCreateView and onResume use
 * it. A scannerFallback flag, set by fallbackToCamera, switches the overlay from infrared to
 * camera instructions.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import javax.inject.Inject

class ScanBagFragment : LoggableFragment(), ScanBagContract.View, ScanViewListener, AccessoryStateListener {
    override val pageId = "OpenPackListBagScanner"

    @Inject
    override lateinit var presenter: ScanBagPresenter

    private val scanView: ScanView by lazyView(R.id.scan_view)

    /**
     * Only ever set to true, by fallbackToCamera, so once the camera fallback happens the overlay
     * stays on camera instructions for this fragment instance.
     */
    private var scannerFallback: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DaggerScanBagComponent
            .builder()
            .storeComponent((activity?.application as? MainApplication)?.storeComponent ?: return)
            .build()
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        activity?.setTitle(R.string.scan_bag)
        // The options menu is requested only when the debug scanner is enabled, and this reads the
        // presenter injected in onCreate.
        setHasOptionsMenu(presenter.isDebugScannerEnabled)
        return inflater.inflate(R.layout.fragment_scan_bag, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Clears the scan view's remembered last code on every resume, then reapplies the overlay
        // text from the current scanner settings and fallback flag.
        scanView.resetLastScannedCode()
        setScanOverlayText()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.isDebugScannerEnabled) {
            // The string resource id doubles as the menu item id, which is the value
            // onOptionsItemSelected matches.
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.string.custom_code -> {
                item.logTapEvent("CustomBag")
                displayCustomCodeInput()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun displayCustomCodeInput() {
        // Acts only when the user confirms and the input is non-null; a cancelled dialog does
        // nothing.
        presentInputAlert(messageId = R.string.custom_code) { isSelected, collectedInput ->
            if (isSelected && collectedInput != null) {
                val scanView = activity?.findViewById<ScanView>(R.id.scan_view)
                // Hands the typed code to the scan view's onHandleScanId, tagged MANUAL_INPUT with
                // ScannerMethod.MANUAL, instead of calling the presenter directly.
                scanView?.onHandleScanId(
                    ExternalIdentifier.ScanId(
                        collectedInput,
                        ExternalIdentifier.ScanId.Type.MANUAL_INPUT,
                        ScannerMethod.MANUAL
                    )
                )
            }
        }
    }

    override fun openOrder(taskAggregate: TaskAggregate) {
        context?.let {
            // The third argument is true only when the task is both abandoned and unassigned; if
            // either is false, it is false.
            ProcurementListActivity.startItemsInstance(
                    it,
                    taskAggregate,
                    taskAggregate.isAbandonedTask && taskAggregate.isUnassigned)
        }
    }

    override fun openOrderSummary(
        taskAggregate: TaskAggregate,
        isOrderSummary: Boolean,
        isTaskAssignmentRequired: Boolean
    ) {
        // Without an attached context, neither this nor openOrder starts anything.
        context?.let {
            ProcurementListActivity.startSummaryInstance(
                it,
                taskAggregate,
                isOrderSummary,
                isTaskAssignmentRequired
            )
        }
    }

    override fun handleFetchFailure() {
        presentAcknowledgeAlert(
                titleId = R.string.error_finding_order,
                messageId = R.string.error_order_by_bag)
    }

    override fun handleOrderSummaryNotAllowed() {
        presentAcknowledgeAlert(
            titleId = R.string.error_order_summary_dialog_title,
            messageId = R.string.error_order_summary_dialog_message
        )
    }

    /**
     * Always reports positive feedback; the presenter call with the scanned code and method sits
     * inside the feedback's block instead of running here.
     */
    override fun onScan(scanId: ExternalIdentifier.ScanId) =
            OnScanFeedback(ScanFeedback.POSITIVE) {
                presenter.handleScanCode(scanId.code, scanId.method)
            }

    override fun showSummaryOrPickTasksChoiceDialogBox(identity: PickTaskIdentity) {
        // Offers two labels and matches the chosen one by its displayed text: the order-summary
        // label calls handleOrderSummary with false, and any other choice calls handleTaskSummary.
        presentListAlert(itemsList = listOf(getString(R.string.order_summary), getString(R.string.pick_tasks))) { item, _ ->
            if (item == getString(R.string.order_summary)) {
                presenter.handleOrderSummary(identity, false)
            } else {
                presenter.handleTaskSummary(identity)
            }
        }
    }

    override fun getCurrentScannerMethod(): ScannerMethod {
        return presenter.selectedScannerMethod
    }

    override fun isAccessoryScannerSupported(): Boolean {
        return presenter.accessoryScannerSupported
    }

    private fun setScanOverlayText() {
        // Infrared instructions appear only when the integrated scanner is enabled and no camera
        // fallback has happened; in every other case the camera instructions are used.
        if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
            scanView.configureInfraredScannerInstructions()
        } else {
            scanView.configureCameraScannerInstructions()
        }
    }

    override fun fallbackToCamera() {
        scannerFallback = true
        setScanOverlayText()
    }
}
