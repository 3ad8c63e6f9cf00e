/*
 * Converts one parsed reward into the core Reward, where a missing id list becomes empty but a
 * missing metric is an error.
 */
package com.amazon.primenow.seller.android.data.celebration.model

import com.amazon.primenow.seller.android.core.celebration.model.Reward
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowReward(
    val rewardIds: List<String>? = null,
    val metricInfo: SnowMetric? = null
) : Transformable<Reward> {
    override fun transform(): Reward = Reward(
        rewardIds ?: listOf(),
        metricInfo?.transform() ?: throw SnowFillMissingPropertyException("metricInfo")
    )
}
