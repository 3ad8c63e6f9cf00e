/*
 * Lists the work modes a shopper can hold together; ShopperAvailability derives demo mode and the
 * work profile from some of them.
 */
package com.amazon.primenow.seller.android.core.shopperavailability.model

enum class ShopperMode {
    PICKING,
    PICKING_DEMO,
    PICKING_PICKLIST_ID,
    PICKING_PICKLIST_ID_DEMO,
    PICKING_PICK_PLAN_ID,
    PICKING_PICK_PLAN_ID_DEMO,
    PICKING_MANUAL_ONLY,
    DROP_OFF,
    DROP_OFF_ONLY,
    GATHER_TO_CPL,
    DELIVER_FROM_CPL,
    REVERSE_TO_WALL,
    CHECK_IN_ASSISTANCE,
    RESCUE,
    WEB_TASK,
    MANAGER,
}
