/*
 * Installs an editor-action listener that reacts only to the chosen IME actions, which default to
 * Done, and logs an edit-action event with the action ID before calling the handler.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent

fun TextView.setLoggableEditActionListener(
    label: String,
    editActions: List<Int> = listOf(EditorInfo.IME_ACTION_DONE),
    onEditAction: () -> Boolean
) {
    setOnEditorActionListener { _, actionId, _ ->
        if (editActions.contains(actionId)) {
            Logger.log(UserActionEvent(
                UserActionEvent.EventType.EDIT_ACTION,
                label,
                mapOf(
                    "actionID" to actionId
                )
            ))
            onEditAction()
        } else {
            // Returning false lets the system handle other actions normally.
            false
        }
    }
}
