/*
 * Shows the item for an ask-for-help request and waits for a code scan that confirms it, passing
 * every scan to the presenter. The views are set up in lifecycle order: onCreateView sets the
 * title, onViewCreated fills in the item and the brand message, and onResume resets the scanner
 * and picks its overlay instructions. Camera or infrared scans come in through onScan. When the
 * debug scanner is enabled, typed or preset codes go through ScanView.onHandleScanId. The
 * presenter reports problems back through displayInvalidScannedCode and handleAddShortedItemError,
 * and scannerFallback decides which scanner instructions are shown.
 */
package com.amazon.primenow.seller.android.order.item.verify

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
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.alert
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.ItemDetailsContract
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener

import javax.inject.Inject

class AskForHelpConfirmationFragment : AsinItemDetailsFragment(),
    ItemDetailsContract.AskForHelpConfirmationView,
    OnImageClickedListener,
    ScanViewListener,
    AccessoryStateListener {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: AskForHelpConfirmationPresenter

    private val itemInfoView: ItemInfoView by lazyView(R.id.item_info)

    private val scanView: ScanView by lazyView(R.id.scan_view)

    private val messageTextView: TextView by lazyView(R.id.ask_for_help_confirmation_message)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    override val pageId: String = "AskForHelpConfirmation"

    // when true, the camera scanner is used instead of the integrated one
    private var scannerFallback = false

    /**
     * Wraps a typed or preset code as a MANUAL_INPUT ScanId and passes it to the activity's
     * ScanView, so it takes the same path as a real scan. The context's alert is set to null
     * first. If the activity or view is gone, the code is dropped silently.
     */
    private val onCustomCodeEntered: (String) -> Unit = { scannedCode ->
        context?.alert = null
        activity?.findViewById<ScanView>(R.id.scan_view)
            ?.onHandleScanId(
                ExternalIdentifier.ScanId(
                    code = scannedCode,
                    type = ExternalIdentifier.ScanId.Type.MANUAL_INPUT,
                    method = ScannerMethod.MANUAL
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces onCreateOptionsMenu to run again, so the debug items match
        // presenter.isDebugScannerEnabled.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.setTitle(R.string.ask_for_help)
        return inflater.inflate(R.layout.fragment_ask_for_help_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureItemInfo()
        // The message string is formatted with presenter.brand as its argument.
        messageTextView.text = getString(R.string.ask_for_help_confirmation_message, presenter.brand)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ScanView's last scanned code is cleared each time the
        // screen comes back.
        scanView.resetLastScannedCode()
        configureScanOverlayText()
    }

    private fun configureItemInfo() =
        itemInfoView.apply {
            imageFetcher = this@AskForHelpConfirmationFragment.imageFetcher
            onImageClickedListener = this@AskForHelpConfirmationFragment
            // Data is set from the presenter's item and requested quantity, and only then hidden.
            // hideItemData must stay after setItemData.
            setItemData(
                item = presenter.procurementItem,
                quantity = presenter.requestedQuantity
            )
            hideItemData()
        }

    override fun displayInvalidScannedCode() {
        // With expanded instructions, the error replaces the scan overlay text in place. Without
        // them, the user has to dismiss a modal alert.
        if (presenter.expandedScannerInstructionsEnabled)
            scanView.overrideInstructionsText(getString(R.string.ask_for_help_confirmation_invalid_code))
        else
            presentAcknowledgeAlert(titleId = R.string.error, message = getString(R.string.ask_for_help_confirmation_invalid_code))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu item ids reuse string resource ids, and onOptionsItemSelected and
        // logLabelForOptionsItem match on these same ids.
        if (presenter.isDebugScannerEnabled) {
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
            menu.add(Menu.NONE, R.string.ask_for_help_confirmation_valid_code, Menu.NONE, R.string.ask_for_help_confirmation_valid_code)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A tap is logged only for the two debug items. Every other item gets a null label and is
        // not logged.
        item.logLabelForOptionsItem()?.let { item.logTapEvent(it) }
        return when (item.itemId) {
            R.string.custom_code -> {
                presenter.onCustomCodeButtonClicked()
                true
            }
            R.string.ask_for_help_confirmation_valid_code -> {
                // Sends a fixed code through the manual-input path without opening the dialog.
                onCustomCodeEntered("{\"type\":\"type\",\"value\":\"validcode\"}")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun MenuItem.logLabelForOptionsItem(): String? =
        when (itemId) {
            R.string.custom_code -> "CustomCode"
            R.string.ask_for_help_confirmation_valid_code -> "ValidCode"
            else -> null
        }

    override fun displayCustomCodeDialog() {
        // Only the positive button with non-null text submits a code. A cancel or a null value
        // does nothing.
        presentInputAlert(R.string.custom_code) { positiveClick, code ->
            if (positiveClick && code != null) onCustomCodeEntered(code)
        }
    }

    override fun handleAddShortedItemError(
        errorResponse: ErrorResponse?,
        onAction: (confirmed: Boolean) -> Unit
    ) {
        // The user's choice is passed to the presenter's onAction: true for try again, false for
        // cancel.
        presentConfirmationAlert(
            titleId = R.string.error,
            message = getString(R.string.error_add_short),
            positiveActionId = R.string.try_again,
            negativeActionId = R.string.cancel,
            onAction = onAction
        )
    }

    /**
     * Every scan returns neutral feedback. Only scanId.code reaches the presenter, inside the
     * callback, so the scan's type and method are not passed on.
     */
    override fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback = OnScanFeedback(
        scanFeedback = ScanFeedback.NEUTRAL,
        callback = { presenter.handleScanCode(scanId.code) }
    )

    override fun getCurrentScannerMethod(): ScannerMethod = presenter.selectedScannerMethod

    override fun isAccessoryScannerSupported(): Boolean {
        return presenter.accessoryScannerSupported
    }

    /**
     * Infrared instructions are shown only while the integrated scanner is enabled and no fallback
     * has happened. For example, if the integrated scanner is enabled but fallbackToCamera was
     * called, camera instructions are shown.
     */
    private fun configureScanOverlayText() = if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
        scanView.configureInfraredScannerInstructions(ScannerUseCase.ASK_FOR_HELP)
    } else {
        scanView.configureCameraScannerInstructions(ScannerUseCase.ASK_FOR_HELP)
    }

    override fun fallbackToCamera() {
        // The flag is set before the overlay is reconfigured, so the overlay switches to camera
        // instructions. Nothing in this fragment sets it back.
        scannerFallback = true
        configureScanOverlayText()
    }
}
