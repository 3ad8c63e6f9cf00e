/*
 * Backs one labelled on/off row for a RecyclerView adapter. The item inflates its own layout. On
 * bind it copies its icon, label and state onto a ListItemSwitchViewHolder, then adds a listener
 * that logs a tap, saves the new state in the item and passes it to onChanged.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class ListItemSwitch(
    var key: String,
    var enabled: Boolean,
    val icon: Int? = null,
    private val onChanged: (Boolean) -> Unit,
) : RecyclerViewAdapterItem<ListItemSwitchViewHolder> {

    override val type = R.layout.list_switch_item
    override fun onCreateViewHolder(viewGroup: ViewGroup): ListItemSwitchViewHolder {
        return ListItemSwitchViewHolder(LayoutInflater.from(viewGroup.context).inflate(type, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ListItemSwitchViewHolder) {

            // With no icon the image is cleared, so a recycled row does not keep an earlier item's
            // icon.
            icon?.let { viewHolder.iconView.setImageResource(it) } ?: viewHolder.iconView.setImageDrawable(null)
            viewHolder.switch.text = key
            // The old listener is removed before isChecked is set, so the reused switch does not
            // log a tap or call onChanged for a change the user never made.
            viewHolder.switch.setOnCheckedChangeListener(null)
            viewHolder.switch.isChecked = enabled

            viewHolder.switch.setOnCheckedChangeListener { _, isChecked ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, key))
                enabled = isChecked
                onChanged(isChecked)
            }
        }
    }
}
