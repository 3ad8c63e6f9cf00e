/*
 * Lists the workflow stages of a procurement task, with UNKNOWN as a catch-all value.
 */
package com.amazon.primenow.seller.android.core.navigation

enum class ProcurementTaskWorkflow {
    PROCUREMENT_LIST,
    ITEM_MODIFICATION,
    ITEM_PICKING,
    ITEM_PACKAGING,
    ITEM_NOT_FOUND,
    REPLACEMENT,
    REPLACEMENT_RESPONSE,
    ALTERNATE_REPLACEMENT,
    CONTAINERS,
    CONFIRM_CONTAINERS,
    STAGING,
    CELEBRATION,
    UNABLE_TO_SCAN,
    HOME,
    UNKNOWN
}
