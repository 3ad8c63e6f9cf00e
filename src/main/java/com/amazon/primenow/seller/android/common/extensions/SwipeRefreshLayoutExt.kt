/*
 * Installs a swipe-to-refresh listener that logs a swipe event before running the caller's refresh
 * callback.
 */
package com.amazon.primenow.seller.android.common.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent

fun SwipeRefreshLayout.setLoggableOnRefreshListener(
    label: String,
    onRefresh: () -> Unit
) {
    setOnRefreshListener {
        // "orders" is logged as "ordersRefresh", because no separator is added.
        Logger.log(UserActionEvent(UserActionEvent.EventType.SWIPE, label + "Refresh"))
        onRefresh()
    }
}
