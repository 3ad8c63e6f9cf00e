/*
 * Shows the screen where each container of an order is scanned to verify it, acting as a thin view
 * over VerifyContainersPresenter. Scans arrive through onScan and only their code text goes to the
 * presenter, whose answer is returned to the scanner as feedback. The presenter in turn calls the
 * display methods here to update the title, open dialogs and show error messages. Debug menu
 * entries, the custom-code dialog and the container list all feed codes back in through one
 * manual-input path.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.alert
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.utils.alphanumericCharacters
import com.amazon.primenow.seller.android.core.utils.randomString
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener

import javax.inject.Inject

class VerifyContainersFragment : OrderFragment(), SlamContainersContract.VerifyContainersView, ScanViewListener, AccessoryStateListener {
    override val pageId = "VerifyBags"

    /**
     * Read in onCreateView through updateTitle and in every callback; touching it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: VerifyContainersPresenter

    private val scanView: ScanView by lazyView(R.id.scan_view)
    private val scanInstructionText: TextView by lazyView(R.id.verify_container_scan_instruction)
    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    /**
     * Set to true by fallbackToCamera and never cleared in this class, so once the integrated
     * scanner has fallen back, this fragment instance stays on the camera instructions.
     */
    private var scannerFallback = false

    /**
     * Both scanner queries forward to the presenter, so the scan view gets the presenter's current
     * values each time it asks.
     */
    override fun getCurrentScannerMethod(): ScannerMethod = presenter.currentScannerMethod
    override fun isAccessoryScannerSupported(): Boolean = presenter.accessoryScannerSupported

    /**
     * By default each code goes to presenter.handleScannedCode, and its result is returned to the
     * scanner as the feedback for that scan.
     */
    private var onHandleScannedCode: (String) -> OnScanFeedback = { id -> presenter.handleScannedCode(id) }
    /**
     * Clears any alert on the context first, then hands the code to the scan view looked up from
     * the activity, tagged as manual input with the manual scanner method; if the fragment is
     * detached or the view is missing, the null-aware calls make this do nothing.
     */
    private val onCustomCodeEntered: (String) -> Unit = { code ->
        context?.alert = null
        activity?.findViewById<ScanView>(R.id.scan_view)?.onHandleScanId(
            ExternalIdentifier.ScanId(code, ExternalIdentifier.ScanId.Type.MANUAL_INPUT, ScannerMethod.MANUAL)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the title before the layout exists; this reads the presenter's scanned count and
        // bag count, so the presenter must already hold them here.
        updateTitle()
        return inflater.inflate(R.layout.fragment_verify_container, container, false)
    }

    private fun configureScanText() {
        // If this is a multi-order shipment, use the order badge letter instead of order ID
        val scanString = if (presenter.isMultiOrder) {
            // For example, with badge letter B the instruction names B rather than the order ID.
            val config = OrderBadgeProvider.getOrderBadgeConfig(presenter.aggregate, presenter.orderProcurementListId)
            config.sequenceLetter
        } else {
            presenter.orderId
        }
        scanInstructionText.text = getString(R.string.verify_container_instruction, scanString)
        // Use the camera scanner once the integrated scanner has fallen back
        if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
            // Both branches configure instructions for the MANAGE_CONTAINERS use case; only the
            // scanner type differs.
            scanView.configureInfraredScannerInstructions(ScannerUseCase.MANAGE_CONTAINERS)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.MANAGE_CONTAINERS)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.isDebugScannerEnabled) {
            // The string resource IDs double as menu item IDs, which is how onOptionsItemSelected
            // tells the entries apart; these entries exist only when the debug scanner is enabled.
            menu.add(0, R.string.random_bag, 0, R.string.random_bag)
            menu.add(0, R.string.invalid_bag, 0, R.string.invalid_bag)
            menu.add(0, R.string.custom_code, 0, R.string.custom_code)
            menu.add(0, R.string.existing_bag, 0, R.string.existing_bag)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The random bag entry sends a 20-character alphanumeric code and the invalid bag
            // entry sends a 10-character one, both through the manual-input path as if typed.
            R.string.random_bag -> onCustomCodeEntered(randomString(String.alphanumericCharacters, 20))
            R.string.invalid_bag -> onCustomCodeEntered(randomString(String.alphanumericCharacters, 10))
            R.string.custom_code -> presenter.onCustomCodeButtonClicked()
            R.string.existing_bag -> presenter.presentContainerIds()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returns true for the four debug entries to mark them handled; any other item goes to the
        // superclass.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Refresh runs first so that the scan text built below reads the presenter's updated
        // state; the scan view's last scanned code is also cleared on every resume.
        presenter.refresh()
        scanView.resetLastScannedCode()
        configureScanText()
    }

    override fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback = onHandleScannedCode(scanId.code)

    override fun updateTitle() {
        // Shows scanned versus expected; for example, 2 scanned containers with a bag count of 5
        // fills the title format with 2 and 5.
        activity?.title = getString(R.string.verify_container_title, presenter.scannedContainers.size, presenter.bagCount)
    }

    override fun fallbackToCamera() {
        // The flag is set before the text is rebuilt so that configureScanText takes the camera
        // branch.
        scannerFallback = true
        configureScanText()
    }

    override fun displayCustomCodeDialog() {
        presentInputAlert(R.string.custom_code) { positive, input ->
            if (positive && input != null) {
                onCustomCodeEntered(input)
            }
        }
    }

    override fun displayContainerIds(containerIds: List<String>) {
        // The chosen ID is replayed as a manual code; the second callback argument is ignored.
        presentListAlert(
            itemsList = containerIds
        ) { selectedContainerId, _ ->
            onCustomCodeEntered(selectedContainerId)
        }
    }

    override fun displayInvalidContainerScannedError() {
        // All three error displays follow the same rule: with expanded instructions the message
        // replaces the scan view's instruction text, otherwise it appears as an alert that must be
        // acknowledged.
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.invalid_bag_scan_message))
        } else {
            // This alert puts the text in the message, while the two displays below put theirs in
            // the title.
            presentAcknowledgeAlert(messageId = R.string.invalid_bag_scan_message)
        }
    }

    override fun displayContainerNotInOrderAlert() {
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.bag_not_in_order_error))
        } else {
            presentAcknowledgeAlert(titleId = R.string.bag_not_in_order_error)
        }
    }

    override fun displayContainerAlreadyScannedAlert() {
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.container_already_scanned))
        } else {
            presentAcknowledgeAlert(titleId = R.string.container_already_scanned)
        }
    }
}
