package com.amazon.meridian.card

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.amazon.meridian.R

/**
 * Passes R.attr.meridianCardStyle as the default style attribute, so a theme can style every card,
 * including subclasses, through that one attribute.
 */
open class MeridianCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, R.attr.meridianCardStyle) {

    init {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.meridian_card_elevation)
        // This rounded background supplies the outline that clipToOutline uses below.
        background = MeridianCardShape.baseBackgroundDrawable(context)

        /*
         * Apply the default drop shadow offset as the view's elevation.
         */
        elevation = resources.getDimensionPixelSize(R.dimen.meridianCardDropShadowDefaultOffsetY).toFloat()

        /*
         * Set the view to clip its content to its outline, so the content follows the
         * rounded background drawable.
         */
        clipToOutline = true
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isPressed) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_pressed))
        }
        mergeDrawableStates(drawableState, intArrayOf(if (isEnabled) android.R.attr.state_enabled else -android.R.attr.state_enabled))
        return super.onCreateDrawableState(extraSpace)
    }
}
