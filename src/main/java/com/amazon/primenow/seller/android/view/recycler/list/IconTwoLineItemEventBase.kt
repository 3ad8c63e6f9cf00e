package com.amazon.primenow.seller.android.view.recycler.list

/**
 * Base class for the event callback on a RecyclerView item.
 *
 * This class relies on the interface's default implementations for all other
 * methods, for use with the following constructor:
 * { IconTwoLineItem(key, value, R.integer.some_icon, eventCallback = object : IconTwoLineItemEventBase(key) { SOME OVERRIDES })
 *
 *
 * @param key The log label associated with the view.
 */
open class IconTwoLineItemEventBase(key: String = ""): IconTwoLineItemEventCallback {
    /**
     * The key is kept only as the log label. An empty key disables tap handling in
     * IconTwoLineItem.
     */
    private val logLabel: String = key

    override fun getLogLabel() = logLabel
}
