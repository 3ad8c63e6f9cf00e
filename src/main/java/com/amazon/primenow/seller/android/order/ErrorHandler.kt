/*
 * Gives a callback for aggregate procurement list errors whose empty default lets implementers
 * skip it.
 */
package com.amazon.primenow.seller.android.order

interface ErrorHandler {

    fun handleProcurementListAggregateError(
        onTryAgain: () -> Unit
    ) {
    }
}
