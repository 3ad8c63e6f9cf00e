/*
 * Subclasses supply onSwiped; this class fixes the movement flags and draws behind the row.
 * onChildDraw paints a red rectangle over the uncovered area, places the icon centred vertically
 * at the side the swipe came from, then lets the default drawing move the row itself.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

/**
 * Swipe-to-remove callback that paints a red background with an icon behind the row while it is
 * swiped. Rows swipe to the left, or both ways when swipeBothDirections is set; dragging is off.
 */
abstract class BackgroundedItemTouchCallback(
    @DrawableRes private val iconRes: Int = R.drawable.ic_trash,
    swipeBothDirections: Boolean = false
) : ItemTouchHelper.SimpleCallback(
    0,
    if (swipeBothDirections) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else ItemTouchHelper.LEFT
) {

    /**
     * One Paint reused for every frame; its color is set on each draw.
     */
    private val paint = Paint()

    /**
     * Drag flags are 0, so rows are never moved.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only a swipe with a nonzero offset draws; rows at rest keep the default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val itemView = viewHolder.itemView
            val context = recyclerView.context
            paint.color = ContextCompat.getColor(context, R.color.red)
            // Row from 0 to 1080: dX -200 paints 880 to 1080; dX 150 paints 0 to 150.
            val left = if (dX > 0) itemView.left.toFloat() else itemView.right + dX
            val right = if (dX > 0) itemView.left + dX else itemView.right.toFloat()
            c.drawRect(left, itemView.top.toFloat(), right, itemView.bottom.toFloat(), paint)

            ContextCompat.getDrawable(context, iconRes)?.let { icon ->
                val margin = (itemView.height - icon.intrinsicHeight) / 2
                val top = itemView.top + margin
                val iconLeft = if (dX > 0) itemView.left + margin else itemView.right - margin - icon.intrinsicWidth
                icon.setBounds(iconLeft, top, iconLeft + icon.intrinsicWidth, top + icon.intrinsicHeight)
                // Clipping to the painted area reveals the icon gradually; save and restore keep
                // the clip off later drawing.
                c.save()
                c.clipRect(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())
                icon.draw(c)
                c.restore()
            }
        }
        // Called last, so the default translation of the row still applies.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
