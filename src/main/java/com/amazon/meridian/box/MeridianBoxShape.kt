/*
 * Builds a new GradientDrawable on each call for a box background. Both types share the corner
 * radius from meridianBoxBorderRadiusFill. FILL gets only a solid theme color, and OUTLINE adds a
 * stroke of meridianBoxBorderWidth in the outline border color.
 */
package com.amazon.meridian.box

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianBoxShape {
    companion object {
        fun backgroundDrawable(context: Context, type: MeridianBox.Type): Drawable {
            return GradientDrawable().apply {
                val radius =
                    context.resources.getDimensionPixelSize(R.dimen.meridianBoxBorderRadiusFill)

                cornerRadius = radius.toFloat()

                when (type) {
                    MeridianBox.Type.FILL -> {
                        setColor(themeColor(context, R.attr.meridianBoxBackgroundFill))
                    }
                    MeridianBox.Type.OUTLINE -> {
                        setColor(themeColor(context, R.attr.meridianBoxBackgroundOutline))

                        // getDimensionPixelSize rounds to whole pixels and returns at least 1 for
                        // any nonzero dimension, so the outline stroke cannot round down to zero
                        // width.
                        val strokeWidth = context.resources.getDimensionPixelSize(
                            R.dimen.meridianBoxBorderWidth)

                        setStroke(
                            strokeWidth,
                            themeColor(context, R.attr.meridianBoxBorderOutline)
                        )
                    }
                }
            }
        }
    }
}
