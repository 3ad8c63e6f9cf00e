/*
 * Builds the bar's background drawable. It is a rectangle filled with the theme's
 * bottom-navigation background colour and stroked with the theme's divider colour. The rectangle
 * is wrapped in a single-layer LayerDrawable whose insets move three sides of the stroke out of
 * view.
 */
package com.amazon.meridian.bottomnavigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianBottomNavigationShape {
    companion object {

        fun backgroundDrawable(context: Context): Drawable {
            val borderWidth = context.resources.getDimensionPixelOffset(R.dimen.meridianTabBorderWidth)

            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE

                val borderColor = themeColor(context, R.attr.meridianDivider)

                val fillColor = themeColor(context, R.attr.meridianBottomNavigationBackground)
                setColor(fillColor)
                setStroke(borderWidth, borderColor)
            }

            // Push the border outside on every side except the top, so only a top divider shows
            return LayerDrawable(arrayOf(background)).apply {
                // Arguments run layer 0, then left, top, right, bottom. A negative inset equal to
                // the stroke width draws a 2px stroke 2px beyond the drawable's bounds on the
                // left, right and bottom edges. A top inset of 0 keeps the top stroke inside.
                val inset = -borderWidth
                setLayerInset(
                        0,
                        inset,
                        0,
                        inset,
                        inset
                )
            }
        }
    }
}
