/*
 * Supplies the theme's primary foreground text colors as a ColorStateList keyed on the enabled
 * state.
 */
package com.amazon.meridian.theme

import android.content.Context
import android.content.res.ColorStateList

import com.amazon.meridian.R

class Theme {
    companion object {

        /**
         * The negated state_enabled row comes first, so disabled views match it. The second row
         * applies when the view is enabled.
         */
        fun textColorStateList(context: Context) =
            ColorStateList(
                arrayOf(intArrayOf((-android.R.attr.state_enabled)), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    context.themeColor(R.attr.meridianThemeForegroundPrimaryDisabled),
                    context.themeColor(R.attr.meridianThemeForegroundPrimaryDefault)
                )
            )

    }
}
