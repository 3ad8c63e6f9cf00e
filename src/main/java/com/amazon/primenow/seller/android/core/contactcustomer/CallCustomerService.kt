/*
 * Declares a callback-based contract for calling the customer of an aggregation, given a device
 * id; completion arrives through a no-content callback.
 */
package com.amazon.primenow.seller.android.core.contactcustomer

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType

interface CallCustomerService {

    fun callCustomer(
        deviceId: String,
        aggregationId: String,
        aggregationIdType: AggregationIdType,
        callback: ServiceCallbackNoContent,
    )
}
