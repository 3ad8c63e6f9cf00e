/*
 * Possible outcomes recorded for a task item during picking.
 */
package com.amazon.primenow.seller.android.pickitems

enum class TaskItemAction {
    FULFILLED,
    REPLACED,
    SHORTED,
    REMOVED,
    UPDATED
}
