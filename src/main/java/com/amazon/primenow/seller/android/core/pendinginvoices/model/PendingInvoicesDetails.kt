/*
 * A plain holder for one order's picking and transportation windows and its delivery associate
 * assignment state. It is not a data class, so instances compare by identity.
 */
package com.amazon.primenow.seller.android.core.pendinginvoices.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TimeWindow

class PendingInvoicesDetails(
    val orderId: String,
    val pickingTimeWindow: TimeWindow,
    val transportationTimeWindow: TimeWindow,
    val deliveryAssociateAssignmentStatus: DeliveryAssociateAssignmentStatus
)
