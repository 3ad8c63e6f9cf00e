/*
 * Base fragment for container-scanning pages. It routes scanner input, options-menu actions, list
 * swipes and button taps to a presenter of type P, and shows the presenter's requests as alerts.
 * Subclasses supply the presenter, scanView and bottomButton, and call initItemTouchHelper once
 * the recycler view exists. isSwipingItem is the shared state: the touch listener and swipe
 * callback set it, the idle state and dialog callbacks clear it, and onScan drops every scan while
 * it is true. Typed or picked codes are passed to the activity's ScanView, so they follow the same
 * path as hardware scans.
 */
package com.amazon.primenow.seller.android.container

import android.view.MenuItem
import android.view.MotionEvent
import android.widget.Button
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.alert
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.recyclerview.BackgroundedItemTouchCallback
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.scanner.AccessoryDevice
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.utils.alphanumericCharacters
import com.amazon.primenow.seller.android.core.utils.randomString
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView

abstract class ScanContainerFragment<P: ScanContainerPresenter<V>, V : ScanContainerContract.View>
    : LoggableFragment(), ScanContainerContract.View, HasVerticalRecyclerView, ScanViewListener, AccessoryStateListener {

    abstract var presenter: P
    protected abstract val scanView: ScanView
    protected abstract val bottomButton: Button

    /**
     * True while a row swipe or its follow-up dialog is open. While it is set, onScan answers with
     * ScanFeedback.NONE instead of handling the code.
     */
    protected var isSwipingItem = false

    /**
     * Replaceable hook that onScan calls for every scan that passes the swipe check. By default it
     * passes the code to the presenter and returns the presenter's feedback.
     */
    protected open var onHandleScannedCode: (ScanId) -> OnScanFeedback = { scanId ->
        presenter.handleScannedCode(scanId)
    }

    protected open var onTappedExistingContainer: (Container) -> Unit = { container ->
        presenter.handleTappedContainer(container)
    }

    /**
     * Has an effect only once it is registered on the recycler view, for example as the
     * onItemTouchListener passed to configureRecyclerView.
     */
    protected val pauseScannerDuringSwipingListener: RecyclerView.OnItemTouchListener =  object: RecyclerView.OnItemTouchListener {
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // Not used
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // Not used
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Every intercepted touch except ACTION_UP and ACTION_CANCEL marks a swipe as in progress. Returning
            // false never consumes the event, so the ItemTouchHelper and the rows still get it.
            isSwipingItem = e.action != MotionEvent.ACTION_UP && e.action != MotionEvent.ACTION_CANCEL
            return false
        }
    }

    /**
     * The swipe callback of every container page: the release or cancel of a swipe goes to the
     * ItemTouchHelper, not to the touch listener above, so the swipe flag is cleared here.
     */
    protected abstract inner class SwipeItemTouchCallback : BackgroundedItemTouchCallback() {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) isSwipingItem = false
        }
    }

    /**
     * ItemTouchHelper keeps the callback it is built with, so an override must be assigned before
     * initItemTouchHelper runs.
     */
    protected open var itemTouchCallback: BackgroundedItemTouchCallback = object : SwipeItemTouchCallback() {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDirection: Int) {
            // getOrNull ignores positions that are out of range, such as NO_POSITION (-1) for a
            // row that is no longer bound. The flag is set again so that scans stay blocked until
            // the dialog that follows clears it.
            presenter.containers.getOrNull(viewHolder.adapterPosition)?.let { container ->
                isSwipingItem = true
                if (presenter.containerIsRemovable(container)) {
                    displayDeleteContainerDialog(container)
                } else {
                    presenter.removeNonEmptyContainer(container)
                }
            }
        }
    }

    /**
     * Closes any open alert, then wraps the text as a MANUAL_INPUT / MANUAL ScanId and passes it
     * to the activity's ScanView, so it reaches onScan and its swipe check. If there is no
     * activity or no view with that id, the code is dropped.
     */
    protected val onCustomCodeEntered: (String) -> Unit = { id ->
        context?.alert = null
        activity?.findViewById<ScanView>(R.id.scan_view)?.onHandleScanId(ScanId(id, ScanId.Type.MANUAL_INPUT, ScannerMethod.MANUAL))
    }

    /**
     * Several supertypes declare this member, so Kotlin requires an explicit override. The same
     * holds for the next two members. Each one names the interface whose default body it uses.
     */
    override fun configureRecyclerView(onItemTouchListener: RecyclerView.OnItemTouchListener?, addDividers: Boolean, shortDividers: Boolean) {
        super<HasVerticalRecyclerView>.configureRecyclerView(onItemTouchListener, addDividers, shortDividers)
    }

    override val shouldStartScanning: Boolean
        get() = super<ScanViewListener>.shouldStartScanning

    override fun onAccessoryStateChange(device: AccessoryDevice.ConnectedDevice) {
        super<AccessoryStateListener>.onAccessoryStateChange(device)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including a return from another screen, without forcing a new
        // fetch.
        presenter.refresh(forceFetch = false)
    }

    /**
     * Menu items are matched by string resource ids, so the item ids must be those resources. The
     * two bag entries send random alphanumeric codes: 10 characters for the invalid bag and 20
     * characters for the random bag.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.string.custom_code -> presenter.onCustomCodeButtonClicked()
            R.string.existing_bag -> presenter.presentContainerIds()
            R.string.invalid_bag -> onCustomCodeEntered(randomString(String.alphanumericCharacters, 10))
            R.string.random_bag -> onCustomCodeEntered(randomString(String.alphanumericCharacters, 20))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun playScanFeedback(feedback: OnScanFeedback) {
        // Feedback is played on the activity's scan_view, found by id, not on the scanView
        // property.
        activity?.findViewById<ScanView>(R.id.scan_view)?.onScanResult(feedback)
    }

    override fun onScan(scanId: ScanId): OnScanFeedback {
        // For example, a barcode read while a finger is still dragging a row gives
        // ScanFeedback.NONE and never reaches the presenter.
        return if (isSwipingItem) {
            // Ignore scans while swiping
            OnScanFeedback(ScanFeedback.NONE)
        } else {
            onHandleScannedCode(scanId)
        }
    }

    override fun getCurrentScannerMethod(): ScannerMethod {
        return presenter.selectedScanningMethod
    }

    override fun isAccessoryScannerSupported(): Boolean {
        return presenter.accessoryScannerSupported
    }

    /**
     * A new helper is created and attached on every call, so subclasses should call this only once
     * per recycler view.
     */
    protected fun initItemTouchHelper() {
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    protected open fun configureBottomButton(logLabel: String) {
        // The tap is logged under logLabel before presenter.onBottomButtonClicked runs.
        bottomButton.setLoggableOnClickListener(logLabel) {
            presenter.onBottomButtonClicked()
        }
    }

    override fun toggleBottomButton(enable: Boolean) {
        bottomButton.toggleEnable(enable)
    }

    override fun displayCustomCodeDialog() {
        // Only a confirmed dialog with non-null text sends a code. Cancelling does nothing.
        presentInputAlert(R.string.custom_code, onAction = { isConfirmed, text ->
            if (isConfirmed && text != null) {
                onCustomCodeEntered(text)
            }
        })
    }

    /**
     * scannedId is passed unchanged to presenter.deleteContainer. On cancel, refresh redraws the
     * list so the swiped row comes back. Either answer clears the swipe flag.
     */
    override fun displayDeleteContainerDialog(container: Container, scannedId: ScanId?) {
        val containerIdShort = SnowTextUtils.shortContainerId(container.identity.id)
        presentConfirmationAlert(R.string.remove_bag_title, getString(R.string.remove_bag_message, containerIdShort), R.string.remove_action, onAction = { isConfirmed ->
            if (isConfirmed) {
                presenter.deleteContainer(container, scannedId)
            } else {
                presenter.refresh()
            }
            isSwipingItem = false
        })
    }

    override fun displayContainerIds(containerIds: List<String>) {
        presentListAlert(itemsList = containerIds, onItemClick = { text, _ ->
            onCustomCodeEntered(text)
        })
    }

    /**
     * Only "try again" refreshes. Dismissing leaves the page as it is.
     */
    override fun displayFetchDataError() {
        presentConfirmationAlert(messageId = R.string.error_fetching_containers, positiveActionId = R.string.try_again, onAction = { isConfirmed ->
            if (isConfirmed) {
                presenter.refresh()
            }
        })
    }

    override fun displayAddContainerError(errorResponse: ErrorResponse) {
        // If the activity does not implement ProcurementListContract, no error is shown. Otherwise
        // the activity handles the error first, and customHandle maps the error type to one of
        // three messages.
        val context = activity as? ProcurementListContract ?: return
        context.handleUpdateProcurementListError(
                errorResponse,
                pageId,
                customHandle = {
                    val errorMessage = when (errorResponse.type) {
                        ErrorResponse.Type.DUPLICATE_CONTAINER_ERROR -> R.string.error_add_bag_duplicate
                        ErrorResponse.Type.CONTAINER_ASSOCIATION_ERROR -> R.string.error_add_bag_association
                        else -> R.string.error_add_bag
                    }
                    presentAcknowledgeAlert(messageId = errorMessage)
                })
    }

    override fun displayReturnAllItemsWarning(onDismiss: () -> Unit) {
        presentAcknowledgeAlert(titleId = R.string.title_remove_bag_alert, message = getString(R.string.remove_bag_alert), onAcknowledge = onDismiss)
    }

    override fun displayDeleteContainerError(errorResponse: ErrorResponse) {
        // Same pattern as displayAddContainerError, but with a single fixed message.
        val context = activity as? ProcurementListContract ?: return
        context.handleUpdateProcurementListError(errorResponse, pageId, customHandle = {
            presentAcknowledgeAlert(messageId = R.string.delete_bag_error)
        })
    }

    override fun displayInvalidContainerScannedError() {
        // With expanded instructions, the error replaces the scan view's instruction text instead
        // of opening a modal alert.
        if (presenter.expandedScanInstructionsEnabled) {
            scanView.overrideInstructionsText(getString(R.string.invalid_bag_scan_message))
        } else {
            presentAcknowledgeAlert(messageId = R.string.invalid_bag_scan_message)
        }
    }

    override fun displayUnableToAddNewContainerDialog() {
        presentAcknowledgeAlert(R.string.unrecognized_bag_error, getString(R.string.unable_to_add_bag_during_staging))
    }

    override fun displayUnableToRemoveNonEmptyContainerDialog(container: Container) {
        val containerIdShort = SnowTextUtils.shortContainerId(container.identity.id)
        // When the alert is acknowledged, the list is refreshed so the swiped row comes back, and
        // scanning is enabled again.
        presentAcknowledgeAlert(titleId = R.string.delete_bag_error, message = getString(R.string.unable_to_remove_nonempty_bag, containerIdShort), onAcknowledge = {
            presenter.refresh()
            isSwipingItem = false
        })
    }

    override fun displayUnableToRemoveNonEmptyContainerDialogWithInstructions(container: Container) {
        val containerIdShort = SnowTextUtils.shortContainerId(container.identity.id)
        // Continue hands control to presenter.onContinueRemoveItemsFromContainer. Cancel refreshes
        // the list. Both clear the swipe flag.
        presentConfirmationAlert(R.string.delete_bag_error, getString(R.string.unable_to_remove_nonempty_bag_instructions, containerIdShort), R.string.continue_text, R.string.cancel) { proceed ->
            if (proceed) {
                presenter.onContinueRemoveItemsFromContainer()
            } else {
                presenter.refresh()
            }
            isSwipingItem = false
        }
    }

    override fun displayContainerNotInOrderAlert() {
        presentAcknowledgeAlert(R.string.bag_not_in_order_error)
    }

    override fun displayOrderSelectionIfNeeded(scannedId: ScanId, location: ContainerLocation?, temperatureRating: TemperatureRating?, zoneId: String?) {
        // The candidate orders are the presenter's procurementListIds. If that list is empty, the
        // procurementListId of every order in the aggregate is used. The code then calls first(),
        // which requires at least one candidate.
        val includeOrderAliases = presenter.procurementListIds.ifEmpty {
            presenter.aggregate.orders.map { it.procurementListId }
        }
        // With two or more candidates, the user picks from rows built from each order's badge
        // sequence letter and aggregationId. A clicked label is matched back with first(), so two
        // identical labels both resolve to the earlier order.
        if (includeOrderAliases.size > 1) {
            val aliases = includeOrderAliases.map { orderIdentity ->
                val sequenceLetter = OrderBadgeProvider.getOrderBadgeConfig(presenter.aggregate, orderIdentity).sequenceLetter
                orderIdentity to getString(R.string.order_selection_row, sequenceLetter, orderIdentity.aggregationId)
            }
            presentListAlert(title = getString(R.string.dialog_select_order_title), itemsList = aliases.map { it.second },
                    onItemClick = { shortId, _ ->
                        aliases.first { it.second == shortId }.let { selectedAlias ->
                            playScanFeedback(presenter.addContainer(scannedId, selectedAlias.first, location, temperatureRating, zoneId))
                        }

                    })

        } else {
            // With exactly one candidate, the container is added to it without asking, and the
            // presenter's feedback is played.
            playScanFeedback(presenter.addContainer(scannedId, includeOrderAliases.first(), location, temperatureRating, zoneId))
        }
    }

    override fun displayEmptyContainersDialog(ids: List<String>) {
        // For example, ids ["A1", "B2"] appear in the message as "A1, B2".
        val containers = ids.joinToString(", ")
        presentAcknowledgeAlert(message = getString(R.string.empty_bags, containers))
    }

    override fun displayTemperatureRatingSelectionIfNeeded(containerId: String, onDismiss: (TemperatureRating?) -> Unit) {
        if (presenter.bagTemperatureSelectionEnabled) {
            // The dialog's `which` index selects from this same list, so the order matters. For
            // example, which = 1 gives CHILLED. When the feature is off, onDismiss(null) runs at
            // once, without a dialog.
            val temperatureRatings = listOf(TemperatureRating.AMBIENT, TemperatureRating.CHILLED, TemperatureRating.FROZEN)
            val dialogTitle = getString(R.string.temp_selection_dialog_title, SnowTextUtils.shortContainerId(containerId))
            val temperatureRatingDescriptions = temperatureRatings.map { getString(it.stringResId) }

            presentListAlert(dialogTitle, temperatureRatingDescriptions) { _, which ->
                onDismiss(temperatureRatings[which])
            }

        } else {
            onDismiss(null)
        }

    }

}
