/*
 * Declares the view side of interrupt alerts. View gives every alert and navigation callback an
 * empty default, and DefaultView overrides the four alerts to show dialogs on a Context it
 * supplies. Each override hands the caller's callback to the dialog helper, so the caller learns
 * the user's response only through that callback.
 */
package com.amazon.primenow.seller.android.interrupt

import android.content.Context
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.view.HeadlessPresentable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

@Suppress("EmptyFunctionBlock")
interface InterruptAlertContract {

    /**
     * Adds headless presentation to the alert callbacks; its type arguments bind the presenter to
     * this same interface.
     */
    interface PresentableView : View, HeadlessPresentable<PresentableView, Presenter<PresentableView>>

    /**
     * The empty bodies let an implementer override only what it needs; any other call silently
     * does nothing.
     */
    interface View : ProgressDialogContract {

        fun presentAcknowledgeInterruptAlert(onAcknowledge: () -> Unit) {}
        fun presentCannotAcknowledgeInterruptAlert(onAcknowledge: () -> Unit) {}

        fun presentIgnoreInterruptAlert(onAcknowledge: () -> Unit) {}

        fun presentInterruptErrorAlert(onAction: (ignoreInterrupt: Boolean) -> Unit) {}

        fun navigateHome() {}
    }

    interface DefaultView : View {
        /**
         * When this is null, the safe calls below skip the dialog, so the callback is never
         * invoked.
         */
        val interruptAlertContext: Context?

        override fun presentAcknowledgeInterruptAlert(onAcknowledge: () -> Unit) {
            interruptAlertContext?.presentAcknowledgeAlert(
                titleId = R.string.order_drop_off_title,
                messageId = R.string.order_drop_off_message,
                onAcknowledge = onAcknowledge
            )
        }

        override fun presentCannotAcknowledgeInterruptAlert(onAcknowledge: () -> Unit) {
            interruptAlertContext?.presentAcknowledgeAlert(messageId = R.string.cannot_acknowledge_interrupt, onAcknowledge = onAcknowledge)
        }

        override fun presentIgnoreInterruptAlert(onAcknowledge: () -> Unit) {
            interruptAlertContext?.presentAcknowledgeAlert(messageId = R.string.invalid_interrupt_error, onAcknowledge = onAcknowledge)
        }

        /**
         * This is the only alert with a try-again action; the dialog's Boolean result goes
         * straight to onAction.
         */
        override fun presentInterruptErrorAlert(onAction: (Boolean) -> Unit) {
            interruptAlertContext?.presentConfirmationAlert(
                messageId = R.string.acknowledge_interrupt_error,
                positiveActionId = R.string.try_again,
                onAction = onAction
            )
        }
    }
}
