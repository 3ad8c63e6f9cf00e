/*
 * A list row with an optional icon, a key line and a value line, whose binding, tap handling and
 * filter matching are delegated to an event callback. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder works in order: it picks the value color, lets the callback fill the views,
 * then wires or clears the tap handling. A row is tappable only when the callback's log label is
 * non-empty. The lambda constructor wraps the lambda in an IconTwoLineItemEventBase that uses the
 * key as its label, so such rows are tappable whenever the key is non-empty.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class IconTwoLineItem(
    var key: String = "",
    var value: String = "",
    val icon: Int? = null,
    var valueTextColor: Int = Color.GRAY,
    private val eventCallback: IconTwoLineItemEventCallback = object : IconTwoLineItemEventCallback {
        override fun getLogLabel(): String = ""
    }
) : RecyclerViewAdapterItem<IconTwoLineItemViewHolder> {

    // The onTap lambda runs only on tap; binding and filtering keep the interface defaults.
    constructor(
        key: String = "",
        value: String = "",
        icon: Int? = null,
        valueTextColor: Int = Color.GRAY,
        onTap: () -> Unit
    ) : this(key, value, icon, valueTextColor, object : IconTwoLineItemEventBase(key) {
        override fun onTap(iconTwoLineItem: IconTwoLineItem, iconTwoLineItemViewHolder: IconTwoLineItemViewHolder) {
            onTap.invoke()
        }
    })

    // The layout id serves as both the view type and the tag key under which the row background is
    // stashed.
    override val type = R.layout.list_item_icon_two_lines

    override fun onCreateViewHolder(viewGroup: ViewGroup): IconTwoLineItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(type, viewGroup, false)
        return IconTwoLineItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is IconTwoLineItemViewHolder) {
            val context = viewHolder.valueTextView.context
            val defaultValueColor = ThemeColorProvider.getColor(context, ThemeColorProvider.ControlType.TEXT_SECONDARY)

            // Color.GRAY is the marker for "use the theme's secondary text color", so passing
            // Color.GRAY explicitly also gets the theme color, never literal gray.
            if (valueTextColor == Color.GRAY) {
                viewHolder.valueTextView.setTextColor(defaultValueColor)
            } else {
                viewHolder.valueTextView.setTextColor(valueTextColor)
            }

            eventCallback.onBind(this, viewHolder)

            // For a tappable binding, any background stashed by an earlier non-tappable binding of
            // this holder is restored, bringing back the ripple.
            if (!TextUtils.isEmpty(eventCallback.getLogLabel())) {
                (viewHolder.keyValueContainer.getTag(type) as? Drawable)?.let { viewHolder.keyValueContainer.background = it }
                viewHolder.keyValueContainer.setOnClickListener {
                    // The tap is logged under the callback's label before the callback's onTap
                    // runs.
                    Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, eventCallback.getLogLabel()))
                    eventCallback.onTap(this, viewHolder)
                }
            } else {
                // Holders are recycled, so a listener and ripple left by an earlier tappable
                // binding must be removed here. The background is kept so a later tappable binding
                // can put it back.
                viewHolder.keyValueContainer.background?.let { viewHolder.keyValueContainer.setTag(type, it) }
                viewHolder.keyValueContainer.background = null
                viewHolder.keyValueContainer.setOnClickListener(null)
            }
        }
    }

    // Matching is case-insensitive substring matching, so "abc" matches a key "xABCy"; the
    // callback can widen the match but not narrow it.
    override fun filter(filterText: String): Boolean {
        return key.contains(filterText, true) || value.contains(filterText, true)
            || eventCallback.filter(filterText)
    }

}
