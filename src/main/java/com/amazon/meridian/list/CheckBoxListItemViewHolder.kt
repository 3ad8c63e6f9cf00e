/*
 * Caches the single MeridianCheckbox of a check box row, which shows both the item's label and its
 * checked state.
 */
package com.amazon.meridian.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R
import com.amazon.meridian.checkbox.MeridianCheckbox

class CheckBoxListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val checkBox = view.findViewById<View>(R.id.meridian_check_box) as MeridianCheckbox
}
