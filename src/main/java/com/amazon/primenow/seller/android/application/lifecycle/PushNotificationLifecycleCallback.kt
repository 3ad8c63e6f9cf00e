/*
 * Keeps a reference to the last resumed fragment whose presenter handles push notifications, and
 * routes new-assignment pushes to that presenter. A resume replaces the tracked view. A pause
 * clears it only when the paused fragment is the one being tracked. The Boolean result of
 * onReceivedNewAssignment reports whether a presenter accepted the push.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.core.pushnotifications.NewAssignmentPushNotificationCallbackHandler
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallbackHandler
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.view.Presentable

class PushNotificationLifecycleCallback : LifecycleCallback, PushNotificationCallback {

    private var view: Presentable<*, *>? = null

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f is Presentable<*, *>
            && f.presenter is PushNotificationCallbackHandler
        ) {
            view = f
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (f == view) {
            view = null
        }
    }

    override fun onReceivedNewAssignment(taskIdentity: TaskIdentity): Boolean {
        val presenter = view?.presenter
        // Returns true only for a NewAssignmentPushNotificationCallbackHandler presenter, which
        // refetches only when the pushed task id differs from its assigned task's id.
        return presenter != null && if (presenter is NewAssignmentPushNotificationCallbackHandler) {
            if (taskIdentity.taskId != presenter.assignedTask?.id) {
                presenter.fetchAssignedTask()
            }
            true
        } else {
            false
        }
    }
}
