/*
 * Declares the view contracts between the pick-items screens and their presenters. Each view
 * interface extends Presentable typed with itself and its presenter, which ties every view to one
 * presenter type. The host view carries screen-level buttons, dialogs, error handlers and scan
 * feedback, while PickItemsView serves a single list of rows delivered through onUpdate.
 * OnItemClickedListener gives every callback an empty default, so a listener overrides only the
 * events it handles.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppNextNavigationAction
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.interrupt.InterruptAlertContract
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskPresenter
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListPresenter
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow
import java.net.URL

/**
 * Serves only as a namespace: it has no members of its own, just nested interfaces.
 */
interface PickItemsContract {

    /**
     * Dialog methods that take an onPositiveAction or onSuccess lambda pass the follow-up step
     * back to the caller as a callback instead of a return value.
     */
    interface PickItemsHostView : InterruptAlertContract.View, ProgressDialogContract, Presentable<PickItemsHostView, PickItemsHostPresenter> {
        fun showStartShoppingButton()
        fun showResumeInterruptedOrderButton()
        fun showResumeAbandonedTaskButton()
        fun showDonePickingButton()
        fun showStartRepickButton()
        fun showReviewReplacementsButton()
        fun displayUnableToStartShoppingDialogWithBypass()
        fun displayUnableToStartShoppingDialog()
        fun displayConfirmActivityAcknowledgedAlert()
        fun displayConfirmManagerAssistUnassignedTaskDialog(onPositiveAction: () -> Unit)
        fun onItemAdded(aggregate: TaskAggregate)
        fun hideBottomButton()
        val itemDetailsComponentProvider: ItemDetailsComponentProvider?
        fun disableBottomButton()
        fun configureScannerInstructions()
        val shouldDisplayAbandonedTaskAlert: Boolean
        fun displayTaskCompletedAlert()
        fun handleProcurementListError(errorResponse: ErrorResponse)
        fun handleAggregationError(error: ErrorResponse)
        /**
         * Unlike the other error handlers here, the response may be null, so an implementation has
         * to handle the case where no response is given.
         */
        fun handleAddItemError(errorResponse: ErrorResponse?)
        fun displayDeleteContainerError(errorResponse: ErrorResponse)
        fun displayLastItemActionToast(item: TaskItem, action: TaskItemAction)
        fun handleAggregationUpdated()
        fun updateScanView()
        fun displayOrderAssignedDialog(onPositiveAction: () -> Unit)
        fun displayAlreadyAssignedToOtherOrderDialog()
        /**
         * A null messageId leaves the message choice to the implementation.
         */
        fun displayJoinTaskFailure(errorResponse: ErrorResponse, messageId: Int?, allowBypass: Boolean)
        fun invalidateOptionsMenu()
        fun displayShortedItemLegalNotice()
        fun navigateToWeb(url: URL, nextNavigationAction: FullScreenWebAppNextNavigationAction?)
        fun playScanFeedback(feedback: OnScanFeedback)
        fun displayNoLongerAssignedAlert()
        fun displayIllegalStateTransitionDialog()
        fun displayCannotModifyItemAfterInvoicePrinted()
        fun displayEmptyContainersDialog(containers: List<Container>, onSuccess: () -> Unit)
        fun displayVerifyDeviceDialog()
        fun displayAbandonTaskError()
        fun displayAbandonCurrentOrderAndReassign()
        fun handleUnexpectedBarcode(code: String)
    }

    /**
     * CompletedPickItemsFragment overrides both isItemClickable and isCompleted as constant true
     * values.
     */
    interface PickItemsView : Presentable<PickItemsView, PickItemsPresenter>, ProgressDialogContract, OnImageClickedListener {
        val isItemClickable: Boolean
        val isCompleted: Boolean
        /**
         * Null when the fragment was built without an id, as CompletedPickItemsFragment can be.
         */
        val procurementListId: ProcurementListIdentity?
        fun getPickedItemsHeader(): String
        fun getUnbaggedItemsHeader(): String
        fun getShortedItemsHeader(): String
        fun pickedPrepackagedTotalWeightText(totalWeight: String): String
        /**
         * The temperature rating may be null, so header text must be buildable from the id alone.
         */
        fun containerHeaderText(temperatureRating: TemperatureRating?, id: String): String
        val abandonedTaskAlertAcknowledged: Boolean
        fun displayCannotModifyItemAfterInvoicePrinted()
        fun handleAggregationUpdated()
        /**
         * Receives the whole row list at once, not incremental changes.
         */
        fun onUpdate(adapterData: List<ProcurementListRow>)
    }

    /**
     * bindData takes no arguments, so the data it binds comes from outside the call.
     */
    interface AbandonedTaskView : Presentable<AbandonedTaskView, AbandonedTaskPresenter> {
        fun bindData()
    }

    /**
     * Declares no methods of its own; it only binds the view to ContainerListPresenter through
     * Presentable.
     */
    interface ContainerListView : Presentable<ContainerListView, ContainerListPresenter>

    /**
     * Every callback has an empty body, so events a listener does not override are silently
     * dropped.
     */
    interface OnItemClickedListener {
        fun onPickedItemClicked(pickedItemRow: ProcurementListRow.PickedItem) {}
        fun onUnpickedItemClicked(unpickedItemRow: ProcurementListRow.UnpickedItem) {}
        fun onUnavailableItemClicked(unavailableItemRow: ProcurementListRow.UnavailableItem) {}
        /**
         * Unlike the row callbacks, this one receives the FulfillmentItem directly, together with
         * the new checked state.
         */
        fun onCheckedItem(checked: Boolean, fulfillmentItem: FulfillmentItem) {}
    }

    /**
     * setStagingInformationDescription takes no arguments, so the description text is produced
     * without any value from the caller.
     */
    interface StagingInformationView : Presentable<StagingInformationView, StagingInformationPresenter> {
        fun setStagingInformationDescription()
    }
}
