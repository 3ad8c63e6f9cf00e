/*
 * Shared error half of every service callback, which receives the error response for a remote
 * call.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface ServiceCallbackError {
    fun onError(errorResponse: ErrorResponse)
}
