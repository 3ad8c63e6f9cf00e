/*
 * Makes a horizontal divider drawable filled with the theme's divider color.
 */
package com.amazon.meridian.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.amazon.meridian.R

class MeridianThemeShape {

    companion object {

        fun horizontalDivider(context: Context): Drawable {
            return GradientDrawable().apply {
                setColor(context.themeColor(R.attr.meridianDivider))
                // The intrinsic width of 0 leaves the width to the bounds the divider is drawn in.
                // The height comes from the small divider dimension.
                setSize(0, context.resources.getDimensionPixelSize(R.dimen.meridianDividerSizeSmall))
            }
        }
    }
}
