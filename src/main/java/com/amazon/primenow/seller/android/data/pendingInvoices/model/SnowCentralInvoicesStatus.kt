/*
 * Maps one invoice-status entry from the service response into the core PendingInvoicesDetails
 * model. transform checks the four nullable fields in declaration order and throws
 * SnowFillMissingPropertyException naming the first absent one. Only when all four are present
 * does it convert both time windows through their own transform and build the result.
 */
package com.amazon.primenow.seller.android.data.pendingInvoices.model

import com.amazon.primenow.seller.android.core.pendinginvoices.model.DeliveryAssociateAssignmentStatus
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesDetails
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillTimeWindow
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowCentralInvoicesStatus(
    val customerOrderId: String? = null,
    val pickingTimeWindow: SnowFillTimeWindow? = null,
    val transportationTimeWindow: SnowFillTimeWindow? = null,
    val deliveryAssociateAssignmentStatus: DeliveryAssociateAssignmentStatus? = null,
) : Transformable<PendingInvoicesDetails> {
    override fun transform(): PendingInvoicesDetails {
        // All properties are validated before any nested transform runs
        val customerOrderId = customerOrderId
            ?: throw SnowFillMissingPropertyException("customerOrderId")
        val pickingTimeWindow = pickingTimeWindow
            ?: throw SnowFillMissingPropertyException("pickingTimeWindow")
        val transportationTimeWindow = transportationTimeWindow
            ?: throw SnowFillMissingPropertyException("transportationTimeWindow")
        val deliveryAssociateAssignmentStatus = deliveryAssociateAssignmentStatus
            ?: throw SnowFillMissingPropertyException("deliveryAssociateAssignmentStatus")
        // deliveryAssociateAssignmentStatus is already a core type, so it is passed through as-is,
        // while the two SnowFillTimeWindow values need converting. An exception from either
        // window's transform propagates out unchanged.
        return PendingInvoicesDetails(
            customerOrderId,
            pickingTimeWindow.transform(),
            transportationTimeWindow.transform(),
            deliveryAssociateAssignmentStatus,
        )
    }
}
