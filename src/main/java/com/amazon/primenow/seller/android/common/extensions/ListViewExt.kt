/*
 * Sets an item click listener that first logs a tap labelled with the clicked item's toString,
 * then passes only the position to the caller.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.widget.ListView
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent

fun ListView.setLoggableOnItemClickListener(
    onItemClick: (position: Int) -> Unit
) {
    setOnItemClickListener { _, _, position, _ ->
        Logger.log(
            UserActionEvent(
                UserActionEvent.EventType.TAP,
                getItemAtPosition(position).toString(),
            )
        )
        onItemClick(position)
    }
}
