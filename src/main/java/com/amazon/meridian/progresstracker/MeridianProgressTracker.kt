/*
 * Shows a list of progress tracker steps in a RecyclerView that runs either vertically or
 * horizontally. The direction is read once from the XML attribute when the view is built, and can
 * be changed later through setDirection, which data binding also calls. Each change installs a new
 * LinearLayoutManager.
 */
package com.amazon.meridian.progresstracker

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R

/**
 * Lets a data binding layout set meridianProgressTrackerDirection by calling setDirection.
 */
@BindingMethods(BindingMethod(attribute = "meridianProgressTrackerDirection", method = "setDirection", type = MeridianProgressTracker::class))
class MeridianProgressTracker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs, R.attr.meridianProgressTrackerStyle) {

    /**
     * value is the integer that the XML attribute holds for each direction.
     */
    enum class Direction(val value: Int) {
        COLUMN(0), ROW(1)
    }

    private val mDefaultDirection = Direction.COLUMN

    private var mDirection = mDefaultDirection

    init {
        isNestedScrollingEnabled = false

        // Tells RecyclerView that adapter changes do not change this view's own size.
        setHasFixedSize(true)

        // handle xml attributes
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MeridianProgressTracker)

        // The attribute must hold 0 or 1, or first throws; with no attribute set, the default 0
        // picks COLUMN.
        mDirection = Direction.values().first {
            it.value == arr.getInt(R.styleable.MeridianProgressTracker_meridianProgressTrackerDirection, mDefaultDirection.value)
        }

        arr.recycle()

        // Without this call no layout manager would be set, and RecyclerView lays out nothing.
        updateDirection()
    }

    fun setDirection(direction: Direction) {
        mDirection = direction
        updateDirection()
        requestLayout()
        invalidate()
    }

    private fun updateDirection() {
        layoutManager = when (mDirection) {
            Direction.COLUMN -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            Direction.ROW -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
