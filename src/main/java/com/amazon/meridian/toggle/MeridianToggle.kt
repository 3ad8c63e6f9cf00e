/*
 * A SwitchCompat styled through the meridianToggleStyle theme attribute, with its thumb and track
 * replaced by state-list drawables from MeridianToggleShape; the checked, listener and enabled
 * overrides only pass through to SwitchCompat.
 */
package com.amazon.meridian.toggle

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.amazon.meridian.R

class MeridianToggle @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    SwitchCompat(context, attributeSet, R.attr.meridianToggleStyle) {

    /**
     * Runs after the superclass constructor has applied the style, so these drawables replace any
     * thumb or track set there.
     */
    init {
        thumbDrawable = MeridianToggleShape.thumbDrawable(context)
        trackDrawable = MeridianToggleShape.trackDrawable(context)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

}
