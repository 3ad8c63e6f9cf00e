/*
 * Builds the checkbox visuals that depend on state: a StateListDrawable of five rounded shapes for
 * the icon background and a ColorStateList for the indicator tint. All five shapes share one
 * corner radius and a 24dp square size. Each then takes its fill or border color from a theme
 * attribute through themeColor. StateListDrawable uses the first entry that matches, so states are
 * added in priority order.
 */
package com.amazon.meridian.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianCheckboxShape() {
    companion object{
        fun backgroundDrawable(context: Context): StateListDrawable {
            val selected_default_shape = GradientDrawable()
            val unselected_default_shape = GradientDrawable()
            val selected_disable_shape = GradientDrawable()
            val unselected_disable_shape = GradientDrawable()
            val selected_pressed_shape = GradientDrawable()


            val stateListDrawable = StateListDrawable()

            // The dimension is rounded to whole pixels, then turned into a Float for cornerRadius.
            val cornerRadius = context.resources
                .getDimensionPixelSize(R.dimen.meridianCheckboxBorderRadius)
                .toFloat()

            fun applyFloat(applyTo: Float) {
                selected_default_shape.cornerRadius = applyTo
                unselected_default_shape.cornerRadius = applyTo
                selected_disable_shape.cornerRadius = applyTo
                unselected_disable_shape.cornerRadius = applyTo
                selected_pressed_shape.cornerRadius  = applyTo
            }
            applyFloat(cornerRadius)

            val density = context.resources.displayMetrics.density
            // This is 24dp in pixels, so a density of 2.0 gives 48. width below works out to the
            // same value, which keeps the shapes square.
            val size = (24 * density).toInt()
            val background_shape = context.resources.displayMetrics

            val width = 24 * background_shape.density

            // GradientDrawable.setSize takes width first, so the parameters are swapped inside
            // this function.
            fun applySizes(size_h: Int, size_w: Int){
                selected_default_shape.setSize(size_w,size_h)
                unselected_default_shape.setSize(size_w,size_h)
                selected_disable_shape.setSize(size_w,size_h)
                unselected_disable_shape.setSize(size_w,size_h)
                selected_pressed_shape.setSize(size_w,size_h)
            }
            applySizes(size,width.toInt())

            // unselected_default_shape gets no fill, only a stroke below. The selected default and
            // selected pressed shapes get a fill and no stroke.
            selected_default_shape.setColor(
                context.themeColor(R.attr.meridianCheckboxBackgroundSelectedDefault)
            )
            selected_disable_shape.setColor(
                context.themeColor(R.attr.meridianCheckboxBackgroundSelectedDisabled)
            )
            unselected_disable_shape.setColor(
                context.themeColor(R.attr.meridianCheckboxBackgroundUnselectedDisabled)
            )
            selected_pressed_shape.setColor(
                context.themeColor(R.attr.meridianCheckboxBackgroundSelectedPressed)
            )

            val meridianBorderWidth = context.resources.getDimensionPixelSize(
                R.dimen.meridianCheckboxBorderWidth
            )
            selected_disable_shape.setStroke(meridianBorderWidth,context.themeColor(R.attr.meridianCheckboxBorderSelectedDisabled))
            unselected_disable_shape.setStroke(meridianBorderWidth,context.themeColor(R.attr.meridianCheckboxBorderUnselectedDisabled))
            unselected_default_shape.setStroke(meridianBorderWidth,context.themeColor(R.attr.meridianCheckboxBorderUnselectedDefault))

            // An entry matches only when both states hold, and a negative id means that state must
            // be absent.
            fun applyStates(state1: Int,state2: Int, shape: Drawable){
                stateListDrawable.addState(
                    intArrayOf(
                        state1,
                        state2
                    ),
                    shape
                )
            }
            // A checked, enabled and pressed view fails the first two entries, which need
            // disabled, and the third, which needs not pressed, so the pressed entry wins. An
            // unchecked, enabled view that is not pressed falls through to the wildcard.
            applyStates(-android.R.attr.state_checked,-android.R.attr.state_enabled,unselected_disable_shape)
            applyStates(android.R.attr.state_checked, -android.R.attr.state_enabled,selected_disable_shape)
            applyStates(android.R.attr.state_checked,-android.R.attr.state_pressed,selected_default_shape)
            stateListDrawable.addState(
                    intArrayOf(
                    android.R.attr.state_pressed
                ),
                selected_pressed_shape
            )
            // WILD_CARD matches any state, so it must stay last or it would shadow the entries
            // after it.
            stateListDrawable.addState(
                StateSet.WILD_CARD,
                unselected_default_shape
            )


            return  stateListDrawable
    }
        /**
         * Pressed is listed first, so a view that is both pressed and checked takes the
         * UnselectedPressed indicator color.
         */
        fun iconColorStateList(context: Context): ColorStateList {
            return  ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    context.themeColor(R.attr.meridianCheckboxIndicatorUnselectedPressed),
                    context.themeColor(R.attr.meridianCheckboxIndicatorSelectedDefault)
                )
            )
        }
    }
}
