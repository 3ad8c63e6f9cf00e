/*
 * Shows a non-cancelable alert dialog whose title and message come from string resource ids passed
 * as extras. startInstance packs the two ids under "TITLE" and "MESSAGE" and launches the activity
 * in a new task. onCreate reads them back, shows the dialog, and finishes when OK is tapped or the
 * dialog is dismissed. An intent with no extras finishes at once with nothing shown.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.common.extensions.getLogLabel
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent

class AlertDialogForIntent : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras

        if (extras != null) {
            // These keys must match the ones written in startInstance.
            val titleMessageId = extras.getInt("TITLE")
            val messageId = extras.getInt("MESSAGE")
            AlertDialog.Builder(this)
                .setTitle(titleMessageId)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, this.getLogLabel(android.R.string.ok)))
                    finish()
                }.setOnDismissListener { finish() }
                .create()
                .show()
        } else {
            finish()
        }
    }

    companion object {
        fun startInstance(context: Context, titleMessageId: Int, messageId: Int) {
            val intent = Intent(context, AlertDialogForIntent::class.java)
            // Required by Android when startActivity is called from a context that is not an
            // Activity, such as an application or service context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("TITLE", titleMessageId)
            intent.putExtra("MESSAGE", messageId)
            context.startActivity(intent)
        }
    }
}
