package com.amazon.primenow.seller.android.home

/**
 * Stateless singleton, so one shared instance serves every reject callback.
 */
internal object FlexInRejectAction : () -> Unit {

    // Rejecting takes no action.
    override fun invoke() {
    }
}
