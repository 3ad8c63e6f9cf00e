/*
 * Builds the background drawable for a badge from its type and three flags. isCompact chooses the
 * small or regular height, corner radius and fill palette. Inside the compact palette, isIconBadge
 * switches back to the regular fill colours. isTextView chooses either a rectangle with a square
 * intrinsic size and the regular border width, or an oval with the round border width and no set
 * size. The border colour comes from the same theme attribute in every case.
 */
package com.amazon.meridian.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianBadgeShape {

    companion object {
        fun backgroundDrawable(
            context: Context,
            type: MeridianBadge.Type,
            isCompact: Boolean,
            isTextView: Boolean,
            isIconBadge: Boolean
        ): Drawable {
            val drawable = GradientDrawable()

            val borderColor = themeColor(context, R.attr.meridianBadgeBorder)
            val size: Int
            val radius: Int
            // size and radius are each assigned once in each branch, and the branch's result is
            // the fill colour. For example, a compact ERROR icon badge fills with
            // meridianBadgeBackgroundRegularError.
            val backgroundColor = if (isCompact) {
                size = context.resources.getDimensionPixelOffset(R.dimen.meridian_badge_text_view_background_height_small)
                radius = context.resources.getDimensionPixelSize(R.dimen.meridian_badge_text_view_background_radius_small)
                when (type) {
                    MeridianBadge.Type.THEME ->
                        if (isIconBadge) {
                            themeColor(context, R.attr.meridianBadgeBackgroundRegularTheme)
                        } else {
                            themeColor(context, R.attr.meridianBadgeBackgroundCompactTheme)
                        }
                    MeridianBadge.Type.NEUTRAL ->
                        if (isIconBadge) {
                            themeColor(context, R.attr.meridianBadgeBackgroundRegularNeutral)
                        } else {
                            themeColor(context, R.attr.meridianBadgeBackgroundCompactNeutral)
                        }
                    MeridianBadge.Type.ERROR ->
                        if (isIconBadge) {
                            themeColor(context, R.attr.meridianBadgeBackgroundRegularError)
                        } else {
                            themeColor(context, R.attr.meridianBadgeBackgroundCompactError)
                        }
                }
            } else {
                size = context.resources.getDimensionPixelOffset(R.dimen.meridian_badge_text_view_background_height)
                radius = context.resources.getDimensionPixelSize(R.dimen.meridian_badge_text_view_background_radius)
                when (type) {
                    MeridianBadge.Type.THEME -> themeColor(context, R.attr.meridianBadgeBackgroundRegularTheme)
                    MeridianBadge.Type.NEUTRAL -> themeColor(context, R.attr.meridianBadgeBackgroundRegularNeutral)
                    MeridianBadge.Type.ERROR -> themeColor(context, R.attr.meridianBadgeBackgroundRegularError)
                }
            }

            // setSize gives the rectangle a size-by-size intrinsic size. The view uses this as its
            // smallest size and can grow wider to fit its text.
            val borderWidth = if (isTextView) {
                drawable.setSize(size, size)
                drawable.shape = GradientDrawable.RECTANGLE
                context.resources.getDimensionPixelOffset(R.dimen.meridianBadgeBorderWidthRegular)
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.meridianBorderRoundWidth)
                    .also {
                        drawable.shape = GradientDrawable.OVAL
                    }
            }

            val radiusFloat = radius.toFloat()
            // Eight equal radii round all four corners alike. GradientDrawable uses them only for
            // rectangles, so they do not change the oval.
            drawable.cornerRadii = floatArrayOf(
                radiusFloat,
                radiusFloat,
                radiusFloat,
                radiusFloat,
                radiusFloat,
                radiusFloat,
                radiusFloat,
                radiusFloat
            )
            drawable.setColor(backgroundColor)
            // The border is borderWidth pixels wide and uses the shared border colour.
            drawable.setStroke(borderWidth, borderColor)

            return drawable
        }
    }
}
