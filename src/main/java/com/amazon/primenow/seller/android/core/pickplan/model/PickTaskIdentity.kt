/*
 * Identifies a pick task by its task ID together with an order ID.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

import com.amazon.primenow.seller.android.core.tasks.model.TaskId

data class PickTaskIdentity(
    val taskId: TaskId,
    val orderId: String
)
