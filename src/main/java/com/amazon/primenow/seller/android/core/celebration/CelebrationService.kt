/*
 * Asynchronous service contract for fetching pending rewards and acknowledging them by identifier,
 * with results delivered through callbacks.
 */
package com.amazon.primenow.seller.android.core.celebration

import com.amazon.primenow.seller.android.core.celebration.model.PendingRewards
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface CelebrationService {
    /**
     * The result arrives through the callback rather than a return value.
     */
    fun getPendingRewards(callback: ServiceCallbackWithResponse<PendingRewards>)

    /**
     * The identifiers correspond to Reward.ids values from pending rewards.
     */
    fun acknowledgeRewards(
        ids: List<String>,
        callback: ServiceCallbackNoContent,
    )
}
