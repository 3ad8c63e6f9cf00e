/*
 * Response body whose only field is a nullable next task id.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTaskId

data class SnowCompletePickPlanResponse(
    val nextTask: SnowCentralTaskId?
)
