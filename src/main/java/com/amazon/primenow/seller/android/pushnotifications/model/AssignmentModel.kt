/*
 * Turns an assignment push payload, whose four fields may each be null, into a PushNotification
 * whose entity subtype is picked by the task type. transform first rejects any missing field by
 * throwing. It then builds one TaskIdentity from the task id, type and merchant id, and maps each
 * TaskType to its matching assignment entity carrying that identity and the shopper id. The
 * identifier passed in is placed on the result unchanged and plays no part in choosing the entity.
 */
package com.amazon.primenow.seller.android.pushnotifications.model

import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.pushnotifications.MissingPropertyException
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.amazon.primenow.seller.android.pushnotifications.TransformableModel
import com.amazon.primenow.seller.android.pushnotifications.UnknownTaskTypeException

/**
 * All four properties default to null, so an instance can be built from a payload missing any of
 * them; they are only checked when transform runs, not at construction.
 */
class AssignmentModel(
    private val taskId: String? = null,
    private val taskIdType: TaskType? = null,
    private val merchantId: String? = null,
    private val shopperId: String? = null
) : TransformableModel {
    /**
     * Three kinds of failure can leave this method: a missing id field, a null task type, and a
     * task type of UNKNOWN, so callers can tell these cases apart by exception type.
     */
    @Throws(SnowFillInvalidPropertyException::class, MissingPropertyException::class, UnknownTaskTypeException::class)
    override fun transform(identifier: PushNotificationIdentifier): PushNotification {
        // The checks run in a fixed order, so a payload lacking both taskId and shopperId reports
        // only taskId. Because the properties are private vals, each check also lets the compiler
        // treat the value as non-null in the code below.
        if (taskId == null) throw MissingPropertyException("taskId")
        if (merchantId == null) throw MissingPropertyException("merchantId")
        if (shopperId == null) throw MissingPropertyException("shopperId")
        // A null type is reported as an unknown task type rather than a missing property, unlike
        // the other three fields; it is checked last, so a payload missing both merchantId and the
        // type reports merchantId.
        if (taskIdType == null) throw UnknownTaskTypeException("taskIdType")

        // The identity is built once before branching and shared by every entity, so all branches
        // carry the same task id, type and merchant id.
        val task = TaskIdentity(taskId, taskIdType, merchantId)

        // This when is the return value and has no else branch, so it must cover every TaskType;
        // adding a value to TaskType will not compile until a branch is added here. Every branch
        // except UNKNOWN differs only in which entity class wraps the identity and shopper id.
        return when (taskIdType) {
            TaskType.GATHER -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.GatherAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.DELIVER -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.DeliverAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.REVERSE -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.ReverseAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.GATHER_AND_DELIVER -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.GatherAndDeliverAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.PICK_PLAN_ID -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.PickPlanIdAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.TEST_PICK_PLAN_ID -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.TestPickPlanIdAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.ORDER_ID -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.OrderIdAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.TEST_ORDER_ID -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.TestOrderIdAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.DROP_OFF_REPICK -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.DropOffRepickAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.PICKLIST_ID -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.PickListIdAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.TEST_PICKLIST_ID -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.TestPickListIdAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.MANUAL_CHECK_IN -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.ManualCheckInAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.ASSIST_CLEANER -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.AssistCleanerAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.SOCIAL_DISTANCING_CHECK -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.SocialDistancingCheckAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.NON_INVENTORY_CHECK -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.NonInventoryCheckAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            TaskType.CLOSE_SHIFT -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.CloseShiftAssignment(
                    taskIdentity = task,
                    shopperId = shopperId
                )
            )
            // an unknown task type is rejected as an invalid property
            TaskType.UNKNOWN -> throw SnowFillInvalidPropertyException("taskIdType", taskIdType)
        }
    }
}
