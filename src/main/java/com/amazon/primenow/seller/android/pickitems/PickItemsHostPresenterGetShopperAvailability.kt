/*
 * Builds an error callback that ignores the ErrorResponse it receives and only runs onComplete, so
 * no error details reach the caller.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal fun shopperAvailabilityErrorHandler(onComplete: () -> (Unit)): (ErrorResponse) -> Unit {
    return {
        onComplete.invoke()
    }
}
