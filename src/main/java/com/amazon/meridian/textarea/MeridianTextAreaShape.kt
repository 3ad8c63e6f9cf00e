/*
 * Builds the rounded background drawable for a text area in one of four states. Corner radius and
 * stroke widths come from dimension resources, and colors come from attributes of the context's
 * current theme. Each call returns a new GradientDrawable, so callers pick a Type per state and
 * can change one drawable without touching the others.
 */
package com.amazon.meridian.textarea

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianTextAreaShape {

    enum class Type {
        DISABLED,
        ENABLED,
        ERROR,
        FOCUSED,
    }

    companion object {

        fun backgroundDrawable(context: Context, type: Type): Drawable {
            var drawable = GradientDrawable()
            val radius = context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderRadius)
            // cornerRadii needs an x and a y radius for each of the four corners, so the one
            // radius fills all eight entries.
            drawable.cornerRadii = floatArrayOf(radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat(),
                radius.toFloat(), radius.toFloat()
            )

            // Disabled and enabled use the thin input border width with their own border colors.
            // Error and focused use the wider focus ring width and differ only in ring color.
            // Every state except disabled uses the default background.
            when(type) {
                Type.DISABLED -> {
                    drawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderWidth),
                        context.themeColor(R.attr.meridianInputBorderDisabled))
                    drawable.setColor(context.themeColor(R.attr.meridianInputBackgroundDisabled))
                }
                Type.ENABLED -> {
                    drawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderWidth),
                        context.themeColor(R.attr.meridianInputBorderDefault))
                    drawable.setColor(context.themeColor(R.attr.meridianInputBackgroundDefault))
                }
                Type.ERROR -> {
                    drawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.meridianFocusRingWidth),
                        context.themeColor(R.attr.meridianFocusRingError))
                    drawable.setColor(context.themeColor(R.attr.meridianInputBackgroundDefault))
                }
                Type.FOCUSED -> {
                    drawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.meridianFocusRingWidth),
                        context.themeColor(R.attr.meridianFocusRingFocus))
                    drawable.setColor(context.themeColor(R.attr.meridianInputBackgroundDefault))
                }
            }

            return drawable
        }
    }

}
