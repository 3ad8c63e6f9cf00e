/*
 * Maps each pick outcome to the lowercase string that PickItemEvent logs under "action".
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class PickItemAction(val action: String) {
    FULFILL("fulfill"),
    REPLACE("replace"),
    SHORT("short")
}
