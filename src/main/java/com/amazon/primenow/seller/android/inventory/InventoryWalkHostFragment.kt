/*
 * Hosts the inventory walk as two tabs, lookup first and completed second, inside a pager that
 * cannot be swiped. The layout is inflated in onCreateView, and the pager and tab views are then
 * bound in onViewCreated, once the inflated view exists. The tab strip is then linked to the pager
 * so that tapping a tab moves between the pages.
 */
package com.amazon.primenow.seller.android.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BasePagerAdapter
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.customview.NonSwipeableViewPager
import com.amazon.primenow.seller.android.common.utils.lazyPagerAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.inventory.completed.InventoryWalkCompletedFragment
import com.amazon.primenow.seller.android.inventory.search.InventoryWalkLookupFragment
import com.google.android.material.tabs.TabLayout

class InventoryWalkHostFragment : LoggableFragment() {
    override val pageId = "InventoryWalk"

    /**
     * Both views are resolved lazily by id, so they must not be touched before onCreateView has
     * returned the layout.
     */
    private val inventoryWalkViewPager by lazyView<NonSwipeableViewPager>(R.id.inventory_walk_viewpager)
    private val inventoryWalkTabs by lazyView<TabLayout>(R.id.inventory_walk_tabs)
    private val adapter by lazyPagerAdapter {
        // The child fragment manager nests the pages under this fragment, and the list order sets
        // the tab order: index 0 is lookup, 1 is completed.
        BasePagerAdapter(
            resources,
            childFragmentManager,
            listOf(InventoryWalkLookupFragment(), InventoryWalkCompletedFragment())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe call skips the title when no activity is attached.
        activity?.setTitle(R.string.inventory_walk)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_inventory_walk_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        inventoryWalkViewPager.adapter = adapter
        // Must follow the adapter assignment, since the tabs are built from the pages the pager
        // already holds.
        inventoryWalkTabs.setupWithViewPager(inventoryWalkViewPager)
    }
}
