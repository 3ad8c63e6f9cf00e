/*
 * Receives new-assignment pushes identified by a task identity.
 */
package com.amazon.primenow.seller.android.core.pushnotifications

import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity

interface PushNotificationCallback {
    /**
     * Returns false unless an implementer overrides it.
     */
    fun onReceivedNewAssignment(taskIdentity: TaskIdentity): Boolean = false
}
