package com.amazon.primenow.seller.android.common.web

/**
 * Defines post navigation actions to perform
 */
enum class NextAction {
    /**
     * Handed to the view together with the refreshed aggregate.
     */
    REPICK_PROCUREMENT_LIST_ACTIVITY_START_ITEMS
}
