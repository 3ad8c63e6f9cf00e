/*
 * Fragment that listens for local task-interruption broadcasts while it is resumed. It hands the
 * broadcast's TaskIdentity to the injected presenter so the presenter can show an alert. A missing
 * identity instead shows a cannot-acknowledge alert whose action goes home. After either branch it
 * clears the matching status-bar notification. Injection in onCreate must happen before any
 * broadcast reaches the receiver.
 */
package com.amazon.primenow.seller.android.interrupt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.Taggable
import com.amazon.primenow.seller.android.common.customview.FragmentLoader
import com.amazon.primenow.seller.android.common.customview.ProgressDialogFragment
import com.amazon.primenow.seller.android.common.utils.IntentFilters
import com.amazon.primenow.seller.android.core.logging.events.InterruptTaskEvent
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.home.HomeActivity

import javax.inject.Inject

class InterruptPushReceiverFragment :
    Fragment(),
    InterruptAlertContract.DefaultView,
    InterruptAlertContract.PresentableView,
    Taggable,
    FragmentLoader {

    override val tagValue = "InterruptPushReceiverFragment"

    @Inject
    override lateinit var presenter: InterruptPushReceiverPresenter

    override var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * Alerts use the host activity as their context, so this is null once the fragment is
     * detached.
     */
    override val interruptAlertContext: Context?
        get() = this.activity

    /**
     * Requires an attached activity whose application is MainApplication. If storeComponent is
     * null, nothing is injected and presenter stays uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((this.activity?.application) as MainApplication).storeComponent?.let { it.inject(this) }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens only while resumed, so interruptions show up only while this
        // fragment is visible.
        activity?.also { activityContext ->
            LocalBroadcastManager.getInstance(activityContext)
                .registerReceiver(taskInterruptionReceiver, IntentFilter(IntentFilters.RECEIVED_NOTIFICATION_TASK_INTERRUPTED))
        }
    }

    override fun onPause() {
        // Unregisters the same receiver instance before super.onPause, pairing exactly with the
        // registration in onResume.
        activity?.also { activityContext ->
            LocalBroadcastManager.getInstance(activityContext)
                .unregisterReceiver(taskInterruptionReceiver)
        }
        super.onPause()
    }

    /**
     * Held as a field so that register and unregister refer to one object.
     */
    private val taskInterruptionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            (intent?.getSerializableExtra("TaskIdentity") as? TaskIdentity)?.let {
                // The presenter decides whether an alert is needed and tags the event as coming
                // from a notification.
                presenter.showInterruptedAlertIfNeeded(it, InterruptTaskEvent.Method.NOTIFICATION)
            } ?: run {
                // Reached when the extra is absent or is not a TaskIdentity. The user cannot
                // acknowledge the interruption and is sent home.
                presentCannotAcknowledgeInterruptAlert { navigateHome() }
            }

            // Remove the notification from the status bar
            context?.also {
                with(NotificationManagerCompat.from(it)) {
                    // A missing NotificationID falls back to -1, and that id is still passed to
                    // cancel.
                    cancel(intent?.getIntExtra("NotificationID", -1) ?: -1)
                }
            }
        }
    }

    /**
     * Outside HomeActivity, this starts it and finishes the current activity. Inside HomeActivity,
     * it recreates the activity so the screen is rebuilt in place.
     */
    override fun navigateHome() {
        activity?.also { activity ->
            if (activity !is HomeActivity) {
                HomeActivity.startInstance(activity)
                activity.finish()
            } else {
                activity.recreate()
            }
        }
    }
}
