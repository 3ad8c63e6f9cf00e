/*
 * Builds the rounded, bordered background drawable for an alert from its type and size. Each call
 * creates a new GradientDrawable, so callers never share a drawable through it. Size only chooses
 * the border width: MEDIUM gets the medium width and any other size gets the large one. Type
 * chooses a matching pair of theme attributes for the fill and border colours. themeColor resolves
 * both against the given context's theme, so the same type can look different under different
 * themes.
 */
package com.amazon.meridian.alert

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianAlertShape {

    companion object {
        fun backgroundDrawable(
            context: Context,
            type: MeridianAlert.Type,
            size: MeridianAlert.Size
        ): Drawable {
            val drawable = GradientDrawable()
            // Any size other than MEDIUM falls through to the large border width.
            val borderSize = if (size == MeridianAlert.Size.MEDIUM) {
                context.resources.getDimensionPixelSize(R.dimen.meridianAlertBorderWidthMedium)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.meridianAlertBorderWidthLarge)
            }
            val cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.meridianAlertBorderRadius)
                    .toFloat()

            // cornerRadii takes eight values, an x and a y radius for each corner in the order
            // top-left, top-right, bottom-right, bottom-left. Setting all eight equal rounds every
            // corner alike.
            drawable.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            // The when covers all four types. Each branch fills with that type's large-background
            // attribute, whatever the size, and strokes with borderSize in that type's border
            // colour.
            when (type) {
                MeridianAlert.Type.ERROR -> {
                    drawable.setColor(
                        themeColor(
                            context,
                            R.attr.meridianAlertBackgroundLargeError
                        )
                    )
                    // setStroke takes the width in pixels first, then the colour.
                    drawable.setStroke(
                        borderSize, themeColor(
                            context,
                            R.attr.meridianAlertBorderError
                        )
                    )
                }
                MeridianAlert.Type.INFORMATIONAL -> {
                    drawable.setColor(
                        themeColor(
                            context,
                            R.attr.meridianAlertBackgroundLargeInformational
                        )
                    )
                    drawable.setStroke(
                        borderSize,
                        themeColor(
                            context,
                            R.attr.meridianAlertBorderInformational
                        )
                    )
                }
                MeridianAlert.Type.WARNING -> {
                    drawable.setColor(
                        themeColor(
                            context,
                            R.attr.meridianAlertBackgroundLargeWarning
                        )
                    )
                    drawable.setStroke(
                        borderSize,
                        themeColor(
                            context,
                            R.attr.meridianAlertBorderWarning
                        )
                    )
                }
                MeridianAlert.Type.SUCCESS -> {
                    drawable.setColor(
                        themeColor(
                            context,
                            R.attr.meridianAlertBackgroundLargeSuccess
                        )
                    )
                    drawable.setStroke(
                        borderSize,
                        themeColor(
                            context,
                            R.attr.meridianAlertBorderSuccess
                        )
                    )
                }
            }

            return drawable
        }
    }
}
