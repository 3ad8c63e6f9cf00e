/*
 * Builds the drop-down rows shared by Meridian select adapters and leaves the closed header to
 * subclasses. Each row is one MeridianText, reused through a holder in its tag. Its background
 * depends on the row's position and on whether the type is DROPDOWN.
 */
package com.amazon.meridian.select

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor

abstract class MeridianSelectAdapterBase(
    context: Context,
    mItems: ArrayList<String>,
    mSpinnerType: MeridianSelect.Type
) : ArrayAdapter<String>(context, R.layout.meridian_select_header, mItems) {

    var mSpinnerType: MeridianSelect.Type = mSpinnerType
    /**
     * Rows read this field, not ArrayAdapter's own list. Assigning another list here changes the
     * row text but not the count ArrayAdapter reports.
     */
    var mItems: ArrayList<String> = mItems

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        parent.setPadding(0, 0, 0, 0)
        val isDropdown = mSpinnerType == MeridianSelect.Type.DROPDOWN
        var view = convertView
        val holder: DropDownViewHolder

        if (view == null) {
            // The drop-down layout's root must be a MeridianText, or this cast fails.
            view = LayoutInflater.from(context).inflate(R.layout.meridian_select_drop_down, parent, false) as MeridianText
            holder = DropDownViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as DropDownViewHolder
        }

        // With 3 items, row 0 gets START, row 1 gets INTERIOR and row 2 gets END. A single item is
        // row 0 and takes START, because that check comes first.
        if(position == 0){
            holder.text.background = MeridianSelectShape.dropDownBackgroundDrawable(context, MeridianSelectShape.Position.START, isDropdown)
        } else if(position == mItems.size - 1){
            holder.text.background = MeridianSelectShape.dropDownBackgroundDrawable(context, MeridianSelectShape.Position.END, isDropdown)
        } else {
            holder.text.background = MeridianSelectShape.dropDownBackgroundDrawable(context, MeridianSelectShape.Position.INTERIOR, isDropdown)
        }

        holder.text.text = mItems[position]
        holder.text.setTextColor(selectDropDownTextColorStateList())

        return view

    }

    /**
     * The first matching spec wins, so any item that is neither activated nor pressed gets the
     * default color. An enabled item that is pressed or activated gets the selected color.
     */
    private fun selectDropDownTextColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_activated, -android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            themeColor(context, R.attr.meridianOptionListOptionForegroundDefault),
            themeColor(context, R.attr.meridianOptionListOptionForegroundSelected),
            themeColor(context, R.attr.meridianOptionListOptionForegroundDisabledDefault)
        )

        return ColorStateList(states, colors)
    }

    private class DropDownViewHolder(view: MeridianText) {
        val text: MeridianText = view
    }

}
