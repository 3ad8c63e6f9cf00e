/*
 * Callback that receives the typed response on success. It is contravariant, so a callback
 * accepting a supertype also fits.
 */
package com.amazon.primenow.seller.android.core.procurementlist

interface ServiceCallbackWithResponse<in ResponseType> : ServiceCallbackError {
    fun onSuccess(successResponse: ResponseType)
}
