/*
 * Lists the selectable work profiles; the presenter maps each constant to an action.
 */
package com.amazon.primenow.seller.android.core.profile

enum class WorkProfile {
    REGULAR,
    RESCUE,
    PICKUP_ONLY,
    PICKING_MANUAL_ONLY,
    MANAGER
}
