package com.amazon.meridian.sidemenu

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

/**
 * Utilities for creating shapes in side menu views corresponding to the design system
 */
class MeridianSideMenuShape {
    companion object {
        /**
         * Creates a default implementation of a side menu item background. For a better
         * understanding of how each state behaves, reference the side menu shape convention
         * in the design system.
         *
         * @param context The context to retrieve theme colors.
         */
        fun backgroundDrawable(context: Context): StateListDrawable {
            // We create the shapes for three states:
            // Background: the background shape of the state or default
            // Background Indicator: the indicator (or highlighted) shape of the state
            // Background Layer: the layer drawable containing a Background and a Background Indicator
            val pressedBackground = GradientDrawable()
            val pressedBackgroundIndicator = GradientDrawable()
            val selectedBackground = GradientDrawable()
            val selectedBackgroundIndicator = GradientDrawable()
            val defaultBackground = GradientDrawable()
            val selector = StateListDrawable()
            val pressedBackgroundLayer = LayerDrawable(arrayOf(pressedBackground,
                pressedBackgroundIndicator))
            val selectedBackgroundLayer = LayerDrawable(arrayOf(selectedBackground,
                selectedBackgroundIndicator))

            // Color the shapes and round the indicator shapes
            pressedBackground.apply {
                setColor(context.themeColor(R.attr.meridianSideMenuLinkBackgroundPressed))
            }
            selectedBackground.apply {
                setColor(context.themeColor(R.attr.meridianSideMenuLinkBackgroundSelected))
            }
            defaultBackground.apply {
                setColor(context.themeColor(R.attr.meridianSideMenuLinkBackgroundDefault))
            }
            pressedBackgroundIndicator.apply {
                setColor(context.themeColor(R.attr.meridianSideMenuLinkIndicatorPressed))
                cornerRadius = 999f
            }.also {
                pressedBackgroundLayer.apply {
                    // START follows layout direction, so the indicator sits on the left in LTR and
                    // on the right in RTL.
                    setLayerGravity(1, Gravity.START)
                }
            }
            selectedBackgroundIndicator.apply {
                setColor(context.themeColor(R.attr.meridianSideMenuLinkIndicatorSelected))
                cornerRadius = 999f
            }.also {
                selectedBackgroundLayer.apply {
                    setLayerGravity(1, Gravity.START)
                }
            }

            // Add padding to the indicator shapes in order to leave their background shapes
            // uncovered, thereby creating the indicator highlighted effect.
            val padding = context.resources.getDimensionPixelSize(R.dimen.meridianSideMenuLinkIndicatorSpacing)
            val layoutDirection = context.resources.configuration.layoutDirection
            // Insets are left, top, right, bottom. The edge the indicator touches gets 0 inset, so
            // it meets the item edge. The other three sides get the spacing, leaving background
            // showing around it. Any direction that is not LTR takes the RTL branch.
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                pressedBackgroundLayer.apply {
                    setLayerInset(1, padding, padding, 0, padding)
                }
                selectedBackgroundLayer.apply {
                    setLayerInset(1, padding, padding, 0, padding)
                }
            } else { // when layoutDirection == LAYOUT_DIRECTION_RTL
                pressedBackgroundLayer.apply {
                    setLayerInset(1, 0, padding, padding, padding)
                }
                selectedBackgroundLayer.apply {
                    setLayerInset(1, 0, padding, padding, padding)
                }
            }

            val width = context.resources.getDimensionPixelSize(R.dimen.meridianSideMenuLinkIndicatorWidth)

            // Fixes the indicator's intrinsic width to the dimension, so it stays a narrow bar
            // instead of covering the item.
            pressedBackgroundIndicator.apply {
                setSize(width, 0)
            }
            selectedBackgroundIndicator.apply {
                setSize(width, 0)
            }

            // A StateListDrawable uses the first matching state. Pressed comes before checked, so
            // a pressed selected item shows the pressed look. The empty state set matches
            // everything, so it must stay last.
            selector.addState(intArrayOf(android.R.attr.state_pressed), pressedBackgroundLayer)
            selector.addState(intArrayOf(android.R.attr.state_checked), selectedBackgroundLayer)
            selector.addState(intArrayOf(), defaultBackground)

            return selector
        }
    }
}
