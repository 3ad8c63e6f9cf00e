package com.amazon.primenow.seller.android.common

/**
 * Base interface for PagerFragment.
 */
interface BasePagerFragment {
    /**
     * Called by BasePagerAdapter.refresh for each such fragment held by the manager.
     */
    fun onRefresh()
}
