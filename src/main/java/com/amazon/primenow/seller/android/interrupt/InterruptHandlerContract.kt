/*
 * Declares the view calls an interrupt handler uses to navigate to pausing an order, update
 * availability and report pause or refresh failures. DefaultView supplies the three failure alerts
 * on top of the shared alert contract's interruptAlertContext.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

interface InterruptHandlerContract {
    interface View : InterruptAlertContract.View {
        fun navigateToPauseOrder(taskAggregate: TaskAggregate)
        fun updateAvailability(availabilityOption: ShopperAvailabilityOption)
        fun presentFailedToPauseAlert(messageId: Int, onAcknowledge: () -> Unit)
        fun presentFailedToPausePrompt(onAction: (shouldAcknowledge: Boolean) -> Unit)
        fun presentFailedToRefreshProcurementListAlert(onAction: (shouldAcknowledge: Boolean) -> Unit)
    }

    interface DefaultView : View, InterruptAlertContract.DefaultView {
        /**
         * The caller supplies the message and the title is fixed; if interruptAlertContext is
         * null, no alert appears and onAcknowledge is never called.
         */
        override fun presentFailedToPauseAlert(messageId: Int, onAcknowledge: () -> Unit) {
            interruptAlertContext?.presentAcknowledgeAlert(R.string.failed_to_pause_title, messageId, onAcknowledge = onAcknowledge)
        }

        override fun presentFailedToPausePrompt(onAction: (shouldAcknowledge: Boolean) -> Unit) {
            // Shows a fixed failed-to-pause title and message with a try-again action, and hands
            // onAction to the alert.
            interruptAlertContext?.presentConfirmationAlert(R.string.failed_to_pause_title, R.string.failed_to_pause_message, R.string.try_again, onAction = onAction)
        }

        override fun presentFailedToRefreshProcurementListAlert(onAction: (shouldAcknowledge: Boolean) -> Unit) {
            // Arguments are passed by name and the title is left out, so the helper's default
            // title applies.
            interruptAlertContext?.presentConfirmationAlert(messageId = R.string.error_fetching_summaries, positiveActionId = R.string.try_again, onAction = onAction)
        }
    }
}
