/*
 * Lists the two foreground and background transitions along with the string each one logs.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class AppStateTransition(val value: String) {
    ENTER_FOREGROUND("enterForeground"),
    ENTER_BACKGROUND("enterBackground")
}
