/*
 * Holds coaching data together with the Instant at which this cached record expires.
 */
package com.amazon.primenow.seller.android.core.coaching.interactor

import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import java.time.Instant

data class WorkflowStepCoachingDataCacheRecord(
    val coachingData: CoachingData,
    val expiry: Instant
)
