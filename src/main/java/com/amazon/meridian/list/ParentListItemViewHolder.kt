/*
 * Holds five child views of one list row, looked up once when the holder is built, so a
 * RecyclerView adapter can bind the label, text, value and both icons without repeated lookups.
 */
package com.amazon.meridian.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.text.MeridianText

class ParentListItemViewHolder : RecyclerView.ViewHolder {
    constructor(view: View) : super(view) {
        // Each lookup is cast without a null check, so a row layout missing any of these IDs, or
        // using another view type for one, throws here.
        label = view.findViewById<View>(R.id.meridian_list_item_label) as MeridianText
        text = view.findViewById<View>(R.id.meridian_list_item_text) as MeridianText
        value = view.findViewById<View>(R.id.meridian_value) as MeridianText
        icon = view.findViewById<View>(R.id.meridian_icon) as MeridianIcon
        chevron = view.findViewById<View>(R.id.meridian_chevron) as MeridianIcon
    }

    val label: MeridianText
    val text: MeridianText
    val value: MeridianText
    val icon: MeridianIcon
    val chevron: MeridianIcon
}
