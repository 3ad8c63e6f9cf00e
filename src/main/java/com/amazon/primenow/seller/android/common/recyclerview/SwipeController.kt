package com.amazon.primenow.seller.android.common.recyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Quick and dirty swipe actions to display background buttons depending on which direction
 * the item is swiped till it is dismissed. It's a non-generic implementation for now
 */
class SwipeController(
    private val buttons: Pair<Button, Button>,
    private val listener: Listener
): ItemTouchHelper.Callback() {

    private val paint = Paint()

    /**
     * Returning false means drag moves are never accepted.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder): Boolean
    {
        // can't move
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder): Int
    {
        val swipeFlags = listener.swipeDirections(viewHolder)

        // Drag flags are 0, so only swiping is allowed, in the directions the listener gives for
        // each holder.
        return ItemTouchHelper.Callback.makeMovementFlags(0, swipeFlags)
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int)
    {
        // Any other direction value does nothing.
        when (direction) {
            ItemTouchHelper.LEFT -> {
                listener.onSwipeLeft(viewHolder)
            }
            ItemTouchHelper.RIGHT -> {
                listener.onSwipeRight(viewHolder)
            }
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean)
    {
        // super applies the item's translation; this canvas sits beneath the item views, so the
        // button shows in the gap that opens up.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )

        val swipeFlags = listener.swipeDirections(viewHolder)
        // Holders that can't be swiped get no button.
        if (swipeFlags != 0) {
            drawButton(c, dX, viewHolder)
        }
    }

    /**
     * Draws a square button with background color and icon according to the
     * X offset when swiping.
     *
     * Keep as is for now. This is not generic and will fail when buttons don't fit
     * on the screen or when the button should not snap into place.
     */
    private fun drawButton(
        c: Canvas,
        viewOffset: Float,
        viewHolder: RecyclerView.ViewHolder)
    {
        val itemView = viewHolder.itemView
        val left: Float
        val right: Float
        // A positive offset is a right swipe: the first button fills the gap on the left. Example:
        // left 0 and offset 120 give 0..120.
        val button = if (viewOffset > 0) {
            left = itemView.left.toFloat()
            right = itemView.left + viewOffset
            buttons.first

        } else if (viewOffset < 0) {
            // A negative offset opens the gap at the right edge, which the second button fills.
            left = itemView.right + viewOffset
            right = itemView.right.toFloat()
            buttons.second
        } else return

        paint.color = button.color
        val background = RectF(left, itemView.top.toFloat(),right, itemView.bottom.toFloat())
        c.drawRect(background, paint)

        val icon = button.icon
        // The icon fills the largest centered square, so it grows with the swipe until the gap is
        // wider than the row is tall.
        icon.bounds = squareRect(background)
        // The icon is tinted white whatever its own colors are.
        icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        icon.draw(c)
    }

    /**
     *  Returns the largest square centered in the given rect
     */
    private fun squareRect(rect: RectF) : Rect {
        // Example: 100 wide and 60 tall gives diff -20, so each side is inset by 20, leaving a
        // 60x60 square.
        val diff = (rect.height() - rect.width()) / 2
        return when {
            diff > 0 -> Rect(
                rect.left.toInt(),
                (rect.top + diff).toInt(),
                rect.right.toInt(),
                (rect.bottom - diff).toInt()
            )
            diff < 0 -> Rect(
                (rect.left - diff).toInt(),
                rect.top.toInt(),
                (rect.right + diff).toInt(),
                rect.bottom.toInt()
            )
            else -> Rect(
                rect.left.toInt(),
                rect.top.toInt(),
                rect.right.toInt(),
                rect.bottom.toInt()
            )
        }
    }

    class Button(
        val icon: Drawable,
        @ColorInt val color: Int)

    interface Listener {
        fun swipeDirections(viewHolder: RecyclerView.ViewHolder): Int
        fun onSwipeLeft(viewHolder: RecyclerView.ViewHolder)
        fun onSwipeRight(viewHolder: RecyclerView.ViewHolder)
    }
}
