/*
 * Shows and dismisses one ProgressDialogFragment per host activity, kept under a shared tag.
 * Implementers supply activity() and a property that caches the fragment. progressDialogFragment()
 * returns that cache, or else finds the fragment by tag and stores the result. Show and dismiss
 * post their work to the activity's main looper, while the visibility check runs on the calling
 * thread. Without an attached activity, show and dismiss do nothing and the check returns false.
 */
package com.amazon.primenow.seller.android.common.customview

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface Loader : ProgressDialogContract {

    var progressDialogFragment: ProgressDialogFragment?

    fun activity(): FragmentActivity?

    override fun dismissProgressDialog() {
        val activity = activity() ?: return

        // The work is posted, so the dismissal happens later on the main thread, not before this
        // call returns.
        Handler(activity.mainLooper).post {
            val supportFragmentManager = activity.supportFragmentManager
            val progressDialogFragment = progressDialogFragment(supportFragmentManager)

            // Dismissal happens only when the fragment is added and its state is not saved;
            // otherwise the request is silently dropped.
            if (progressDialogFragment != null && progressDialogFragment.isAdded && !progressDialogFragment.isStateSaved) {
                progressDialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun isShowingProgressDialog(): Boolean {
        val activity = activity() ?: return false

        val supportFragmentManager = activity.supportFragmentManager
        val progressDialogFragment = progressDialogFragment(supportFragmentManager)

        // With no cached or tagged fragment, the result is false.
        return progressDialogFragment?.isVisible ?: false
    }

    override fun showProgressDialog() {
        val activity = activity() ?: return // Fragment must be attached to Activity

        Handler(activity.mainLooper).post {

            val supportFragmentManager = activity.supportFragmentManager
            // A new fragment is created only when neither the cache nor a tag lookup finds one.
            val progressDialogFragment = progressDialogFragment(supportFragmentManager) ?: ProgressDialogFragment()
            this.progressDialogFragment = progressDialogFragment

            // This guard prevents adding the same fragment twice when show is called repeatedly.
            // commitNow adds the fragment synchronously, so the next posted call already sees
            // isAdded as true.
            if (!progressDialogFragment.isAdded && !progressDialogFragment.isVisible) {
                activity.supportFragmentManager.beginTransaction()
                    .add(progressDialogFragment, progressDialogFragmentTag)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    fun progressDialogFragment(supportFragmentManager: FragmentManager): ProgressDialogFragment? {

        // A local copy lets the nullable property be smart-cast and updated in one place.
        var progressDialogFragment = progressDialogFragment

        if (progressDialogFragment == null) {
            val taggedFragment = supportFragmentManager.findFragmentByTag(progressDialogFragmentTag)
            progressDialogFragment = taggedFragment as? ProgressDialogFragment
            // A fragment found by tag, or null, is written back so later calls skip the lookup.
            this.progressDialogFragment = progressDialogFragment
        }

        return progressDialogFragment
    }
}
