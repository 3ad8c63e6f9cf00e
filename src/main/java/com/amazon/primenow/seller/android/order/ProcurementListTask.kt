/*
 * Enumerates the procurement list task values, from INTERRUPT to COMPLETE.
 */
package com.amazon.primenow.seller.android.order

enum class ProcurementListTask {
    INTERRUPT, ITEMS, SUGGESTIONS, REPLACEMENT, PRESELECTED_REPLACEMENT, SALVAGE_CONTAINERS, SALVAGE_ITEMS, COMPLETE
}
