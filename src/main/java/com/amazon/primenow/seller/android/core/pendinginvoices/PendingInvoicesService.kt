/*
 * Declares the lookup of pending-invoice details. A request made of status and task-type strings
 * goes in, and the list of details comes back through the callback instead of a return value.
 */
package com.amazon.primenow.seller.android.core.pendinginvoices

import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesDetails
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface PendingInvoicesService {
    fun fetchPendingInvoicesDetails(request: PendingInvoicesRequest, callback: ServiceCallbackWithResponse<List<PendingInvoicesDetails>>)
}
