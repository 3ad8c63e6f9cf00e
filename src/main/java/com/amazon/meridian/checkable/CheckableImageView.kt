package com.amazon.meridian.checkable

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), Checkable {

    private var mChecked: Boolean = false

    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

    //Used to Update the checked/Unchecked state of checkable imageview
    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot so mergeDrawableStates has room to append state_checked.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableStates, CHECKED_STATE_SET)
        }
        return drawableStates
    }

    //Used to Set the value of checkable image view
    override fun setChecked(checked: Boolean) {
        // An unchanged value returns early and skips the drawable refresh.
        if (mChecked == checked) return
        mChecked = checked
        refreshDrawableState()
    }

    override fun isChecked(): Boolean = mChecked

    //Used to toggle the checked state of checkable imageview
    override fun toggle() {
        // Goes through setChecked so the drawable state is refreshed too.
        isChecked = !isChecked
    }
}
