/*
 * Callback wrapper that runs the given onSuccess each time it is invoked.
 */
package com.amazon.primenow.seller.android.pickitems

internal class ShopperAvailabilityRefreshAction(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSuccess()
    }
}
