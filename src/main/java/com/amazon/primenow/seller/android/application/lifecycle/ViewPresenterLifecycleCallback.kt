/*
 * Attaches a presenter's view when its fragment resumes and detaches it on pause, for fragments
 * that are HeadlessPresentable or Presentable.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.core.view.HeadlessPresentable
import com.amazon.primenow.seller.android.core.view.Presentable

class ViewPresenterLifecycleCallback : LifecycleCallback {

    /**
     * A fragment that implements both interfaces gets both calls, the headless one first.
     */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        (f as? HeadlessPresentable<*, *>)?.attachView()
        (f as? Presentable<*, *>)?.attachView()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        (f as? HeadlessPresentable<*, *>)?.detachView()
        (f as? Presentable<*, *>)?.detachView()
    }
}
