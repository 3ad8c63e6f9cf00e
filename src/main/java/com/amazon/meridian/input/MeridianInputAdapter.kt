/*
 * Supplies the collapsed header view for a dropdown select. Each call inflates a header with a
 * text and an icon, or reuses a recycled one, then colors both from the parent's current enabled
 * state. A holder stored in the view's tag means findViewById runs only once per inflated view.
 */
package com.amazon.meridian.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.select.MeridianSelect
import com.amazon.meridian.select.MeridianSelectAdapterBase
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.Theme
import com.amazon.meridian.theme.themeColor

/**
 * Dropdown adapter whose header shows the selected item next to an icon.
 */
class MeridianInputAdapter internal constructor(context: Context, items: ArrayList<String>) :
        MeridianSelectAdapterBase(context, items, MeridianSelect.Type.DROPDOWN) {

    private class HeaderViewHolder(view: View) {
        val text: MeridianText = view.findViewById(R.id.meridian_input_select_text)
        val icon: MeridianIcon = view.findViewById(R.id.meridian_input_select_icon)
    }

    /**
     * Colors are set only here, so a change to the parent's enabled state shows up only after
     * getView runs again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: HeaderViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.meridian_input_select_header, parent, false)
            holder = HeaderViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // This assumes every convertView was inflated by the branch above. A view whose tag is
            // not a HeaderViewHolder throws ClassCastException.
            holder = view.tag as HeaderViewHolder
        }

        if (parent.isEnabled) {
            holder.icon.setTint(context.themeColor(R.attr.meridianInputForegroundDefault))
        } else {
            holder.icon.setTint(context.themeColor(R.attr.meridianInputForegroundDisabled))
        }

        holder.text.isEnabled = parent.isEnabled
        // position indexes mItems directly, so it must be less than the item count.
        holder.text.text = mItems[position]
        holder.text.setTextColor(Theme.textColorStateList(context))
        return view
    }
}
