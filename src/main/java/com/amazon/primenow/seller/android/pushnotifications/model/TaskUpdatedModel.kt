/*
 * Converts a task-update payload into either a TaskInterrupted or a TaskCanceled notification,
 * picking between them by the notification type in the identifier, not by the task type. transform
 * validates all four fields first, builds one TaskIdentity from the task id, type and merchant id,
 * and pairs it with the shopper id in whichever entity matches.
 */
package com.amazon.primenow.seller.android.pushnotifications.model

import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.pushnotifications.MissingPropertyException
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.amazon.primenow.seller.android.pushnotifications.TransformableModel

class TaskUpdatedModel(
    private val taskId: String? = null,
    private val taskIdType: TaskType? = null,
    private val merchantId: String? = null,
    private val shopperId: String? = null
) : TransformableModel {

    @Throws(MissingPropertyException::class)
    override fun transform(identifier: PushNotificationIdentifier): PushNotification {
        // Validation comes before the type check, so a payload of an unsupported notification type
        // that also lacks a field fails with MissingPropertyException instead of
        // IllegalArgumentException.
        if (taskId == null) throw MissingPropertyException("taskId")
        if (taskIdType == null) throw MissingPropertyException("taskIdType")
        if (merchantId == null) throw MissingPropertyException("merchantId")
        if (shopperId == null) throw MissingPropertyException("shopperId")

        val task = TaskIdentity(taskId, taskIdType, merchantId)

        return when (identifier.type) {
            PushNotificationType.TASK_INTERRUPTED -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.TaskInterrupted(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            PushNotificationType.TASK_CANCELED -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.TaskCanceled(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            else -> {
                // Any notification type other than the two above ends here, after all fields have
                // passed validation.
                throw IllegalArgumentException("Unrecognized task updated notification")
            }
        }
    }

}
