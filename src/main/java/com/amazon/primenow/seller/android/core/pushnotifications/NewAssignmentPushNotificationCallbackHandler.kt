package com.amazon.primenow.seller.android.core.pushnotifications

import com.amazon.primenow.seller.android.core.tasks.model.Task

/**
 * Callback handler that fetches the currently assigned task.
 */
interface NewAssignmentPushNotificationCallbackHandler : PushNotificationCallbackHandler {

    /**
     * Nullable, so callers must handle the case where no task is held.
     */
    val assignedTask: Task?

    /**
     * Fetches the assigned task
     */
    fun fetchAssignedTask()
}
