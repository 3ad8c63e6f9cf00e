/*
 * Makes the two drawables that colour a MeridianTag. Each function first turns the tag type into a
 * theme colour through getColor, then wraps that colour in a new GradientDrawable: a filled oval
 * for the indicator, and a rounded outline for the background. A new drawable is created on every
 * call, so no state is shared between tags or between calls.
 */
package com.amazon.meridian.tag

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianTagShape {
    companion object {

        /**
         * Creates the indicator shape drawable.
         */
        fun indicatorDrawable(context: Context, type: MeridianTag.Type): Drawable {
            val color = getColor(context, type)
            return GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
        }

        /**
         * Creates the background shape drawable.
         */
        fun backgroundDrawable(context: Context, type: MeridianTag.Type): GradientDrawable {
            val color = getColor(context, type)
            // The value is converted to whole pixels because setStroke takes an integer width.
            val borderWidth = context.resources.getDimensionPixelSize(R.dimen.meridianBoxBorderWidth)
            val radius = context.resources.getDimensionPixelSize(R.dimen.meridianTagBorderRadius).toFloat()
            return GradientDrawable().apply {
                // GradientDrawable reads eight values here, an x and y radius for each corner in
                // the order top-left, top-right, bottom-right, bottom-left. Passing the same
                // radius eight times rounds all corners equally.
                cornerRadii = floatArrayOf(radius, radius, radius, radius,
                        radius, radius, radius, radius)
                // Only a stroke is set here, with no fill colour, so the type colour appears as
                // the border.
                setStroke(borderWidth, color)
            }
        }

        /**
         * The when covers every Type, so adding a constant to MeridianTag.Type will not compile
         * until it has a branch here. The colour is resolved from the current theme of the given
         * context.
         */
        private fun getColor(context: Context, type: MeridianTag.Type): Int =
            context.themeColor(
                when (type) {
                    MeridianTag.Type.THEME -> R.attr.meridianThemeForegroundAccentDefault
                    MeridianTag.Type.NEUTRAL -> R.attr.meridianBadgeBackgroundRegularNeutral
                    MeridianTag.Type.SUCCESS -> R.attr.meridianAlertBorderSuccess
                    MeridianTag.Type.WARNING -> R.attr.meridianAlertBorderWarning
                    MeridianTag.Type.ERROR -> R.attr.meridianAlertBorderError
                }
            )
    }
}
