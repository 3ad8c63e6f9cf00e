/*
 * Builds the rounded, bordered state-list backgrounds that cards use: a base list for unchecked,
 * pressed and disabled looks, and a selectable list that starts from a new base list and adds
 * checked looks. Each state gets its own GradientDrawable with the theme's corner radius, and fill
 * and stroke colours come from theme attributes through themeColor. A StateListDrawable shows the
 * first entry whose spec matches, so the order of addState calls decides which look wins.
 */
package com.amazon.meridian.card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianCardShape {
    companion object {
        /**
         * Builds a new StateListDrawable and new GradientDrawables on every call.
         */
        fun baseBackgroundDrawable(context: Context): StateListDrawable {
            val itemDrawableDefault = GradientDrawable()
            val itemDrawableDisabled = GradientDrawable()
            val itemDrawablePressed = GradientDrawable()
            val itemDimen = context.resources.getDimensionPixelSize(R.dimen.meridianCardBorderRadius).toFloat()

            itemDrawableDefault.cornerRadius = itemDimen
            itemDrawableDisabled.cornerRadius = itemDimen
            itemDrawablePressed.cornerRadius = itemDimen

            itemDrawableDefault.setColor(themeColor(context,R.attr.meridianCardBackgroundDefault))
            itemDrawableDisabled.setColor(themeColor(context,R.attr.meridianCardBackgroundDisabled))
            // The pressed look reuses the default fill, so only its stroke colour sets it apart
            // from the default entry.
            itemDrawablePressed.setColor(themeColor(context,R.attr.meridianCardBackgroundDefault))

            val widthBorder = context.resources.getDimensionPixelSize(R.dimen.meridianCardBorderWidth)
            itemDrawableDefault.setStroke(widthBorder, themeColor(context,R.attr.meridianCardBorder))
            itemDrawableDisabled.setStroke(widthBorder, themeColor(context,R.attr.meridianCheckboxBorderUnselectedDisabled))
            itemDrawablePressed.setStroke(widthBorder, themeColor(context,R.attr.meridianThemeBorderTertiaryDefault))

            // Entries match top to bottom: a disabled unchecked view takes the first, a pressed
            // view takes the second whatever its other states, and an enabled unchecked view takes
            // the third. A checked view that is not pressed matches none of these.
            val drawable = StateListDrawable().apply {
                this.addState(
                    intArrayOf(
                        -android.R.attr.state_checked,
                        -android.R.attr.state_enabled
                    ),
                    itemDrawableDisabled
                )
                this.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    itemDrawablePressed
                )
                this.addState(
                    intArrayOf(
                        -android.R.attr.state_checked,
                        android.R.attr.state_enabled
                    ),
                    itemDrawableDefault
                )
            }

            return drawable
        }

        fun selectBackgroundDrawable(context: Context): StateListDrawable {
            val itemDrawableDefault = GradientDrawable()
            val itemDrawableDisabled = GradientDrawable()
            val itemDimen = context.resources.getDimensionPixelSize(R.dimen.meridianCardBorderRadius).toFloat()

            itemDrawableDefault.cornerRadius = itemDimen
            itemDrawableDisabled.cornerRadius = itemDimen

            itemDrawableDefault.setColor(themeColor(context,R.attr.meridianCardBackgroundDefault))
            itemDrawableDisabled.setColor(themeColor(context,R.attr.meridianCardBackgroundDisabled))

            // Checked looks use the focus-ring width for their border, not the card border width
            // that the base entries use.
            val widthBorder = context.resources.getDimensionPixelSize(R.dimen.meridianFocusRingWidth)
            itemDrawableDefault.setStroke(widthBorder, themeColor(context,R.attr.meridianThemeForegroundAccentDefault))
            itemDrawableDisabled.setStroke(widthBorder, themeColor(context,R.attr.meridianThemeForegroundAccentDisabled))

            // The checked entries come after the base ones, so they are reached only when no base
            // entry matches. Example: a checked, enabled, unpressed view fails entries one and
            // three, which need unchecked, and entry two, which needs pressed, so it gets the
            // first checked entry. A checked, pressed view still shows the pressed look.
            return baseBackgroundDrawable(context).apply {
                this.addState(
                    intArrayOf(android.R.attr.state_checked,android.R.attr.state_enabled),
                    itemDrawableDefault
                )
                this.addState(
                    intArrayOf(android.R.attr.state_checked,-android.R.attr.state_enabled),
                    itemDrawableDisabled
                )
            }
        }
    }
}
