/*
 * Carries a pick plan identity and a status string, with an optional cancel reason code defaulting
 * to null.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.pickplan.model.SnowFillPickPlanIdentity

data class SnowFillUpdatePickPlanRequestModel(
    val pickPlan: SnowFillPickPlanIdentity,
    val status: String,
    val cancelReasonCode: String? = null
)
