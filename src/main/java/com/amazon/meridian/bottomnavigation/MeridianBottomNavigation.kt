/*
 * A LinearLayout that takes only MeridianBottomNavigationTab children, numbers each one as it is
 * added, and tracks which tab is selected. When a tab is clicked it calls selectTabView. That call
 * marks the matching child selected and activated, then tells registered listeners: the old tab is
 * reported unselected before the new tab is reported selected. Choosing the tab that is already
 * current only fires a reselect. Each listener is stored once and is called from the newest to the
 * oldest.
 */
package com.amazon.meridian.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.amazon.meridian.R

class MeridianBottomNavigation : LinearLayout {
    /**
     * Null until the first selectTabView call. It is compared by equality to tell a reselect from
     * a new selection.
     */
    private var mSelectedBottomNavigationTab: MeridianBottomNavigationTab? = null
    private val mSelectedListeners = ArrayList<OnTabSelectedListener>()

    companion object {
        const val INVALID_POSITION = -1
    }

    interface OnTabSelectedListener {
        fun onTabSelected(tabId: Int)
        fun onTabUnselected(tabId: Int)
        fun onTabReselected(tabId: Int)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, R.attr.meridianBottomNavigationStyle) {
        background = MeridianBottomNavigationShape.backgroundDrawable(context)
    }

    fun selectTabView(bottomNavigationTab: MeridianBottomNavigationTab) {
        if (mSelectedBottomNavigationTab != null && mSelectedBottomNavigationTab == bottomNavigationTab) {
            dispatchTabReselected(bottomNavigationTab)
        } else {
            // A tab that never passed through addView keeps INVALID_POSITION. In that case no
            // child states change, but listeners are still notified.
            if (bottomNavigationTab.position != INVALID_POSITION) {
                setSelectedTabView(bottomNavigationTab.position)
            }

            val previousTab = mSelectedBottomNavigationTab
            mSelectedBottomNavigationTab = bottomNavigationTab
            // On the first selection there is no previous tab, so only onTabSelected fires.
            if (previousTab != null) {
                dispatchTabUnselected(previousTab)
            }
            dispatchTabSelected(bottomNavigationTab)
        }
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        if (!mSelectedListeners.contains(listener)) {
            mSelectedListeners.add(listener)
        }
    }

    fun removeOnTabSelectedListener(listener: OnTabSelectedListener) {
        mSelectedListeners.remove(listener)
    }

    private fun setSelectedTabView(position: Int) {
        // A position at or beyond childCount leaves every child unchanged. Otherwise exactly one
        // child is turned on: position 1 of 3 sets children 0 and 2 to false and child 1 to true.
        if (position < childCount) {
            for (i in 0 until childCount) {
                val tab = getChildAt(i)
                tab.isSelected = i == position
                tab.isActivated = i == position
            }
        }
    }

    private fun dispatchTabSelected(bottomNavigationTab: MeridianBottomNavigationTab) {
        // Walking backwards lets the last-added listener hear first. It also means a listener that
        // removes itself during dispatch does not shift the indexes still to be visited.
        for (i in mSelectedListeners.size - 1 downTo 0) {
            mSelectedListeners[i].onTabSelected(bottomNavigationTab.id)
        }
    }

    private fun dispatchTabUnselected(bottomNavigationTab: MeridianBottomNavigationTab) {
        for (i in mSelectedListeners.size - 1 downTo 0) {
            mSelectedListeners[i].onTabUnselected(bottomNavigationTab.id)
        }
    }

    private fun dispatchTabReselected(bottomNavigationTab: MeridianBottomNavigationTab) {
        for (i in mSelectedListeners.size - 1 downTo 0) {
            mSelectedListeners[i].onTabReselected(bottomNavigationTab.id)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Children of any other type are logged and dropped, never added.
        if (child !is MeridianBottomNavigationTab) {
            Log.e(javaClass.simpleName, resources.getString(R.string.meridian_bottom_navigation_tab_incompatible_type_exception))
            return
        }
        // The position is the child count before insertion. It equals the child index only when
        // tabs are appended at the end, and existing tabs are not renumbered.
        child.position = childCount
        super.addView(child, index, params)
    }
}
