/*
 * Shared singleton no-op callback for places that need a () -> Unit action.
 */
package com.amazon.primenow.seller.android.pickitems

internal object EmptyRefreshAction : () -> Unit {
    override fun invoke() {
        // Do Nothing
    }
}
