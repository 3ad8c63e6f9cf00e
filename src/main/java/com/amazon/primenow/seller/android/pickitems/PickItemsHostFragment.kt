/*
 * Runs the item-picking screen: a tabbed pager of item lists, one bottom action button whose label
 * and enabled state the presenter decides, and an optional continuous scanner view. The fragment
 * is the passive view for PickItemsHostPresenter. Lifecycle callbacks subscribe to and refresh
 * presenter data, and the presenter calls back into the show/display/handle methods to relabel the
 * button, raise alerts or push a new aggregate into the page adapter. Whether scanning runs
 * depends on a flag held here, which the options menu toggles, combined with the presenter's own
 * permission. Tab changes and menu toggles go through updateScanView, which rebuilds the menu and
 * starts or stops the scanner. Scans reach the presenter through onScan, and their feedback
 * returns through playScanFeedback.
 */
package com.amazon.primenow.seller.android.pickitems

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import com.amazon.meridian.alert.MeridianAlert
import com.amazon.meridian.toaster.MeridianToaster
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.customview.NonSwipeableViewPager
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyPagerAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppActivity
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppNextNavigationAction
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.StartShoppingBypassEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListAggregate
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.di.components.ComponentRequired
import com.amazon.primenow.seller.android.interrupt.InterruptAlertContract
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.ProcurementListComponent
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.google.android.material.tabs.TabLayout

import java.net.URL

import javax.inject.Inject

