/*
 * Converts the parsed pending-rewards response into the core PendingRewards by transforming each
 * reward.
 */
package com.amazon.primenow.seller.android.data.celebration.model

import com.amazon.primenow.seller.android.core.celebration.model.PendingRewards
import com.amazon.primenow.seller.android.data.networkclient.Transformable

data class SnowPendingRewards(
    val url: String? = null,
    val rewards: List<SnowReward>? = null
) : Transformable<PendingRewards> {
    override fun transform(): PendingRewards = PendingRewards(
        url,
        rewards?.map { it.transform() } ?: listOf()
    )
}
