/*
 * Builds the state-dependent backgrounds for the select control. Each function creates fresh
 * GradientDrawables and gives them corner radii from the meridianInputBorderRadius dimension. It
 * then fills and strokes them with theme colors and wraps them in a StateListDrawable keyed on
 * view state. backgroundDrawable gives the field fill, borderDrawable gives a transparent overlay
 * that draws only an outline, and dropDownBackgroundDrawable gives the fill of an option row.
 * Position decides which corners are rounded, so neighbouring pieces meet on square edges, and
 * nothing is cached, so every call reads resources and theme colors again.
 */
package com.amazon.meridian.select

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianSelectShape {
    companion object {
        /**
         * cornerRadii takes eight floats: an x and y radius for top-left, top-right, bottom-right
         * and bottom-left, in that order. START rounds top-left and bottom-left, END rounds
         * top-right and bottom-right, and ALONE rounds all four. INTERIOR falls to the else branch
         * and keeps square corners. isPrefixSuffix only changes the enabled fill, to the tertiary
         * background color.
         */
        fun backgroundDrawable(
            context: Context,
            position: Position,
            isPrefixSuffix: Boolean
        ): StateListDrawable {
            val normalDrawable = GradientDrawable()
            val enabledDrawable = GradientDrawable()
            val backgroundDrawable = StateListDrawable()
            // The dimension is read as a whole pixel count and converted to float, because
            // cornerRadii takes floats.
            val r = context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderRadius).toFloat()
            when (position) {
                Position.START ->
                    floatArrayOf(
                        r, r, 0.0f, 0.0f,
                        0.0f,
                        0.0f,
                        r, r
                    ).also {
                        normalDrawable.cornerRadii = it
                        enabledDrawable.cornerRadii = it
                    }
                Position.END ->
                    floatArrayOf(
                        0.0f, 0.0f,
                        r, r,
                        r, r,
                        0.0f, 0.0f
                    ).also {
                        normalDrawable.cornerRadii = it
                        enabledDrawable.cornerRadii = it
                    }
                Position.ALONE ->
                    floatArrayOf(
                        r, r,
                        r, r,
                        r, r,
                        r, r
                    ).also {
                        normalDrawable.cornerRadii = it
                        enabledDrawable.cornerRadii = it
                    }
                else -> Unit
            }

            // normalDrawable is the disabled look: it uses the disabled fill and border colors.
            normalDrawable.setColor(themeColor(context, R.attr.meridianInputBackgroundDisabled))
            if (isPrefixSuffix) {
                enabledDrawable.setColor(themeColor(context, R.attr.meridianThemeBackgroundTertiaryDisabled))
            } else {
                enabledDrawable.setColor(themeColor(context, R.attr.meridianInputBackgroundDefault))
            }

            normalDrawable.setStroke(
                context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                themeColor(context, R.attr.meridianInputBorderDisabled)
            )
            enabledDrawable.setStroke(
                context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                themeColor(context, R.attr.meridianInputBorderDefault)
            )
            // A StateListDrawable uses the first entry whose states match. An enabled view gets
            // enabledDrawable, and every other view matches the negated entry and gets
            // normalDrawable.
            backgroundDrawable.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
            backgroundDrawable.addState(intArrayOf(-android.R.attr.state_enabled), normalDrawable)

            return backgroundDrawable
        }

        /**
         * Every fill is transparent, so this drawable only draws an outline over another
         * background. With error true, the enabled outline uses the focus-ring width and the error
         * color. Otherwise it uses the normal border width and color.
         */
        fun borderDrawable(
            context: Context,
            error: Boolean
        ): StateListDrawable {
            val clearDrawable = GradientDrawable()
            val defaultDrawable = GradientDrawable()
            val activatedDrawable = GradientDrawable()
            val activatedPressedDrawable = GradientDrawable()
            val backgroundDrawable = StateListDrawable()

            // One radii array rounds all four corners, so the outline has the same shape as an
            // ALONE background.
            val r = context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderRadius).toFloat()
            floatArrayOf(
                r, r,
                r, r,
                r, r,
                r, r
            ).also {
                clearDrawable.cornerRadii = it
                defaultDrawable.cornerRadii = it
                activatedDrawable.cornerRadii = it
                activatedPressedDrawable.cornerRadii = it
            }

            defaultDrawable.setColor(Color.TRANSPARENT)
            clearDrawable.setColor(Color.TRANSPARENT)
            activatedDrawable.setColor(Color.TRANSPARENT)
            activatedPressedDrawable.setColor(Color.TRANSPARENT)

            // The disabled outline keeps the thin border width whether or not error is set.
            clearDrawable.setStroke(
                context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                themeColor(context, R.attr.meridianInputBorderDisabled)
            )
            // An error state uses the wider focus ring width
            if (error) {
                defaultDrawable.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianFocusRingWidth),
                    themeColor(context, R.attr.meridianFocusRingError)
                )
            } else {
                defaultDrawable.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth),
                    themeColor(context, R.attr.meridianInputBorderDefault)
                )
            }
            // The selected state always draws the focus-ring width and focus color, whatever the
            // error flag is.
            activatedPressedDrawable.setStroke(
                context.resources.getDimensionPixelSize(R.dimen.meridianFocusRingWidth),
                themeColor(context, R.attr.meridianFocusRingFocus)
            )

            // Entries are checked in order, and the first entry needs only state_selected. A
            // selected view therefore shows the focus ring even when it is in error, and even when
            // it is disabled.
            backgroundDrawable.addState(intArrayOf(android.R.attr.state_selected), activatedPressedDrawable)
            backgroundDrawable.addState(intArrayOf(android.R.attr.state_enabled), defaultDrawable)
            backgroundDrawable.addState(intArrayOf(-android.R.attr.state_enabled), clearDrawable)

            return backgroundDrawable
        }

        /**
         * When dropDown is false, no radii are set, so all three drawables stay rectangular. When
         * it is true, START rounds only the two top corners and END rounds only the two bottom
         * corners, so the first and last rows of a list match its rounded ends. INTERIOR and ALONE
         * stay square.
         */
        fun dropDownBackgroundDrawable(
            context: Context,
            position: Position,
            dropDown: Boolean
        ): StateListDrawable {
            val pressedDrawable = GradientDrawable()
            val activatedDrawable = GradientDrawable()
            val defaultDrawable = GradientDrawable()
            val backgroundDrawable = StateListDrawable()
            if (dropDown) {
                val r = context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderRadius).toFloat()
                // This when lists every Position, so it needs no else branch.
                val radii = when (position) {
                    Position.START ->
                        floatArrayOf(
                            r, r, r, r,
                            0.0f, 0.0f,
                            0.0f, 0.0f
                        )
                    Position.INTERIOR,
                    Position.ALONE ->
                        floatArrayOf(
                            0.0f, 0.0f,
                            0.0f, 0.0f,
                            0.0f, 0.0f,
                            0.0f, 0.0f
                        )
                    Position.END ->
                        floatArrayOf(
                            0.0f, 0.0f,
                            0.0f, 0.0f,
                            r, r, r, r
                        )
                }
                pressedDrawable.cornerRadii = radii
                activatedDrawable.cornerRadii = radii
                defaultDrawable.cornerRadii = radii
            }

            // One fill color is set for each row state: pressed, selected and default.
            pressedDrawable.setColor(themeColor(context, R.attr.meridianOptionListOptionBackgroundPressed))
            activatedDrawable.setColor(themeColor(context, R.attr.meridianOptionListOptionBackgroundSelected))
            defaultDrawable.setColor(themeColor(context, R.attr.meridianOptionListOptionBackgroundDefault))

            // Pressed comes before activated, so an option that is both pressed and activated
            // shows the pressed color. The enabled entry is the fallback for every other enabled
            // row.
            backgroundDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            backgroundDrawable.addState(intArrayOf(android.R.attr.state_activated), activatedDrawable)
            backgroundDrawable.addState(intArrayOf(android.R.attr.state_enabled), defaultDrawable)

            return backgroundDrawable
        }
    }

    /**
     * Each value describes where a piece sits in a row or list, and the drawable functions above
     * use it to choose which corners to round.
     */
    enum class Position {
        START, INTERIOR, END, ALONE
    }
}
