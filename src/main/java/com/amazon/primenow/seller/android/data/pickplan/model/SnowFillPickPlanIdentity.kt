/*
 * Converts a pick plan identity in both directions between the core PickPlanIdentity and a form
 * whose fields are all nullable.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanIdentity
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTaskId
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillPickPlanIdentity(
    val id: String? = null,
    val taskId: SnowCentralTaskId? = null,
    val version: Int? = null,
) {
    /**
     * Wraps the core taskId in SnowCentralTaskId, and transform converts it back through
     * SnowCentralTaskId.transform.
     */
    constructor(pickPlanIdentity: PickPlanIdentity) : this(
        id = pickPlanIdentity.id,
        taskId = SnowCentralTaskId(pickPlanIdentity.taskId),
        version = pickPlanIdentity.version
    )

    /**
     * Stops at the first null field in the order id, taskId, version, and names that field in the
     * exception; a version of 0 is accepted.
     */
    @Throws(SnowFillMissingPropertyException::class)
    fun transform(): PickPlanIdentity {
        val id = id ?: throw SnowFillMissingPropertyException("id")
        val taskId = taskId ?: throw SnowFillMissingPropertyException("taskId")
        val version = version ?: throw SnowFillMissingPropertyException("version")
        return PickPlanIdentity(
            id = id,
            taskId = taskId.transform(),
            version = version,
        )
    }

}
