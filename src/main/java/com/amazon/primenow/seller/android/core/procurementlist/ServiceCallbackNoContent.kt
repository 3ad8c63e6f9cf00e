/*
 * Callback for remote calls that return no data on success, plus the inherited error path.
 */
package com.amazon.primenow.seller.android.core.procurementlist

interface ServiceCallbackNoContent : ServiceCallbackError {
    fun onSuccess()
}
