/*
 * A view mixin whose default methods turn pending notifications into alert dialogs on the host
 * activity and send the user's choice back through abstract callbacks that implementers supply.
 * Every alert is skipped when getActivity() returns null. Only the flex-in dialog is kept, so it
 * can be dismissed from outside.
 */
package com.amazon.primenow.seller.android.home.pendingnotification

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.PickupTaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity

interface PendingNotificationView {

    /**
     * This is nullable so alerts can be skipped when no activity is attached; each default method
     * uses a safe call on it.
     */
    fun getActivity(): FragmentActivity?

    var flexInDialog: AlertDialog?

    fun dismissFlexInDialogIfShown() {
        // The safe call makes this a no-op when no flex-in dialog is held.
        flexInDialog?.dismiss()
    }

    /**
     * Either choice updates availability: the positive button sets AVAILABLE, and perform other
     * tasks sets UNAVAILABLE.
     */
    fun displayBreakEndedAlert() {
        getActivity()?.presentConfirmationAlert(
                titleId = R.string.shopper_break_ended_title,
                messageId = R.string.shopper_break_ended_message,
                positiveActionId = R.string.available_for_assignments,
                negativeActionId = R.string.no_perform_other_tasks,
                onAction = { available ->
                    updateAvailability(if (available) {
                        ShopperAvailabilityOption.AVAILABLE
                    } else {
                        ShopperAvailabilityOption.UNAVAILABLE
                    })
                }
        )
    }

    /**
     * This uses the same mapping as the break-ended alert: continue shopping sets AVAILABLE, and
     * become unavailable sets UNAVAILABLE.
     */
    fun displayConfirmAvailabilityAlert() {
        getActivity()?.presentConfirmationAlert(
                titleId = R.string.still_available_title,
                messageId = R.string.still_available_message,
                positiveActionId = R.string.continue_shopping,
                negativeActionId = R.string.become_unavailable,
                onAction = { available ->
                    updateAvailability(if (available) {
                        ShopperAvailabilityOption.AVAILABLE
                    } else {
                        ShopperAvailabilityOption.UNAVAILABLE
                    })
                }
        )
    }

    /**
     * This stores the returned dialog, or null when there is no activity. The callback clears it
     * after either answer, so a later dismiss does nothing.
     */
    fun displayFlexInAlert() {
        flexInDialog = getActivity()?.presentConfirmationAlert(
                titleId = R.string.flex_in_title,
                messageId = R.string.flex_in_message,
                positiveActionId = R.string.available_for_assignments,
                negativeActionId = R.string.ask_me_later,
                onAction = { available ->
                    if (available) {
                        updateAvailability(ShopperAvailabilityOption.AVAILABLE)
                    } else {
                        // Ask me later leaves availability untouched and hands the refusal to the
                        // implementer's flexInReject.
                        flexInReject()
                    }

                    flexInDialog = null
                }
        )
    }

    /**
     * No action is passed, so acknowledging this alert changes no availability here.
     */
    fun displayFlexOutAlert() {
        getActivity()?.presentAcknowledgeAlert(
                titleId = R.string.flex_out_title,
                messageId = R.string.flex_out_message
        )
    }

    fun displayInvalidAssignmentAlert() {
        getActivity()?.presentAcknowledgeAlert(
                messageId = R.string.order_assignment_invalid
        )
    }

    fun displayInvalidNotificationAlert() {
        getActivity()?.presentAcknowledgeAlert(
                messageId = R.string.ignore_notification
        )
    }

    fun displayNoAvailableShopperAlert() {
        getActivity()?.presentConfirmationAlert(
                titleId = R.string.suggest_available_title,
                messageId = R.string.notification_no_available_shopper_message,
                positiveActionId = R.string.start_shopping,
                negativeActionId = R.string.cancel,
                onAction = { available ->
                    if (available) {
                        // Cancel does nothing; only start shopping sets the shopper AVAILABLE.
                        updateAvailability(ShopperAvailabilityOption.AVAILABLE)
                    }
                }
        )
    }

    /**
     * Unlike the no-available-shopper alert, this one only informs and gives no way to become
     * available from the dialog.
     */
    fun displaySuggestAvailabilityAlert() {
        getActivity()?.presentAcknowledgeAlert(
                titleId = R.string.suggest_available_title,
                messageId = R.string.suggest_available_message
        )
    }

    /**
     * Implementers supply these callbacks. The alerts above call only flexInReject and
     * updateAvailability.
     */
    fun refreshShopper()

    fun flexInReject()

    fun updateAvailability(availabilityOption: ShopperAvailabilityOption)

    /**
     * The overloads start a task from an aggregate, a pickup identity with a URL, an unknown task
     * or a web-content task. By default, no abandoned-task alert is requested.
     */
    fun startTask(taskAggregate: TaskAggregate, shouldDisplayAbandonedTaskAlert: Boolean = false)

    fun startTask(pickupTaskId: PickupTaskIdentity, url: String)

    fun startTask(unknownTask: UnknownTask)

    fun startTask(webContentTask: WebContentTaskEntity)
}
