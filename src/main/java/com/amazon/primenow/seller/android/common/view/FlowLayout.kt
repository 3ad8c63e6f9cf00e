package com.amazon.primenow.seller.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.amazon.primenow.seller.android.R
import kotlin.math.min

/**
 * Lays out child views in a "flow" - wrapping to the next line if there isn't enough space remaining in the current line
 * Child views can be [Space] to add horizontal/vertical padding between child views in a flow layout.
 *
 * Attributes:
 *   [itemSpacingDimen] - The padding between views in the flow layout. Default = [R.dimen.margin_large]
 *   [lineSpacingDimen] - The padding between lines in the flow layout. Default = [R.dimen.margin_default]
 */
class FlowLayout : ViewGroup {

    /**
     * These are resolved lazily on first measure or layout. Changing lineSpacingDimen or
     * itemSpacingDimen after that has no effect.
     */
    private val lineSpacing by lazy { resources.getDimension(lineSpacingDimen).toInt() }
    private val itemSpacing by lazy{ resources.getDimension(itemSpacingDimen).toInt() }

    var lineSpacingDimen: Int = R.dimen.margin_default

    var itemSpacingDimen: Int = R.dimen.margin_large

    constructor(context: Context) : super(context) {
        // These are default params for code-created instances. A parent may replace them when the
        // view is added.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        var currentLeft = paddingLeft
        var currentTop = paddingTop
        var currentBottom = paddingBottom
        var currentRight = paddingRight
        // A child wraps when its right edge would pass this limit, e.g. width 300 with
        // paddingRight 16 gives 284.
        val availableWidth = sizeWidth - paddingRight

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val childMargins = child.layoutParams as? MarginLayoutParams
                val marginLeft = childMargins?.leftMargin ?: 0
                val marginRight = childMargins?.rightMargin ?: 0

                // The new line starts below the lowest child bottom placed so far, plus
                // lineSpacing.
                if (currentLeft + marginLeft + child.measuredWidth > availableWidth) {
                    currentLeft = paddingLeft
                    currentTop = currentBottom + lineSpacing
                }
                val right = currentLeft + marginLeft + child.measuredWidth
                val bottom = currentTop + child.measuredHeight

                if (right > currentRight) currentRight = right
                if (bottom > currentBottom) currentBottom = bottom
                // The cursor advances past both margins, the width and the spacing, e.g. margins
                // 4+4, width 100 and spacing 16 advance it by 124.
                currentLeft += marginLeft + marginRight + child.measuredWidth + itemSpacing

                // Only the last index gets this. A GONE last child adds no right margin.
                if (i == childCount - 1) { // add in right margin to last child's right edge
                    currentRight += marginRight
                }
            }
        }

        val height = getMeasuredDimension(sizeHeight, modeHeight, currentBottom)
        val width = getMeasuredDimension(sizeWidth, modeWidth, currentRight)
        setMeasuredDimension(width, height)
    }

    /**
     * AT_MOST caps the content size at the parent's limit. UNSPECIFIED reports the content size
     * unchanged.
     */
    private fun getMeasuredDimension(size: Int, mode: Int, referenceSize: Int): Int {
        return when (mode) {
            // wrap_content
            MeasureSpec.AT_MOST -> min(referenceSize, size)
            // match_parent/fixed size
            MeasureSpec.EXACTLY -> size
            else -> referenceSize
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        if (childCount == 0) {
            return
        }

        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

        val start = if (isRtl) paddingRight else paddingLeft
        var currentLeft = start
        var currentTop = paddingTop
        var currentBottom = paddingBottom

        val availableWidth = r - l - if (isRtl) paddingLeft else paddingRight

        childLoop@ for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children are skipped here, as in onMeasure, so both passes wrap at the same
            // children.
            if (child.visibility == GONE) continue@childLoop

            val maybeChildMargins = child.layoutParams as? MarginLayoutParams
            // Start and end margins follow the layout direction, so they swap sides in RTL.
            val marginStart = maybeChildMargins?.run { MarginLayoutParamsCompat.getMarginStart(this) } ?: 0
            val marginEnd = maybeChildMargins?.run { MarginLayoutParamsCompat.getMarginEnd(this) } ?: 0

            if (currentLeft + marginStart + child.measuredWidth > availableWidth) {
                currentTop = currentBottom + lineSpacing
                currentLeft = start
            }
            val right = currentLeft + marginStart + child.measuredWidth
            val bottom = currentTop + child.measuredHeight

            if (isRtl) {
                // Positions are computed as in LTR and then mirrored against the view width, e.g.
                // view width 300, currentLeft 16 and width 100 place the child from 184 to 284.
                child.layout(
                    r - l - right,
                    currentTop,
                    r - l - currentLeft - marginStart,
                    bottom
                )
            } else {
                child.layout(currentLeft + marginStart, currentTop, right, bottom)
            }

            if (bottom > currentBottom) currentBottom = bottom
            currentLeft += marginStart + marginEnd + child.measuredWidth + itemSpacing
        }
    }
}
