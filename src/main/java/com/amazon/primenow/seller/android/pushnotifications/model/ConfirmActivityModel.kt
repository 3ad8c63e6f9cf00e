/*
 * Converts a confirm-activity payload into a PushNotification carrying a ConfirmActivity entity.
 * transform throws MissingPropertyException for the first null field, checked in the order taskId,
 * taskIdType, merchantId, shopperId, then wraps a TaskIdentity together with the shopper id and
 * the merchant id.
 */
package com.amazon.primenow.seller.android.pushnotifications.model

import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.pushnotifications.MissingPropertyException
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.amazon.primenow.seller.android.pushnotifications.TransformableModel

class ConfirmActivityModel(
    private val taskId: String? = null,
    private val taskIdType: TaskType? = null,
    private val merchantId: String? = null,
    private val shopperId: String? = null
) : TransformableModel {

    @Throws(MissingPropertyException::class)
    override fun transform(identifier: PushNotificationIdentifier): PushNotification {
        if (taskId == null) throw MissingPropertyException("taskId")
        if (taskIdType == null) throw MissingPropertyException("taskIdType")
        if (merchantId == null) throw MissingPropertyException("merchantId")
        if (shopperId == null) throw MissingPropertyException("shopperId")

        // merchantId goes into the entity twice, once inside the TaskIdentity and once as its own
        // field; no task type is rejected here, including UNKNOWN.
        val task = TaskIdentity(taskId, taskIdType, merchantId)

        return PushNotification(
            identifier = identifier,
            entity = PushNotification.PushNotificationEntity.ConfirmActivity(
                taskIdentity = task,
                shopperId = shopperId,
                merchantId = merchantId
            )
        )
    }

}
