/*
 * Holds a switch row's icon and switch views, looked up once per inflated view, so ListItemSwitch
 * can rebind them whenever the row is recycled.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

class ListItemSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val iconView = view.findViewById<ImageView>(R.id.item_icon)
    val switch = view.findViewById<Switch>(R.id.item_switch)
}
