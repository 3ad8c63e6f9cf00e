/*
 * Builds button background and ripple drawables from theme attributes and dimension resources. The
 * two background builders create three GradientDrawables (disabled, default and pressed) and give
 * them one shared corner radius. They fill those shapes with theme colors picked by the button
 * type, add a border to the tertiary disabled and default shapes, and wrap all three in a
 * StateListDrawable. The ripple builder uses the same radius rule for its mask, so the ripple
 * follows the button's outline. The functions keep no state and create new drawables on every
 * call.
 */
package com.amazon.meridian.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable

import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

/**
 * Utility for generating button background drawables based on [MeridianButton.Type] or [MeridianIconButton.Type].
 */
internal class MeridianButtonShape {

    /**
     * Each call returns newly built drawables, so one button changing its background does not
     * touch the background of another.
     */
    companion object {
        /**
         * Get the background drawable for a non-icon [MeridianButton] of [MeridianButton.Type]
         *
         * @param context App context
         * @param type [MeridianButton.Type] for this background
         *
         * @return [StateListDrawable] for this background
         */
        fun backgroundDrawable(context: Context, type: MeridianButton.Type): StateListDrawable {
            // One shape per visual state. All three get the same radius below, so the outline
            // stays the same as the state changes.
            val disabled = GradientDrawable()
            val default = GradientDrawable()
            val pressed = GradientDrawable()
            val stateDrawable = StateListDrawable()

            // The dimension is read as whole pixels and then widened to Float, because
            // cornerRadius takes a Float.
            val radius =
                context.resources.getDimensionPixelSize(R.dimen.meridianButtonBorderRadius).toFloat()
            disabled.cornerRadius = radius
            default.cornerRadius = radius
            pressed.cornerRadius = radius

            // Types other than the three listed fall into the empty else branch, so their shapes
            // get no fill color here.
            when (type) {
                MeridianButton.Type.PRIMARY -> {
                    disabled.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundPrimaryDisabled)
                    )
                    default.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundPrimaryDefault)
                    )
                    pressed.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundPrimaryPressed)
                    )
                }
                MeridianButton.Type.SECONDARY -> {
                    disabled.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundSecondaryDisabled)
                    )
                    default.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundSecondaryDefault)
                    )
                    pressed.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundSecondaryPressed)
                    )
                }
                MeridianButton.Type.TERTIARY -> {
                    // Tertiary disabled reuses the default tertiary fill. The disabled look comes
                    // only from the border color set below.
                    disabled.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundTertiaryDefault)
                    )
                    default.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundTertiaryDefault)
                    )
                    pressed.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundTertiaryPressed)
                    )
                }
                else -> {}
            }

            // Only tertiary shapes get a border, and only in the disabled and default states. The
            // pressed shape has no stroke, so the border disappears while the button is pressed.
            if (type == MeridianButton.Type.TERTIARY) {
                disabled.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianButtonBorderWidth),
                    context.themeColor(R.attr.meridianButtonBorderTertiaryDisabled)
                )
                default.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianButtonBorderWidth),
                    context.themeColor(R.attr.meridianButtonBorderTertiaryDefault)
                )
            }

            // StateListDrawable uses the first entry whose state set matches, so this order
            // matters. An enabled, pressed button fails this entry because it needs enabled to be
            // absent, then matches the pressed entry. A disabled button shows this shape even
            // while pressed.
            stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabled)
            stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
            // An empty state set matches any state, so it must come last or it would hide the two
            // entries above.
            stateDrawable.addState(intArrayOf(), default)

            return stateDrawable
        }

        /**
         * Get the background drawable for a [MeridianIconButton] of [MeridianIconButton.Type]
         *
         * @param context App context
         * @param type [MeridianIconButton.Type] for this background
         * @param isCircular Whether this MeridianIconButton is circular
         *
         * @return [StateListDrawable] for this background
         */
        fun iconBackgroundDrawable(
            context: Context,
            type: MeridianIconButton.Type,
            isCircular: Boolean = false
        ): StateListDrawable {
            // Works like backgroundDrawable, except that the corner radius can be made circular.
            val disabled = GradientDrawable()
            val default = GradientDrawable()
            val pressed = GradientDrawable()
            val stateDrawable = StateListDrawable()

            // For example, a 48 by 48 button with this infinite radius draws as a circle, and a 96
            // by 48 button draws as a pill with fully round ends.
            val radius = if (isCircular) {
                // Make infinitely radiused, so the shape stays fully rounded at any height.
                Float.POSITIVE_INFINITY
            } else {
                // The non-circular radius is the same dimension that backgroundDrawable uses, so
                // icon and text buttons with the same type look alike.
                context.resources.getDimensionPixelSize(R.dimen.meridianButtonBorderRadius).toFloat()
            }
            disabled.cornerRadius = radius
            default.cornerRadius = radius
            pressed.cornerRadius = radius

            // Same color mapping as MeridianButton.Type, keyed here by MeridianIconButton.Type.
            // Here too, unlisted types get no fill.
            when (type) {
                MeridianIconButton.Type.PRIMARY -> {
                    disabled.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundPrimaryDisabled)
                    )
                    default.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundPrimaryDefault)
                    )
                    pressed.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundPrimaryPressed)
                    )
                }
                MeridianIconButton.Type.SECONDARY -> {
                    disabled.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundSecondaryDisabled)
                    )
                    default.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundSecondaryDefault)
                    )
                    pressed.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundSecondaryPressed)
                    )
                }
                MeridianIconButton.Type.TERTIARY -> {
                    disabled.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundTertiaryDefault)
                    )
                    default.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundTertiaryDefault)
                    )
                    pressed.setColor(
                        context.themeColor(R.attr.meridianButtonBackgroundTertiaryPressed)
                    )
                }
                else -> {}
            }

            // Same tertiary-only border rule as backgroundDrawable: disabled and default shapes
            // get a stroke, the pressed shape does not.
            if (type == MeridianIconButton.Type.TERTIARY) {
                disabled.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianButtonBorderWidth),
                    context.themeColor(R.attr.meridianButtonBorderTertiaryDisabled)
                )
                default.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.meridianButtonBorderWidth),
                    context.themeColor(R.attr.meridianButtonBorderTertiaryDefault)
                )
            }

            // Same first-match order as backgroundDrawable: disabled, then pressed, then the
            // catch-all default.
            stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabled)
            stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
            stateDrawable.addState(intArrayOf(), default)

            return stateDrawable
        }

        /**
         * Get the [RippleDrawable] for a [MeridianButton] or [MeridianIconButton]
         *
         * @param context App context
         * @param isCircular Whether this button is circular
         *
         * @return [RippleDrawable] for this button
         */
        fun rippleDrawable(
            context: Context,
            isCircular: Boolean = false
        ): RippleDrawable {
            // This shape becomes the ripple's mask. It limits where the ripple can draw and is not
            // drawn itself.
            val rippleBackgroundShape = GradientDrawable()

            // One theme highlight color is used for every state, because valueOf builds a
            // ColorStateList with a single color.
            val rippleColorList =
                ColorStateList.valueOf(
                    context.themeColor(
                        R.attr.colorControlHighlight
                    )
                )

            // Only the mask's opacity matters, and an opaque fill lets the whole rounded shape
            // take the ripple.
            rippleBackgroundShape.setColor(Color.WHITE)
            // Uses the same radius rule as the background builders, so the ripple stays inside the
            // visible corners.
            rippleBackgroundShape.cornerRadius =
                if (isCircular) Float.POSITIVE_INFINITY
                else context.resources.getDimensionPixelSize(
                    R.dimen.meridianButtonBorderRadius
                ).toFloat()

            // Passing null as the content layer means this drawable draws only the ripple, on top
            // of whatever background sits beneath it.
            return RippleDrawable(rippleColorList, null, rippleBackgroundShape)
        }
    }
}
