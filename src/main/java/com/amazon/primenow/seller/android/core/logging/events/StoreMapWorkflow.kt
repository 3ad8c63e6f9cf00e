/*
 * Store map workflow values whose toString gives a readable label, so ITEM_NOT_FOUND prints Item
 * Not Found.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class StoreMapWorkflow(private val value: String) {
    ITEM_DETAIL("Item Detail"),
    ITEM_NOT_FOUND("Item Not Found");

    override fun toString(): String {
        return value
    }
}
