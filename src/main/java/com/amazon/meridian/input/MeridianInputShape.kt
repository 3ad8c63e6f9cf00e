/*
 * Builds GradientDrawables from theme colors and dimensions for input backgrounds and borders.
 * backgroundDrawable returns a state list that switches between an enabled and a disabled fill and
 * border. Its corners are rounded by Position, that is, where the segment sits in a row of joined
 * segments. inputBorderDrawable returns a transparent outline with all four corners rounded, whose
 * stroke width and color come from Type.
 */
package com.amazon.meridian.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianInputShape {
    /**
     * ERROR and FOCUSED draw with the focus-ring width, while DISABLED and ENABLED use the
     * option-list border width.
     */
    enum class Type {
        DISABLED,
        ENABLED,
        ERROR,
        FOCUSED
    }

    /**
     * START rounds the two left corners, END the two right corners, ALONE all four and INTERIOR
     * none.
     */
    enum class Position {
        START,
        INTERIOR,
        END,
        ALONE
    }

    companion object {
        fun backgroundDrawable(context: Context, position: Position, isPrefixSuffix: Boolean): StateListDrawable {
            val drawableSelected = GradientDrawable()
            val drawableDeselected = GradientDrawable()
            val states = StateListDrawable()

            val radius = context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderRadius).toFloat()
            // cornerRadii takes four x/y pairs clockwise from the top-left. For example, START
            // gives [r,r,0,0,0,0,r,r], which rounds only the top-left and bottom-left corners.
            val corners = when (position) {
                Position.ALONE -> floatArrayOf(
                        radius, radius, radius, radius, radius, radius, radius, radius)
                Position.START -> floatArrayOf(
                        radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                Position.INTERIOR -> floatArrayOf(
                        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                Position.END -> floatArrayOf(
                        0f, 0f, radius, radius, radius, radius, 0f, 0f)
            }
            drawableSelected.cornerRadii = corners
            drawableDeselected.cornerRadii = corners

            // drawableSelected is the drawable registered for the disabled state below, so it gets
            // the disabled fill and border.
            drawableSelected.setColor(context.themeColor(R.attr.meridianInputBackgroundDisabled))
            // In the enabled state, prefix and suffix segments get the tertiary disabled
            // background, while the text segment gets the default input background.
            if (isPrefixSuffix) {
                drawableDeselected.setColor(context.themeColor(R.attr.meridianThemeBackgroundTertiaryDisabled))
            } else {
                drawableDeselected.setColor(context.themeColor(R.attr.meridianInputBackgroundDefault))
            }
            drawableSelected.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                    context.themeColor(R.attr.meridianInputBorderDisabled))
            drawableDeselected.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                    context.themeColor(R.attr.meridianInputBorderDefault))

            // StateListDrawable uses the first entry that matches. An enabled view matches
            // state_enabled. A disabled view lacks that state, so the negated entry matches it
            // instead.
            states.addState(
                    intArrayOf(android.R.attr.state_enabled), drawableDeselected)
            states.addState(
                    intArrayOf(-android.R.attr.state_enabled), drawableSelected)

            return states
        }

        /**
         * The result has no states. To reflect a change of Type, call this again and set the new
         * drawable.
         */
        fun inputBorderDrawable(context: Context, type: Type): Drawable {
            // The stroke depends on the type
            val drawable = borderDrawable(context, type)
            // Round all four corners
            val radius = context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderRadius).toFloat()
            drawable.cornerRadii =
                    floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            // Transparent fill so only the border shows
            drawable.setColor(Color.TRANSPARENT)
            return drawable
        }

        private fun borderDrawable(context: Context, type: Type): GradientDrawable {
            // outline only, no fill
            val drawable = GradientDrawable()
            // The when covers every Type, so each drawable gets a stroke. The fill is left to the
            // caller.
            when (type) {
                Type.DISABLED -> drawable.setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                        context.themeColor(R.attr.meridianInputBorderDisabled))
                Type.ENABLED -> drawable.setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                        context.themeColor(R.attr.meridianInputBorderDefault))
                Type.ERROR -> drawable.setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.meridianFocusRingWidth),
                        context.themeColor(R.attr.meridianFocusRingError))
                Type.FOCUSED -> drawable.setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.meridianFocusRingWidth),
                        context.themeColor(R.attr.meridianFocusRingFocus))
            }
            return drawable
        }

    }
}
