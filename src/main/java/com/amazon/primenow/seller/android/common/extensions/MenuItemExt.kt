/*
 * Logs a menu item tap as a user-action event, labelled with the given text plus "_MenuItem", e.g.
 * "save_MenuItem".
 */
package com.amazon.primenow.seller.android.common.extensions

import android.view.MenuItem
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent

fun MenuItem.logTapEvent(logLabel: String) {
    Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, "${logLabel}_MenuItem"))
}
