package com.amazon.primenow.seller.android.common.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.utils.model.UIMode

object ThemeColorProvider {

    enum class ControlType {
        TEXT, TEXT_SECONDARY, ICON, BACKGROUND_SECONDARY
    }

    /**
     * This Utility class is to be used to decide color based on Seller UI mode. Light mode uses a light background and a dark text.
     * Dark mode uses a dark background and light text.
     *
     * @param context is needed to understand the current UI mode
     * @param controlType is to determine the type of control which is to be used to select the color
     * @param resolveColor is to indicate whether we need the resolved color or a pointer to that color. So if you plan to use ColorStateList, you must pass false
     */

    @ColorInt
    @Suppress("ComplexMethod")
    fun getColor(
        context: Context?,
        controlType: ControlType,
        resolveColor: Boolean = true
    ): Int {

        @ColorInt val lightTextColor = Color.BLACK
        @ColorInt val lightTextSecondaryColor = Color.GRAY
        @ColorInt val lightBackgroundSecondaryColor = Color.WHITE

        // Without a context the mode can't be read, so light colors are returned as color ints
        // even when resolveColor is false.
        if (context == null) {
            return when (controlType) {
                ControlType.ICON,
                ControlType.TEXT_SECONDARY -> lightTextSecondaryColor
                ControlType.BACKGROUND_SECONDARY -> lightBackgroundSecondaryColor
                ControlType.TEXT -> lightTextColor
            }
        }

        @ColorRes
        val colorId = when (UiUtils.getUiMode(context.resources.configuration)) {
            UIMode.DARK -> when (controlType) {
                ControlType.TEXT -> R.color.meridianGray0
                ControlType.TEXT_SECONDARY -> R.color.meridianGray300
                ControlType.BACKGROUND_SECONDARY -> R.color.meridianGray700
                ControlType.ICON -> R.color.meridianGray0
            }
            else -> when (controlType) {
                ControlType.TEXT -> R.color.meridianSquidInk
                ControlType.TEXT_SECONDARY -> R.color.meridianGray500
                ControlType.BACKGROUND_SECONDARY -> R.color.white
                ControlType.ICON -> R.color.meridianSquidInk
            }
        }

        // Returns a resource id rather than a color, for building a ColorStateList; callers must
        // not use it as a color int.
        if (!resolveColor) {
            return colorId
        }

        // Resolved through the given context's resources.
        return ContextCompat.getColor(context, colorId)
    }
}
