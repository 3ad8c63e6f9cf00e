package com.amazon.primenow.seller.android.data.coaching.model

/**
 * Wire form of a task's aggregation identity in coaching requests; type is the enum constant's name.
 */
data class SnowCoachingAggregationIdentity(
    val aggregationId: String?,
    val type: String
)
