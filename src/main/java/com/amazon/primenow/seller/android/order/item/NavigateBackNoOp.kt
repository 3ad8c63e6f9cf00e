/*
 * A singleton no-argument callback whose invoke deliberately does nothing.
 */
package com.amazon.primenow.seller.android.order.item

object NavigateBackNoOp : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
