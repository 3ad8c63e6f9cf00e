/*
 * A two-page fragment pager for picking: page 0 shows salvage instructions or the remaining items
 * depending on a flag, and page 1 shows completed items. Page titles carry quantity totals
 * computed from the current task aggregate. Assigning a different flag or aggregate calls
 * notifyDataSetChanged, which refreshes the titles and, through getItemPosition, swaps out the
 * page-0 fragment that no longer matches the flag.
 */
package com.amazon.primenow.seller.android.pickitems

import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

import kotlin.properties.Delegates

class PickItemsPageAdapter(
    private val resources: Resources,
    fragmentManager: FragmentManager,
    shouldShowSalvageInstructions: Boolean,
    aggregate: TaskAggregate
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val remaining by lazy { RemainingPickItemsFragment() }
    private val completed by lazy { CompletedPickItemsFragment() }
    private val salvage by lazy { SalvageInstructionsFragment() }

    override fun getCount(): Int = 2


    override fun getItem(index: Int): Fragment = if (index == 0) {
        if (showSalvageInstructions) salvage else remaining
    } else {
        completed
    }

    /**
     * Salvage gets id 2 so that FragmentPagerAdapter, which tags cached fragments by item id, does
     * not reuse the remaining-items fragment stored under id 0.
     */
    override fun getItemId(position: Int): Long =
        if (position == 0 && showSalvageInstructions) 2L else position.toLong()

    /**
     * POSITION_NONE marks whichever page-0 fragment disagrees with the flag, so the pager removes
     * it and calls getItem again.
     */
    override fun getItemPosition(obj: Any): Int = when {
        obj is SalvageInstructionsFragment && !showSalvageInstructions -> PagerAdapter.POSITION_NONE
        obj is RemainingPickItemsFragment && showSalvageInstructions -> PagerAdapter.POSITION_NONE
        else -> PagerAdapter.POSITION_UNCHANGED
    }

    /**
     * Page 0 always takes the remaining fragment's title, even while salvage is shown, which
     * instantiates the lazy remaining fragment.
     */
    override fun getPageTitle(position: Int): String = if (position == 0) {
        resources.getString(remaining.titleResId).format(unfulfilledItemCount)
    } else {
        resources.getString(completed.titleResId).format(fulfilledItemCount)
    }

    var showSalvageInstructions: Boolean by Delegates.observable(shouldShowSalvageInstructions) { _, old, new ->
        if (old != new) notifyDataSetChanged()
    }

    var aggregate: TaskAggregate by Delegates.observable(aggregate) { _, old, new ->
        if (old != new) notifyDataSetChanged()
    }

    /**
     * For example, two unpicked items with unfulfilled quantities 3 and 1 give a total of 4.
     */
    private val unfulfilledItemCount: Int
        get() = aggregate.let { aggregate -> aggregate.unpickedItems.sumOf { aggregate.unfulfilledQuantityForItem(it) } }

    private val fulfilledItemCount: Int
        get() = aggregate.let { aggregate -> aggregate.pickedItems.sumOf { aggregate.fulfilledQuantityForItem(it) } }

    fun onTaskAggregateUpdated(aggregate: TaskAggregate) {
        this.aggregate = aggregate
    }
}
