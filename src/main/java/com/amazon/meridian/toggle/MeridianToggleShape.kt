/*
 * Builds the toggle's look as two state-list drawables: an oval thumb and a rounded track, each
 * holding one GradientDrawable per combination of checked, enabled or pressed. Colors come from
 * theme attributes through themeColor and sizes from dimension resources. So each call makes new
 * drawables for that context's theme. StateListDrawable shows the first entry whose state set
 * matches the view's state, so the order of the addState calls decides which shape wins.
 */
package com.amazon.meridian.toggle

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.amazon.meridian.R
import com.amazon.meridian.theme.themeColor

class MeridianToggleShape {

    companion object {

        fun thumbDrawable(context: Context): StateListDrawable {
            val selectedShape = GradientDrawable()
            val unSelectedShape = GradientDrawable()
            val unSelectedDisabledShape = GradientDrawable()
            val drawable = StateListDrawable()
            selectedShape.shape = GradientDrawable.OVAL
            unSelectedShape.shape = GradientDrawable.OVAL
            unSelectedDisabledShape.shape = GradientDrawable.OVAL
            // The thumb's diameter is the track height, so the circle fills the track from top to
            // bottom.
            val size = context.resources.getDimensionPixelSize(R.dimen.meridian_toggle_track_height)
            selectedShape.setSize(size, size)
            unSelectedShape.setSize(size, size)
            unSelectedDisabledShape.setSize(size, size)

            selectedShape.setColor(themeColor(context, R.attr.meridianToggleBallBackgroundSelectedDefault))
            unSelectedShape.setColor(themeColor(context, R.attr.meridianToggleBallBackgroundUnselectedDefault))
            unSelectedDisabledShape.setColor(themeColor(context, R.attr.meridianToggleBallBackgroundUnselectedDisabled))
            // The stroke is transparent. GradientDrawable insets its fill by half the stroke
            // width, so the visible circle sits smaller than its bounds and leaves a gap to the
            // track edge.
            val strokeSize = context.resources.getDimensionPixelSize(R.dimen.meridian_toggle_thumb_stroke)
            selectedShape.setStroke(strokeSize, ContextCompat.getColor(context, R.color.meridianTransparent))
            unSelectedShape.setStroke(strokeSize, ContextCompat.getColor(context, R.color.meridianTransparent))
            unSelectedDisabledShape.setStroke(strokeSize, ContextCompat.getColor(context, R.color.meridianTransparent))
            // A checked state matches this entry whether it is enabled or not, so a checked,
            // disabled thumb keeps the selected color. Only unchecked thumbs are split by enabled.
            drawable.addState(intArrayOf(android.R.attr.state_checked), selectedShape)
            drawable.addState(intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled), unSelectedShape)
            drawable.addState(intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled), unSelectedDisabledShape)
            return drawable
        }

        fun trackDrawable(context: Context): StateListDrawable {
            val selectedDisabledShape = GradientDrawable()
            val selectedShape = GradientDrawable()
            val selectedPressedShape = GradientDrawable()
            val unSelectedDisabledShape = GradientDrawable()
            val unSelectedShape = GradientDrawable()
            val unSelectedPressedShape = GradientDrawable()
            val drawable = StateListDrawable()
            val radius = context.resources.getDimensionPixelSize(R.dimen.meridianToggleTrackBorderRadius).toFloat()
            selectedDisabledShape.cornerRadius = radius
            selectedShape.cornerRadius = radius
            selectedPressedShape.cornerRadius = radius
            unSelectedDisabledShape.cornerRadius = radius
            unSelectedShape.cornerRadius = radius
            unSelectedPressedShape.cornerRadius = radius

            selectedDisabledShape.setColor(themeColor(context, R.attr.meridianToggleTrackBackgroundSelectedDisabled))
            selectedShape.setColor(themeColor(context, R.attr.meridianToggleTrackBackgroundSelectedDefault))
            selectedPressedShape.setColor(themeColor(context, R.attr.meridianToggleTrackBackgroundSelectedPressed))
            unSelectedDisabledShape.setColor(themeColor(context, R.attr.meridianToggleTrackBackgroundUnselectedDisabled))
            unSelectedShape.setColor(themeColor(context, R.attr.meridianToggleTrackBackgroundUnselectedDefault))
            unSelectedPressedShape.setColor(themeColor(context, R.attr.meridianToggleTrackBackgroundUnselectedPressed))
            val trackSize = context.resources.getDimensionPixelSize(R.dimen.meridianToggleTrackBorderWidth)

            // The checked-disabled track borrows the unselected-disabled border color. The
            // selected and selected-pressed shapes get no stroke at all.
            selectedDisabledShape.setStroke(trackSize, themeColor(context, R.attr.meridianToggleTrackBorderUnselectedDisabled))
            unSelectedDisabledShape.setStroke(trackSize, themeColor(context, R.attr.meridianToggleTrackBorderUnselectedDisabled))
            unSelectedShape.setStroke(trackSize, themeColor(context, R.attr.meridianToggleTrackBorderUnselectedDefault))
            unSelectedPressedShape.setStroke(trackSize, themeColor(context, R.attr.meridianToggleTrackBorderUnselectedDefault))
            // The first matching state wins, so more specific states are added first
            drawable.addState(intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled), selectedDisabledShape)
            // Disabled entries come before the pressed ones. For example, an unchecked, disabled
            // and pressed toggle stops here and never reaches the pressed shape.
            drawable.addState(intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled), unSelectedDisabledShape)
            drawable.addState(intArrayOf(-android.R.attr.state_checked, android.R.attr.state_pressed), unSelectedPressedShape)
            drawable.addState(intArrayOf(-android.R.attr.state_checked), unSelectedShape)
            // Only checked states reach this entry, because every unchecked state was caught
            // above. For example, checked, enabled and pressed fails the first four entries and
            // lands here.
            drawable.addState(intArrayOf(android.R.attr.state_pressed), selectedPressedShape)
            // An empty state set matches any state. This makes it the fallback for checked,
            // enabled and unpressed, and it must stay last or it would hide every later entry.
            drawable.addState(intArrayOf(), selectedShape)
            return drawable
        }
    }

}
