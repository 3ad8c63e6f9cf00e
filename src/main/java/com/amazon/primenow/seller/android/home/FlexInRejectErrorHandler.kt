/*
 * A stateless singleton that fits anywhere an ErrorResponse callback is expected.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal object FlexInRejectErrorHandler : (ErrorResponse) -> Unit {

    // Errors from rejecting are ignored.
    override fun invoke(errorResponse: ErrorResponse) {
    }
}
