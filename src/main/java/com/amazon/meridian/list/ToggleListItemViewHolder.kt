/*
 * Caches the label and toggle of one list row when the holder is built, for a RecyclerView adapter
 * to bind.
 */
package com.amazon.meridian.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.toggle.MeridianToggle

internal class ToggleListItemViewHolder : RecyclerView.ViewHolder {
    constructor(view: View) : super(view) {
        // A missing or differently typed view makes the cast throw.
        label = view.findViewById<View>(R.id.meridian_label) as MeridianText
        toggle = view.findViewById<View>(R.id.meridian_toggle) as MeridianToggle
    }

    val label: MeridianText
    val toggle: MeridianToggle
}
