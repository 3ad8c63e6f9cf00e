/*
 * Radio button themed by meridianRadioButtonStyle that draws its indicator with the state-based
 * drawable from MeridianRadioButtonShape.
 */
package com.amazon.meridian.radiobutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.amazon.meridian.R

class MeridianRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs, R.attr.meridianRadioButtonStyle) {

    init {
        buttonDrawable = MeridianRadioButtonShape.backgroundDrawable(context)
        // The extra spacing is the target line height minus the text size, so a 20px line height
        // with 14px text adds 6px.
        val lineSpacingExtra =
            resources.getDimensionPixelSize(R.dimen.meridianTextLineHeightB300) - textSize
        setLineSpacing(lineSpacingExtra, 1f)
    }
}
