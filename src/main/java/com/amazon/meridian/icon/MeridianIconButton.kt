/*
 * Turns the icon view into a clickable, focusable button with a ripple background. When it is
 * attached to a window, it forces its layout params into a square whose sides equal the large
 * button height.
 */
package com.amazon.meridian.icon

import android.content.Context
import android.util.AttributeSet
import com.amazon.meridian.R
import com.amazon.meridian.button.MeridianButtonShape

class MeridianIconButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : MeridianIcon(context, attrs) {
    init {
        isClickable = true
        isFocusable = true
        background = MeridianButtonShape.rippleDrawable(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This sets the button to be a square button
        val params = getLayoutParams()
        val buttonHeight = resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightLarge)
        params.height = buttonHeight
        params.width = buttonHeight
        // Assigning layoutParams again, rather than only changing the fields, makes the view
        // request a new layout.
        layoutParams = params
    }
}
