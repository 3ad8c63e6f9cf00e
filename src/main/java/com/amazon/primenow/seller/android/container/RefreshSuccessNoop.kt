package com.amazon.primenow.seller.android.container

/**
 * Shared no-op callback for refresh success
 */
internal object RefreshSuccessNoop : () -> Unit {
    /**
     * Does nothing, so this one shared instance can stand in for any success callback.
     */
    override fun invoke() {
        // No-op
    }
}
