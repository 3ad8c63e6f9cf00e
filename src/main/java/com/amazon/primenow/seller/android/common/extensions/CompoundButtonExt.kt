/*
 * Compound button helpers that wrap the checked-change listener with user-action logging, and that
 * clear the listener.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.widget.CompoundButton
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent

fun CompoundButton.setLoggableOnCheckedChangeListener(
    logLabel: String,
    traceProperties: Map<String, Any> = mapOf(),
    onCheckedChangeListener: (buttonView: CompoundButton, isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { buttonView, isChecked ->
        val mergedTraceProperties = traceProperties + mapOf("isChecked" to isChecked)
        Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, logLabel, mergedTraceProperties))
        // Runs only after the tap has been logged.
        onCheckedChangeListener(buttonView, isChecked)
    }
}

fun CompoundButton.removeOnCheckedChangeListener() {
    setOnCheckedChangeListener(null)
}
