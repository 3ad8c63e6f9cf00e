package com.amazon.primenow.seller.android.common

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Base adapter for pagers.
 *
 * This ensures we can pass [BaseFragment]s only to this adapter,
 * so that they don't need to be cast again afterwards.
 */
class BasePagerAdapter(
    private val resources: Resources,
    private val fragmentManager: FragmentManager,
    private val fragments: List<BaseFragment>
) : FragmentPagerAdapter(fragmentManager) {
    /**
     * The position must be in 0 until fragments.size. The list order is the page order.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun refresh() {
        // Covers every fragment the manager holds that implements BasePagerFragment, not just this
        // adapter's list.
        fragmentManager.fragments.forEach {
            (it as? BasePagerFragment)?.onRefresh()
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A fragment without a title resource gets an empty tab title.
        return fragments[position].titleResId?.let { resources.getString(it) } ?: ""
    }
}
