/*
 * Keeps a pinned header in sync with a RecyclerView as it scrolls. On each scroll it finds the
 * section header for the top visible item and shows or hides the pinned container. It rebinds the
 * container only when the section changes, and pushes it up while the next header row touches its
 * bottom edge. The Listener supplies the header lookup, the binding and the container view.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show

class StickyHeaderListener(
    private val listener: Listener
): RecyclerView.OnScrollListener() {

    /**
     * Index of the header bound to the container, where -1 means none and forces a rebind the next
     * time any header appears.
     */
    private var currentHeaderIndex = -1

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // The top child may be missing; skip header handling then
        val topChild: View? = rv.getChildAt(0)
        if (topChild != null) {
            val topListViewItemPosition: Int = rv.getChildAdapterPosition(topChild)
            val headerIndex = listener.headerPositionForItem(topListViewItemPosition)

            // No header for current item
            if (headerIndex < 0) {
                // Remove current fixed header
                currentHeaderIndex = -1
                listener.headerContainer.hide()

                super.onScrolled(rv, dx, dy)
                return
            }

            with(listener) {
                headerContainer.show()

                // Rebinding only on a change keeps the same header data from being bound again on
                // every scroll event.
                if (currentHeaderIndex != headerIndex) {
                    bindHeaderData(headerIndex)
                    currentHeaderIndex = headerIndex
                }

                childInContact(rv)
                    ?.takeIf { isHeader(rv.getChildAdapterPosition(it)) }
                    ?.let {
                        // With a header height of 40 and the next header's top at 30, translationY
                        // becomes -10, sliding the pinned header up as the next one arrives.
                        headerContainer.translationY = (it.top - headerContainer.height).toFloat()
                    }
                    ?: run {
                        // Once no header touches it, a pushed-up container snaps back to 0.
                        if (headerContainer.translationY < 0.0f) {
                            headerContainer.translationY = 0.0f
                        }
                    }
            }
        }

        super.onScrolled(rv, dx, dy)
    }

    private fun childInContact(rv: RecyclerView): View? {
        val boundingY = listener.headerContainer.bottom
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            // A child counts as touching when the container's bottom lies within the child's span
            // widened by contactTolerance pixels on each side.
            if (child.bottom + contactTolerance >= boundingY && child.top - contactTolerance <= boundingY) {
                return child
            }
        }

        return null
    }

    interface Listener {
        fun bindHeaderData(pos: Int)
        fun headerPositionForItem(pos: Int): Int
        fun isHeader(pos: Int): Boolean
        val headerContainer: LinearLayout
    }

    companion object {
        // Pixel tolerance for when to trigger transition in fixed header
        private const val contactTolerance = 2
    }
}
