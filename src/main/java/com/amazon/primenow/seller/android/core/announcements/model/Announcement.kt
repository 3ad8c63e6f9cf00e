/*
 * Holds an announcement's identity, title and required action; it is not actionable unless stated.
 */
package com.amazon.primenow.seller.android.core.announcements.model

import java.io.Serializable

data class Announcement(
    val id: String,
    val revision: String,
    val title: String,
    val requiredAction: Action,
    val isActionable: Boolean = false
) : Serializable {
    /**
     * The action is either acknowledging or viewing.
     */
    enum class Action {ACKNOWLEDGE, VIEW}
}
