/*
 * Assigns a shopper to a task by id and id type; unassigning takes no task, and neither reports
 * content back.
 */
package com.amazon.primenow.seller.android.core.assignment

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent

interface ManualTaskAssignmentService {
    fun assignShopper(taskId: String, taskIdType: String, disableNotifications: Boolean, callback: ServiceCallbackNoContent)
    fun unassignShopper(callback: ServiceCallbackNoContent)
}
