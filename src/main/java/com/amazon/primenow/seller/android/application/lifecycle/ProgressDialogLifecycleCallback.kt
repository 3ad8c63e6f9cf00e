/*
 * Dismisses the fragment tagged "ProgressDialogFragment" in the host activity's support fragment
 * manager when an activity or fragment pauses, so the progress dialog does not outlive the pause.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.common.customview.ProgressDialogFragment

class ProgressDialogLifecycleCallback : LifecycleCallback {
    override fun onActivityPaused(activity: Activity) {
        // Activities that are not a FragmentActivity have no support fragment manager, so they are
        // skipped.
        val activity = activity as? FragmentActivity ?: return

        val progressDialogFragment = activity.supportFragmentManager
            .findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment

        progressDialogFragment?.dismiss()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        // Searches the host activity's manager rather than fm, so it finds a dialog the activity
        // added; a fragment without an activity returns early.
        val activity = f.activity ?: return

        val progressDialogFragment = activity.supportFragmentManager
            .findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment

        progressDialogFragment?.dismiss()
    }
}
