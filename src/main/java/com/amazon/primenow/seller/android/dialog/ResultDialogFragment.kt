/*
 * Shows an alert dialog built from injected arguments, logging each button tap and reporting the
 * choice through the callback. The args field must be injected before onCreateDialog runs, or
 * reading it throws.
 */
package com.amazon.primenow.seller.android.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.amazon.primenow.seller.android.common.extensions.getLogLabel
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent

import javax.inject.Inject

class ResultDialogFragment : AppCompatDialogFragment() {
    @Inject
    lateinit var args: ResultDialogArguments

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Title and message ids are skipped here and read from args directly below.
        val (
            _,
            _,
            positiveActionId,
            negativeActionId,
            resultCallback,
        ) = args

        // Button labels and the logged labels come from the same string ids, so changing one
        // changes both.
        return AlertDialog.Builder(requireContext())
                .setTitle(getString(args.titleId))
                .setMessage(getString(args.messageId))
                .setCancelable(false)
                .setPositiveButton(positiveActionId) { _, _ ->
                    Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, requireContext().getLogLabel(positiveActionId)))
                    // The callback runs before dismiss, with true for the positive button.
                    resultCallback(true)
                    dismiss()
                }
                .setNegativeButton(negativeActionId) { _, _ ->
                    Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, requireContext().getLogLabel(negativeActionId)))
                    // False signals the negative choice; the dialog is then dismissed the same
                    // way.
                    resultCallback(false)
                    dismiss()
                }
                .create()
    }
}
