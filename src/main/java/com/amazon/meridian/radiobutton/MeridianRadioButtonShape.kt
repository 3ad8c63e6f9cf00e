/*
 * Builds the radio button's indicator as a StateListDrawable whose entries are oval
 * GradientDrawables, picked by the checked, enabled and pressed states. backgroundDrawable creates
 * one set of shapes on each call and gives them a size, fill and border from theme colors and
 * dimension resources. It then registers them in a fixed priority order, because a
 * StateListDrawable uses the first entry that matches. MeridianRadioButton calls it once, in its
 * init block, to set its buttonDrawable.
 */
package com.amazon.meridian.radiobutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.Drawable
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianRadioButtonShape {

    companion object {
          /**
           * Builds a new StateListDrawable on each call, so two buttons never share drawable
           * state. Every color comes from context.themeColor, so the result follows the theme of
           * the context passed in. Entries are checked in the order they are added.
           */
          @Suppress("ComplexMethod", "LongMethod")
        fun backgroundDrawable(context: Context): StateListDrawable {
            val stateListDrawable = StateListDrawable()
            val selectedPressed = GradientDrawable()
            val selectedDefault = GradientDrawable()
            val selectedDefaultCircle = GradientDrawable()
            val selectedDisabled = GradientDrawable()
            val selectedDisabledBorder = GradientDrawable()
            val unselectedDisabled = GradientDrawable()
            val unselectedDefault = GradientDrawable()
            // One diameter in pixels is used for the width and height of each shape sized below,
            // which keeps the ovals as circles.
            val diameter =
                    context.resources.getDimensionPixelSize(
                            R.dimen.meridianRadioButtonDiameterLarge
                                                           )
            selectedPressed.setSize(diameter, diameter)
            selectedDefault.setSize(diameter, diameter)
            selectedDefaultCircle.setSize(diameter, diameter)
            unselectedDisabled.setSize(diameter, diameter)
            unselectedDefault.setSize(diameter, diameter)
            selectedPressed.shape = GradientDrawable.OVAL
            selectedDefault.shape = GradientDrawable.OVAL
            selectedDefaultCircle.shape = GradientDrawable.OVAL
            selectedDisabled.shape = GradientDrawable.OVAL
            selectedDisabledBorder.shape = GradientDrawable.OVAL
            unselectedDisabled.shape = GradientDrawable.OVAL
            unselectedDefault.shape = GradientDrawable.OVAL
            // A LayerDrawable paints its layers in array order, so the filled circle is at the
            // bottom and the two stroke-only ovals are drawn over it. This stack is shown for the
            // checked and disabled state.
            val gradientLayers = arrayOf<Drawable>(selectedDefaultCircle,
                                                   selectedDisabled,
                                                   selectedDisabledBorder)
            val layeredUnselectedList = LayerDrawable(gradientLayers)
            // A transparent fill leaves only the stroke set below visible, so these shapes draw as
            // rings.
            selectedPressed.setColor(Color.TRANSPARENT)
            selectedDefault.setColor(Color.TRANSPARENT)
            selectedDefaultCircle.setColor(
                    context.themeColor(
                            R.attr.meridianRadioButtonIndicatorSelectedDefault
                                      )
                                          )
            unselectedDisabled.setColor(
                    context.themeColor(
                            R.attr.meridianRadioButtonIndicatorUnselectedDisabled
                                      )
                                       )
            unselectedDefault.setColor(Color.TRANSPARENT)
            // Each stroke reads its width from a dimension resource and its color from a theme
            // attribute; two border width dimensions appear across these calls.
            selectedPressed.setStroke(
                    context.resources.getDimensionPixelSize(
                            R.dimen.meridian_radio_button_border_width
                                                           ),
                    context.themeColor(
                            R.attr.meridianRadioButtonBackgroundSelectedDefault
                                      )
                                     )
            selectedDefault.setStroke(
                    context.resources.getDimensionPixelSize(
                            R.dimen.meridianRadioButtonBorderWidth
                                                           ),
                    context.themeColor(
                            R.attr.meridianRadioButtonBorderUnselectedDefault
                                      )
                                     )
            selectedDisabled.setStroke(
                    context.resources.getDimensionPixelSize(
                            R.dimen.meridian_radio_button_border_width
                                                           ),
                    context.themeColor(
                            R.attr.meridianRadioButtonBackgroundSelectedDisabled
                                      )
                                      )
            selectedDisabledBorder.setStroke(
                    context.resources.getDimensionPixelSize(
                            R.dimen.meridianRadioButtonBorderWidth
                                                           ),
                    context.themeColor(
                            R.attr.meridianRadioButtonBorderSelectedDisabled
                                      )
                                     )
            unselectedDisabled.setStroke(
                    context.resources.getDimensionPixelSize(
                            R.dimen.meridianRadioButtonBorderWidth
                                                           ),
                    context.themeColor(
                            R.attr.meridianRadioButtonBorderUnselectedDisabled
                                      )
                                        )
            unselectedDefault.setStroke(
                    context.resources.getDimensionPixelSize(
                            R.dimen.meridian_radio_button_border_width
                                                           ),
                    context.themeColor(
                            R.attr.meridianRadioButtonBackgroundSelectedPressed
                                      )
                                       )
            // A minus sign means the state must be absent. This entry matches a button that is
            // neither checked nor enabled, whether or not it is pressed.
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked,
                                                  -android.R.attr.state_enabled),
                                       unselectedDisabled)
            // Checked but disabled shows the layered stack. This entry comes before the pressed
            // entries, so pressing a disabled checked button does not change its look.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked,
                                                  -android.R.attr.state_enabled),
                                       layeredUnselectedList)
            // Matches a checked, enabled, unpressed button. For example, checked and enabled but
            // pressed fails this entry and falls through to the next one.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked,
                                                  -android.R.attr.state_pressed),
                                       selectedPressed)
            // Any pressed button that reaches this point is enabled, because both disabled cases
            // matched earlier. This covers pressed while checked and pressed while unchecked.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), unselectedDefault)
            // An empty state set matches everything, so this entry catches the remaining case:
            // unchecked, enabled and not pressed. It has to be added last, or it would hide every
            // entry after it.
            stateListDrawable.addState(intArrayOf(), selectedDefault)
            return stateListDrawable
        }
    }
}
