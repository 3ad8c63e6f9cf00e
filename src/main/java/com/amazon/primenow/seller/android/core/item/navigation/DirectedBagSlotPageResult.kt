/*
 * Holds the outcome of the bag-slot page: an action and, when a slot was chosen, the chosen cart
 * slot and an optional container.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container

class DirectedBagSlotPageResult {

    enum class Action {
        SLOT_SELECTED,
        BAG_FULL,
        CANCELED,
    }

    val action: Action
    /**
     * This is non-null only when the result was built through the slot constructor.
     */
    val cartSlot: CartSlot?
    val container: Container?

    constructor(action: Action) {
        // This constructor is for results without a slot, such as BAG_FULL or CANCELED. Passing
        // SLOT_SELECTED here still gives a null cartSlot.
        this.action = action
        this.cartSlot = null
        this.container = null
    }

    constructor(cartSlot: CartSlot, container: Container?) {
        // The action is fixed to SLOT_SELECTED whenever a cart slot is supplied.
        this.action = Action.SLOT_SELECTED
        this.cartSlot = cartSlot
        this.container = container
    }
}
