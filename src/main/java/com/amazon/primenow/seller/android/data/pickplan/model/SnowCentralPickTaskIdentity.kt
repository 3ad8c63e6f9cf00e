/*
 * Converts a network-side pick task identity with nullable fields into the core PickTaskIdentity,
 * and rejects the payload when either field is absent.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTaskId
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowCentralPickTaskIdentity(
    val taskIdentity: SnowCentralTaskId? = null,
    val containerCustomerOrderId: String? = null
): Transformable<PickTaskIdentity> {
    /**
     * Checks taskIdentity before containerCustomerOrderId, so when both are null the exception
     * names taskIdentity. The nested task id is converted through its own transform.
     */
    override fun transform(): PickTaskIdentity {
        if (taskIdentity == null) {
            throw SnowFillMissingPropertyException("taskIdentity");
        }
        if (containerCustomerOrderId == null) {
            throw SnowFillMissingPropertyException("containerCustomerOrderId");
        }
        return PickTaskIdentity(
            taskId = taskIdentity.transform(),
            orderId = containerCustomerOrderId
        )
    }
}
