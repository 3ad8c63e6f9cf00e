/*
 * Declares asynchronous invoice calls whose results arrive through callbacks rather than as return
 * values.
 */
package com.amazon.primenow.seller.android.core.invoice

import com.amazon.primenow.seller.android.core.invoice.model.CreateInvoiceRequest
import com.amazon.primenow.seller.android.core.invoice.model.Invoice
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface InvoiceService {

    /**
     * The result is a String. Because of "in", a callback typed for a supertype such as Any is
     * also accepted.
     */
    fun createInvoice(request: CreateInvoiceRequest, callback: ServiceCallbackWithResponse<in String>)

    /**
     * Delivers every invoice for the aggregation id as one list.
     */
    fun fetchInvoice(aggregationId: String, callback: ServiceCallbackWithResponse<in List<Invoice>>)
}
