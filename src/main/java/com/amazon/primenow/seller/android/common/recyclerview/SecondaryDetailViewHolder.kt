/*
 * Fills a detail row with title, value and secondary text, and makes the row clickable only when
 * an action is supplied.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.View
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener

class SecondaryDetailViewHolder(view: View) : DetailViewHolder(view) {

    private val secondaryValue: TextView = view.findViewById(R.id.secondary_value)

    fun bindData(titleText: String, valueText: String, secondaryText: String, onClick: (() -> Unit)? = null) {
        title.text = titleText
        value.text = valueText
        secondaryValue.text = secondaryText
        // When onClick is null, the row's existing click listener is cleared.
        if (onClick == null) view.setOnClickListener(null)
        onClick?.apply {
            // The log label is the value text just set, so valueText "3" logs clicks under "3".
            view.setLoggableOnClickListener(logLabel = value.text.toString()) {
                onClick()
            }
        }
    }
}
