/*
 * Implements the celebration service with two calls to the same celebration endpoint. A GET reads
 * pending rewards, with the body parsed as SnowPendingRewards. A PUT acknowledges rewards by
 * sending their ids. In both calls the caller's callback is wrapped by the shared
 * SnowCoreNetworkClient success and error handlers, and errors are parsed as
 * SnowCoreErrorResponse.
 */
package com.amazon.primenow.seller.android.data.celebration

import com.amazon.primenow.seller.android.core.celebration.CelebrationService
import com.amazon.primenow.seller.android.core.celebration.model.PendingRewards
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.celebration.model.SnowPendingRewards
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCelebrationService(private val client: NetworkClient) : CelebrationService {
    override fun getPendingRewards(callback: ServiceCallbackWithResponse<PendingRewards>) {

        client.get<SnowPendingRewards, SnowCoreErrorResponse>(
            SnowCentralEndpoints.celebration,
            mapOf(),
            mapOf(),
            SnowPendingRewards::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun acknowledgeRewards(
        ids: List<String>,
        callback: ServiceCallbackNoContent
    ) {
        // Any is passed as the success type, so the acknowledge call expects no particular
        // response shape.
        client.put<Any, SnowCoreErrorResponse>(
            SnowCentralEndpoints.celebration,
            SnowAcknowledgeRewardsRequest(ids),
            mapOf(),
            mapOf(),
            Any::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}

/**
 * Wraps the ids in an object with a single rewardIds property to form the PUT body; an empty ids
 * list is sent as is.
 */
private data class SnowAcknowledgeRewardsRequest(
    val rewardIds: List<String>
)
