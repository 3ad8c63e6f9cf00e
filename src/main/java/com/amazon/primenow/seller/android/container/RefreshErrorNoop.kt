package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Shared no-op callback for refresh error
 */
internal object RefreshErrorNoop : (ErrorResponse) -> Unit {
    /**
     * Ignores the error; refreshFailure still shows the fetch error after calling this.
     */
    override fun invoke(it: ErrorResponse) {
        // No-op
    }
}