class PickItemsHostFragment @JvmOverloads constructor(
    override val shouldDisplayAbandonedTaskAlert: Boolean = false
) : LoggableFragment(),
    PickItemsContract.PickItemsHostView,
    InterruptAlertContract.DefaultView,
    ComponentRequired<ProcurementListComponent>,
    ScanViewListener,
    AccessoryStateListener {

    /**
     * Must be injected before any lifecycle callback or menu method runs. Nearly every member
     * reads it, and reading a lateinit property before assignment throws.
     */
    @Inject
    override lateinit var presenter: PickItemsHostPresenter

    /**
     * Holds the last-item alert from displayLastItemActionToast. It is emptied before each new
     * alert, so at most one of those alerts is present at a time.
     */
    private val toastContainer: LinearLayout by lazyView(R.id.toast_container)

    private val pickItemsViewPager: NonSwipeableViewPager by lazyView(R.id.pick_items_viewpager)
    private val pickItemsTabs: TabLayout by lazyView(R.id.pick_items_tabs)
    private val bottomButton: Button by lazyView(R.id.pick_items_bottom_button)
    /**
     * Built on first access, using the presenter's salvage flag and aggregate at that moment.
     * Later values reach it only through showSalvageInstructions and onTaskAggregateUpdated.
     */
    private val adapter: PickItemsPageAdapter by lazyPagerAdapter {
        PickItemsPageAdapter(
            resources,
            childFragmentManager,
            presenter.shouldShowSalvageInstructions,
            presenter.aggregate
        )
    }

    override val pageId: String = "PickItems"

    /**
     * Stays true only until the first onViewCreated. After that, a recreated view keeps whatever
     * scanning state the user toggled instead of resetting to the presenter default.
     */
    private var initContinuousScanning = true
    private var continuousScanningEnabled = false

    private var scannerFallback = false

    private val scanView: ScanView by lazyView(R.id.scan_view)

    /**
     * Alerts use the hosting activity, which is null while the fragment is detached.
     */
    override val interruptAlertContext: Context?
        get() = activity

    /**
     * The as? cast gives null when the host is some other activity type.
     */
    override val itemDetailsComponentProvider: ItemDetailsComponentProvider? get() = activity as? ProcurementListActivity

    /**
     * Both conditions must hold. For example, if the presenter allows continuous scanning but the
     * user toggled it off, this is false and configureScanView stops and hides the scanner.
     */
    override val shouldStartScanning: Boolean
        get() = presenter.shouldShowContinuousScanning && continuousScanningEnabled

    /**
     * Delegated to the presenter, which also supplies accessory support in
     * isAccessoryScannerSupported.
     */
    override fun getCurrentScannerMethod(): ScannerMethod = presenter.selectedScanningMethod

    override fun isAccessoryScannerSupported(): Boolean = presenter.accessoryScannerSupported

    /**
     * Runs again on every invalidateOptionsMenu. Each item's id is its own string resource id,
     * which is how onOptionsItemSelected tells them apart.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.isAggregateMutable) {
            menu.add(0, R.string.manage_bags, 0, R.string.manage_bags)
        }

        if (presenter.shouldShowContinuousScanning) {
            // The inactive tint comes from the theme. The active state below uses buttonPrimary,
            // so the icon shows whether scanning is on.
            val normalTintColor = ThemeColorProvider.getColor(view?.context, ThemeColorProvider.ControlType.ICON, false)
            menu.add(0, R.string.continuous_scanning, 0, R.string.continuous_scanning)?.apply {
                this.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                this.setIcon(R.drawable.ic_barcode_scan)
                setTintColor(if (continuousScanningEnabled) R.color.buttonPrimary else normalTintColor)
            }

            // The debug entry appears only while scanning is on, because the code it accepts is
            // fed into the scan view.
            if (presenter.isDebugScannerEnabled && continuousScanningEnabled) {
                menu.add(0, R.string.custom_code, 0, R.string.custom_code)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.string.manage_bags -> {
                item.logTapEvent("ManageBags")
                presenter.navigateToManageContainers()
                true
            }
            R.string.continuous_scanning -> {
                // The flag is flipped first, then updateScanView rebuilds the menu so the tint
                // matches, and starts or stops the scanner.
                continuousScanningEnabled = !continuousScanningEnabled
                scanView.resetLastScannedCode()
                updateScanView()
                true
            }
            R.string.custom_code -> {
                // A cancelled dialog or a null entry does nothing. Entered text is wrapped as a
                // MANUAL_INPUT scan id with the MANUAL method and passed to the scan view found in
                // the activity. If that view is missing, nothing happens.
                presentInputAlert(R.string.custom_code) { confirmed, customCode ->
                    if (confirmed && customCode != null) {
                        activity?.findViewById<ScanView>(R.id.scan_view)?.onHandleScanId(
                            ExternalIdentifier.ScanId(
                                customCode,
                                ExternalIdentifier.ScanId.Type.MANUAL_INPUT,
                                ScannerMethod.MANUAL
                            )
                        )
                    }
                }
                // Returning true marks the item as handled, so the super implementation is not
                // consulted.
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    /**
     * The subscriptions opened in onResume are released here, after the super call.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.unsubscribeFromLastItem()
        presenter.unsubscribeFromRemainingItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title is set again each time the view is created.
        activity?.setTitle(R.string.pick_items_title)
        return inflater.inflate(R.layout.fragment_pick_items_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The default is on if either the integrated or the accessory scanner is enabled. For
        // example, integrated false and accessory true gives enabled.
        if (initContinuousScanning) {
            continuousScanningEnabled = presenter.isIntegratedScannerEnabled || presenter.isAccessoryScannerEnabled
            initContinuousScanning = false
        }
        // Attaches the adapter and tab listener, then wires the bottom button to the presenter.
        configureViews()
        configureBottomButton()
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions and the substitution data request are issued before refresh. When refresh
        // completes, the shopper state is refreshed first, and only then does the adapter receive
        // the presenter's aggregate.
        presenter.run {
            subscribeToLastItem()
            subscribeToRemainingItems()
            retrieveSubstitutionPreferenceDataForTask()
            refresh(onComplete = {
                refreshShopperStateIfNeeded()
                adapter.onTaskAggregateUpdated(aggregate)
            })
        }
        // Runs immediately, without waiting for refresh to finish, so the scanner state follows
        // the current flags.
        scanView.resetLastScannedCode()
        configureScanView()
    }

    override fun configureScannerInstructions() {
        // The integrated scanner gets infrared instructions. Any other setup gets camera
        // instructions, both for the item-scanning use case.
        if (presenter.isIntegratedScannerEnabled) {
            scanView.configureInfraredScannerInstructions(ScannerUseCase.SCAN_ITEM)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.SCAN_ITEM)
        }
    }

    private fun configureViews() {
        pickItemsViewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's pages.
        pickItemsTabs.setupWithViewPager(pickItemsViewPager)
        pickItemsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is the remaining-items tab. Any other position, or a null tab, sets
                // isOnRemaining to false.
                presenter.isOnRemaining = tab?.position == 0
                updateScanView()
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun configureBottomButton() {
        // The click is only forwarded. The presenter decides the action, matching the label it
        // last set through one of the show...Button methods.
        bottomButton.setLoggableOnClickListener("PickItemsBottomButton") {
            presenter.onBottomButtonClicked()
        }
    }

    override fun navigateToWeb(url: URL, nextNavigationAction: FullScreenWebAppNextNavigationAction?) {
       // The URL is passed to the web activity in its string form.
       FullScreenWebAppActivity.startInstance(requireContext(), url.toExternalForm(), nextNavigationAction)
    }

    override fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun hideBottomButton() {
        // The button and scanner are shown alternately. Hiding the button reveals the scanner, but
        // only when scanning is both toggled on and allowed. showAndEnableBottomButton does the
        // reverse.
        if (continuousScanningEnabled && presenter.shouldShowContinuousScanning) {
            scanView.show()
        }
        bottomButton.hide()
    }

    override fun disableBottomButton() {
        // The button is disabled but stays visible.
        bottomButton.toggleEnable(false)
    }

    override fun showStartShoppingButton() {
        // This method and the other show...Button methods set the label, then call
        // showAndEnableBottomButton, which hides the scanner and enables the button.
        bottomButton.text = getString(R.string.start_shopping)
        showAndEnableBottomButton(bottomButton)
    }

    override fun showDonePickingButton() {
        bottomButton.text = getString(R.string.done_picking)
        showAndEnableBottomButton(bottomButton)
    }

    override fun showReviewReplacementsButton() {
        bottomButton.text = getString(R.string.review_replacements)
        showAndEnableBottomButton(bottomButton)
    }

    override fun showStartRepickButton() {
        bottomButton.text = getString(R.string.start_repick)
        showAndEnableBottomButton(bottomButton)
    }

    override fun showResumeInterruptedOrderButton() {
        bottomButton.text = getString(R.string.resume_interrupted_order)
        showAndEnableBottomButton(bottomButton)
    }

    override fun showResumeAbandonedTaskButton() {
        bottomButton.text = getString(R.string.resume_abandoned_task)
        showAndEnableBottomButton(bottomButton)
    }

    override fun handleProcurementListError(errorResponse: ErrorResponse) {
        presentConfirmationAlert(
            messageId = R.string.error_fetching_procurementlist,
            positiveActionId = R.string.try_again
        ) { confirmed ->
            if (confirmed) {
                // Retry calls refresh with true. It is the same call used by handleAddItemError's
                // retry.
                presenter.refresh(true)
            }
        }
    }

    /**
     * Second confirmation before the presenter overrides the assignment. Both outcomes are logged
     * with the context naming the flow that led here, and cancelling restores the Start Shopping
     * button.
     */
    private fun displayAssignmentOverrideDialog(context: StartShoppingBypassEvent.Context) {
        presentConfirmationAlert(
            titleId = R.string.shopping_nag,
            messageId = R.string.shopping_nag_message,
            positiveActionId = R.string.start_shopping
        ) { confirmed ->
            if (confirmed) {
                Logger.log(StartShoppingBypassEvent(StartShoppingBypassEvent.Action.START_SHOPPING, context))
                presenter.overrideAssignment()
            } else {
                Logger.log(StartShoppingBypassEvent(StartShoppingBypassEvent.Action.CANCEL, context))
                showStartShoppingButton()
            }
        }

    }

    override fun displayUnableToStartShoppingDialogWithBypass() {
        presentConfirmationAlert(
            titleId = R.string.unable_start_shopping,
            messageId = R.string.unable_start_shopping_message,
            positiveActionId = R.string.shop_anyway,
            negativeActionId = R.string.go_to_availability
        ) { confirmed ->
            if (confirmed) {
                // Shop anyway does not override yet. It opens the second confirmation, tagged
                // UNAVAILABLE.
                displayAssignmentOverrideDialog(StartShoppingBypassEvent.Context.UNAVAILABLE)
            } else {
                presenter.navigateHome()
            }
        }
    }

    override fun displayConfirmManagerAssistUnassignedTaskDialog(onPositiveAction: () -> Unit) {
        presentConfirmationAlert(
            titleId = R.string.confirm_assist_task,
            messageId = R.string.confirm_assist_task_message,
            positiveActionId = R.string.assist,
            negativeActionId = R.string.cancel
        ) { confirmed ->
            if (confirmed) {
                // Confirming runs the caller's action. Cancelling leaves the screen for home.
                onPositiveAction()
            } else {
                presenter.navigateHome()
            }
        }
    }

    override fun displayUnableToStartShoppingDialog() {
        presentConfirmationAlert(
            titleId = R.string.unable_start_shopping,
            messageId = R.string.unable_start_shopping_message,
            positiveActionId = R.string.go_to_availability
        ) { confirmed ->
            if (confirmed) {
                // Here the positive action is the one that navigates home. Dismissing only
                // restores the Start Shopping button.
                presenter.navigateHome()
            } else {
                showStartShoppingButton()
            }
        }
    }

    override fun displayAbandonTaskError() {
        presentAcknowledgeAlert(messageId = R.string.error_abandon_order)
    }

    override fun displayTaskCompletedAlert() {
        // Navigates home only after the alert is acknowledged.
        presentAcknowledgeAlert(titleId = R.string.order_completed,
            messageId = R.string.order_completed_message) {
            presenter.navigateHome()
        }
    }

    override fun displayAlreadyAssignedToOtherOrderDialog() {
        presentConfirmationAlert(
            titleId = R.string.assignment_failed,
            messageId = R.string.assignment_failed_message,
            positiveActionId = R.string.home
        ) { confirmed ->
            if (confirmed) {
                // Positive goes home. Dismissing restores the Start Shopping button so the user
                // can try again.
                presenter.navigateHome()
            } else {
                showStartShoppingButton()
            }
        }
    }

    override fun displayAbandonCurrentOrderAndReassign() {
        presentConfirmationAlert(
            titleId = R.string.assignment_failed,
            messageId = R.string.assignment_failed_abadon_pick_task_message,
            positiveActionId = R.string.start_shopping,
            negativeActionId = R.string.assignment_failed_dont_abandon
        ) { confirmed ->
            if (confirmed) {
                // Only confirmation acts. Declining leaves the current order untouched and shows
                // nothing further.
                presenter.abandonCurrentOrderAndReassign()
            }
        }
    }

    override fun displayCannotModifyItemAfterInvoicePrinted() {
        presentAcknowledgeAlert(
            titleId = R.string.invoice_printed,
            messageId = R.string.alert_ready_for_invoice_message
        ) {}
    }

    override fun displayJoinTaskFailure(errorResponse: ErrorResponse, messageId: Int?, allowBypass: Boolean) {
        // A given resource id takes priority. For example, a null messageId shows
        // errorResponse.message instead.
        val message = messageId?.let(this::getString) ?: errorResponse.message
        if (allowBypass) {
            presentConfirmationAlert(
                titleId = R.string.error_join_order,
                message = message,
                positiveActionId = R.string.shop_anyway
            ) { confirmed ->
                if (confirmed) {
                    // With bypass allowed, confirming leads to the same override confirmation,
                    // tagged JOIN_ORDER.
                    displayAssignmentOverrideDialog(StartShoppingBypassEvent.Context.JOIN_ORDER)
                }
            }
        } else {
            presentAcknowledgeAlert(
                titleId = R.string.error_join_order,
                message = message
            )
        }
    }

    override fun displayOrderAssignedDialog(onPositiveAction: () -> Unit) {
        // The message is formatted with the presenter's shopper value.
        val message = getString(R.string.error_pick_task_assigned, presenter.shopper)
        presentConfirmationAlert(
            titleId = R.string.shopping_in_progress,
            message = message,
            positiveActionId = R.string.assist
        ) { confirmed ->
            if (confirmed) {
                onPositiveAction()
            }
        }
    }

    override fun displayIllegalStateTransitionDialog() {
        // Both branches acknowledge and then go home. Only the message differs, depending on
        // whether task assignment is automatic.
        if (presenter.automaticPickingTaskAssignmentEnabled) {
            presentAcknowledgeAlert(titleId = R.string.error_join_order,
                messageId = R.string.error_illegal_state_transition_join_order_automatic_order_assignment) {
                presenter.navigateHome()
            }
        } else {
            presentAcknowledgeAlert(titleId = R.string.error_join_order,
                messageId = R.string.error_illegal_state_transition_join_order_manual_order_assignment) {
                presenter.navigateHome()
            }
        }
    }

    override fun displayNoLongerAssignedAlert() {
        presentAcknowledgeAlert(
            titleId = R.string.no_longer_assigned_title,
            messageId = R.string.no_longer_assigned_message,
            acknowledgeAction = android.R.string.ok,
            onAcknowledge = {
                navigateHome()
            })
    }

    override fun displayVerifyDeviceDialog() {
        // Returns early when detached, because the dialog is hosted by the activity. Nothing is
        // shown if the activity does not implement ProcurementListContract.
        if (!isAdded) return
        (activity as? ProcurementListContract)?.let {
            it.displayVerifyDeviceDialog(
                positiveAction = {
                    presenter.navigateToPhoneNumber()
                },
                skipAction = {
                    presenter.onBottomButtonClicked(true)
                }
            )
        }
    }

    override fun displayConfirmActivityAcknowledgedAlert() {
        // A short toast instead of a modal alert, so the user is not interrupted.
        Toast.makeText(
            context,
            R.string.still_shopping_acknowledged,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun displayShortedItemLegalNotice() {
        presentConfirmationAlert(
            titleId = R.string.confirm_missing_items,
            messageId = R.string.confirm_missing_items_message,
            positiveActionId = R.string.continue_text
        ) { confirmed ->
            if (confirmed) {
                // Continue moves on through the presenter's navigation. Declining re-enables the
                // button, which is expected to have been disabled before this notice.
                presenter.onBottomButtonClickedNavigation()
            } else {
                bottomButton.toggleEnable(true)
            }
        }
    }

    /**
     * The parameter shadows the bottomButton property. Every shown caller passes that same
     * property.
     */
    private fun showAndEnableBottomButton(bottomButton: Button) {
        scanView.hide()
        bottomButton.toggleEnable(true)
        bottomButton.show()
    }

    private fun finishActivityIfIsCompletedRepickPickupOrIsActionableAutomationRepick() {
        // Finishes the activity when the aggregate is a completed repick pickup task, or is a
        // ProcurementListAggregate flagged as actionable automation repick. Other aggregate types
        // count as not actionable.
        val isCompletedRepickPickupTask = presenter.aggregate.isCompletedRepickPickupTask
        val isActionableAutomationRepick = ((presenter.aggregate) as? ProcurementListAggregate)?.isActionableAutomationRepick ?: false
        if (isCompletedRepickPickupTask || isActionableAutomationRepick) {
            activity()?.finish()
        }
    }

    override fun handleAggregationUpdated() {
        // The finish check runs first. The menu, button, interrupted-order alert and adapter are
        // then updated from the presenter's current aggregate.
        finishActivityIfIsCompletedRepickPickupOrIsActionableAutomationRepick()
        invalidateOptionsMenu()
        presenter.updateBottomButton()
        presenter.showInterruptedAlertIfNeeded()
        // The salvage flag is set before the aggregate is pushed, so the pages are rebuilt with
        // the current flag.
        adapter.showSalvageInstructions = presenter.shouldShowSalvageInstructions
        adapter.onTaskAggregateUpdated(presenter.aggregate)
    }

    override fun handleAggregationError(error: ErrorResponse) {
        // Shows the retry alert and hides the button, which may reveal the scanner.
        handleProcurementListError(error)
        hideBottomButton()
    }

    override fun navigateHome() {
        presenter.navigateHome()
    }

    override fun displayLastItemActionToast(item: TaskItem, action: TaskItemAction) {
        // Without a context nothing is shown. The order id header uses the sequence letter from
        // the badge config for the item's procurement list.
        context?.let {
            val orderId = getString(
                R.string.order_id_header,
                OrderBadgeProvider
                    .getOrderBadgeConfig(presenter.aggregate, item.procurementListId)
                    .sequenceLetter)

            val alert = MeridianAlert(it).apply {
                setSize(MeridianAlert.Size.LARGE)
                setTitle(getString(
                    when (action) {
                        // FULFILLED and REPLACED share one title. Because the when is used as a
                        // value, it must cover every TaskItemAction, so adding an action without a
                        // branch fails to compile.
                        TaskItemAction.FULFILLED, TaskItemAction.REPLACED -> R.string.last_item_picked
                        TaskItemAction.SHORTED -> R.string.last_item_shorted
                        TaskItemAction.REMOVED -> R.string.last_item_removed
                        TaskItemAction.UPDATED -> R.string.last_item_updated
                    }, orderId
                ))
                setType(MeridianAlert.Type.INFORMATIONAL)
                // setClose(true) gives the alert a close control. Its click handler below hides
                // the alert through the same toaster.
                setClose(true)
            }
            // Clearing the container first keeps an earlier last-item alert from stacking under
            // the new one.
            toastContainer.removeAllViewsInLayout()
            val toaster = MeridianToaster(toastContainer)
            toaster.showAlert(alert, 0L, object : MeridianAlert.OnAlertClickListener {
                override fun onCloseClicked() {
                    toaster.hideAlert(alert)
                }
            })
        }
    }

    private fun configureScanView() {
        // Reads the lazy view once, so every call below uses the same instance.
        val scanView: ScanView = scanView
        // Starting configures the instructions, shows the view, then starts scanning. Stopping
        // halts scanning before hiding the view.
        if (shouldStartScanning) {
            configureScannerInstructions()
            scanView.show()
            scanView.startScanning()
        } else {
            scanView.stopScanning()
            scanView.hide()
        }
    }

    /**
     * The menu is rebuilt first, so the icon tint and the debug entry follow the current flag.
     */
    override fun updateScanView() {
        invalidateOptionsMenu()
        configureScanView()
    }

    override fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback =
        OnScanFeedback(presenter.onScanCodeDetected(scanId))

    override fun fallbackToCamera() {
        // Records the fallback and re-applies the scanner instructions.
        scannerFallback = true
        configureScannerInstructions()
    }

    override fun handleUnexpectedBarcode(code: String) {
        // With expanded instructions, the scan view's text is replaced inline. Otherwise a modal
        // alert shows the same message containing the unexpected code.
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.error_scan_incorrect_item_continuous_scanning, code))
        } else {
            presentAcknowledgeAlert(message = getString(R.string.error_scan_incorrect_item_continuous_scanning, code))
        }
    }

    override fun handleAddItemError(errorResponse: ErrorResponse?) {
        // with makes the retry-alert lambda this. If errorResponse is non-null and the activity
        // implements ProcurementListContract, the activity's handler receives it as the fallback.
        // If errorResponse is null or the activity lacks the contract, run(this) shows the retry
        // alert directly.
        with({
            presentConfirmationAlert(
                messageId = R.string.error_add_item,
                positiveActionId = R.string.try_again
            ) { confirmed ->
                if (confirmed) {
                    presenter.refresh(true)
                }
            }
        }) {
            errorResponse?.let {
                (activity as? ProcurementListContract)?.handleUpdateProcurementListError(it, pageId, this)
            } ?: run(this)
        }
    }

    override fun onItemAdded(aggregate: TaskAggregate) {
        // Attaches the adapter to the pager again before pushing the new aggregate.
        configureViews()
        adapter.onTaskAggregateUpdated(aggregate)
    }

    override fun displayEmptyContainersDialog(containers: List<Container>, onSuccess: () -> Unit) {
        // The message lists each container's short id, joined by a comma and space.
        presentConfirmationAlert(
            titleId = R.string.action_required,
            message = getString(R.string.auto_empty_bags, containers.map {
                SnowTextUtils.shortContainerId(it.identity.id)
            }.joinToString(", ")),
            positiveActionId = R.string.remove_action
        ) { confirmed ->
            if (confirmed) {
                // Confirming deletes the containers and passes onSuccess through. Declining
                // re-enables the bottom button.
                presenter.deleteEmptyContainers(containers, onSuccess)
            } else {
                bottomButton.toggleEnable(true)
            }
        }
    }

    override fun displayDeleteContainerError(errorResponse: ErrorResponse) {
        (activity as? ProcurementListContract)?.handleUpdateProcurementListError(errorResponse, pageId) {
            presentAcknowledgeAlert(messageId = R.string.delete_bag_error) {
                bottomButton.toggleEnable(true)
            }
        }
    }

    override fun playScanFeedback(feedback: OnScanFeedback) {
        // Looks the scan view up through the activity instead of the lazy property. A null
        // activity or missing view makes this a no-op.
        activity?.findViewById<ScanView>(R.id.scan_view)?.onScanResult(feedback)
    }
}
