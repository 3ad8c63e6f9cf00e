/*
 * Caches the label and action MeridianText views of an action row so the adapter can bind them
 * without searching the view again.
 */
package com.amazon.meridian.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText

class ActionListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val label = view.findViewById<View>(R.id.meridian_label) as MeridianText
  val action = view.findViewById<View>(R.id.meridian_action) as MeridianText
}
