/*
 * A SwipeRefreshLayout that gives up a gesture once the finger has moved sideways past the touch
 * slop. Horizontally scrolling children can then keep working inside the pull-to-refresh
 * container.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshLayoutWithSwipeableChildren : SwipeRefreshLayout {
    /**
     * Pixels a touch may wander before it counts as a scroll. Both constructors read it from
     * ViewConfiguration.
     */
    private var touchSlop = 0
    private var previousX = 0f

    constructor(context: Context): super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        when (motionEvent?.action) {
            // Stores the starting x. Every later move is measured against it, not against the
            // previous move.
            MotionEvent.ACTION_DOWN -> { previousX = motionEvent.x }

            MotionEvent.ACTION_MOVE -> {
                val xDiff: Float = Math.abs(motionEvent.x - previousX)

                // If the user swiped horizontally more than the "touch slop",
                // return false so that this layout doesn't intercept this event
                if (xDiff > touchSlop) {
                    return false
                }
            }
        }
        // Small or vertical moves go to normal refresh handling. For example, with a slop of 16, a
        // move from x 100 to 120 gives a difference of 20, so it is left to the children instead.
        return super.onInterceptTouchEvent(motionEvent)
    }
}
