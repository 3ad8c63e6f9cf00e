/*
 * An open adapter item for a key/value row. Binding is handed to the callback's onBind. Tapping is
 * enabled only when the callback returns a non-empty log label, and each tap is logged before
 * onTap runs.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

open class ListItem(
    var key: String = "",
    var value: String = "",
    private val eventCallback: ListItemEventCallback = object : ListItemEventCallback {
        private val logLabel = ""

        override fun getLogLabel(): String = logLabel
    }
) : RecyclerViewAdapterItem<ListItemViewHolder> {
    override val type: Int = R.layout.list_item

    override fun onCreateViewHolder(viewGroup: ViewGroup): ListItemViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(type, viewGroup, false)
        return ListItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ListItemViewHolder) {
            eventCallback.onBind(this, viewHolder)
            // isEmpty treats both null and "" as empty, so either one takes the non-clickable
            // branch.
            if (!TextUtils.isEmpty(eventCallback.getLogLabel())) {
                viewHolder.keyValueContainer.setOnClickListener {
                    // The label is read again at tap time; orEmpty guards against it having become
                    // null since the bind.
                    Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, eventCallback.getLogLabel().orEmpty()))
                    eventCallback.onTap(this, viewHolder)
                }
            } else {
                // Without a label, the container background and click handling are removed.
                viewHolder.keyValueContainer.background = null
                viewHolder.keyValueContainer.setOnClickListener(null)
                // This must come after setOnClickListener(null), because that call marks the view
                // clickable again.
                viewHolder.keyValueContainer.isClickable = false
            }
        }
    }
}
