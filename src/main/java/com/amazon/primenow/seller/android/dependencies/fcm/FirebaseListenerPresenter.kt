/*
 * Turns an incoming push message, given as an action name, a JSON data payload and optional JSON
 * metadata, into a PushNotification and routes it to the messaging-service view. The action picks
 * a PushNotificationType, the type picks the model class the payload is parsed into, and that
 * model's transform builds the notification. Dispatch then shows it, broadcasts it or hands it to
 * a callback, depending on its type. Each dispatched notification is then reported as delivered
 * when it has a delivery ID, and logged. An unknown task type falls back to a minimal assignment
 * built from the raw JSON, while other failures are only logged.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.common.utils.IntentFilters
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.InvalidPushNotificationEvent
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationCallback
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType.*
import com.amazon.primenow.seller.android.core.pushnotifications.TrackPushNotificationActionType
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.amazon.primenow.seller.android.pushnotifications.TransformableModel
import com.amazon.primenow.seller.android.pushnotifications.UnknownTaskTypeException
import com.amazon.primenow.seller.android.pushnotifications.model.AssignmentModel
import com.amazon.primenow.seller.android.pushnotifications.model.ConfirmActivityModel
import com.amazon.primenow.seller.android.pushnotifications.model.ConfirmAvailabilityModel
import com.amazon.primenow.seller.android.pushnotifications.model.MetaModel
import com.amazon.primenow.seller.android.pushnotifications.model.NewOrderModel
import com.amazon.primenow.seller.android.pushnotifications.model.NoAvailableShopperModel
import com.amazon.primenow.seller.android.pushnotifications.model.TaskUpdatedModel
import org.json.JSONObject

/**
 * Presenter calls are delegated to the supplied presenter, so every view { } block below runs
 * against whatever view that delegate holds.
 */
class FirebaseListenerPresenter(
    private val presenter: Presenter<FirebaseContract.MessagingService>,
    private val pushNotificationCallback: PushNotificationCallback,
    private val jsonHandler: JsonHandler
) :
    Presenter<FirebaseContract.MessagingService> by presenter {

    fun onMessageReceived(action: String?, data: String?, meta: String?) {
        // Metadata is parsed outside the try block, so if fromJson throws on it, the exception
        // leaves this method instead of being logged as an invalid notification.
        val deliveryID = if (meta.isNullOrEmpty()) {
            null
        } else {
            jsonHandler.fromJson(meta, MetaModel::class.java).deliveryId
        }
        try {
            // An unrecognised action or null data raises IllegalArgumentException here, which
            // reaches the generic catch and is only logged.
            val pushNotification: PushNotification = identifierForAction(action, deliveryID)
                .run { notificationModel(this, data).transform(this) }

            handlePushNotification(pushNotification)
        } catch (unknownTaskTypeException: UnknownTaskTypeException) {
            // Fall back to an assignment with an unknown task type built from the raw payload
            val jsonObject = JSONObject(data)
            // The fallback needs taskIdType, taskId, merchantId and shopperId in the payload. A
            // JSONException from a missing key is thrown inside this catch clause, so the later
            // Exception handler does not catch it.
            val taskIdType = jsonObject.getString("taskIdType")
            val unknownTaskAssignment = PushNotification.PushNotificationEntity.UnknownTaskAssignment(
                TaskIdentity(
                    jsonObject.getString("taskId"),
                    TaskType.UNKNOWN,
                    jsonObject.getString("merchantId")
                ),
                jsonObject.getString("shopperId"),
                taskIdType
            )
            // The identifier is rebuilt from the same action and delivery ID, so the fallback
            // keeps the original notification type.
            handlePushNotification(
                PushNotification(
                    identifierForAction(action, deliveryID),
                    unknownTaskAssignment
                )
            )
        } catch (exception: Exception) {
            logInvalidPushNotification(exception, data)
        }
    }

    private fun identifierForAction(
        action: String?,
        deliveryID: String?
    ): PushNotificationIdentifier {
        // The match is exact: for example, an action of "foo" that no type declares throws, and no
        // default type is used.
        val type = PushNotificationType.values().find { it.action == action }
            ?: throw IllegalArgumentException("Unrecognized push notification $action")
        return PushNotificationIdentifier(type, deliveryID)
    }

    private fun notificationModel(
        identifier: PushNotificationIdentifier,
        data: String?
    ): TransformableModel {
        if (data == null) {
            throw IllegalArgumentException("Push notification data cannot be null")
        }
        // This when has no else branch, so a new PushNotificationType must be mapped here before
        // the code compiles. The five availability-related types share one model.
        val kClass = when (identifier.type) {
            NEW_TASK -> NewOrderModel::class.java
            NEW_ASSIGNMENT -> AssignmentModel::class.java
            CONFIRM_ACTIVITY -> ConfirmActivityModel::class.java
            FLEX_IN, FLEX_OUT, BREAK_ENDED, SUGGEST_AVAILABILITY, CONFIRM_AVAILABILITY -> ConfirmAvailabilityModel::class.java
            NO_AVAILABLE_SHOPPER -> NoAvailableShopperModel::class.java
            TASK_INTERRUPTED, TASK_CANCELED -> TaskUpdatedModel::class.java
        }

        return jsonHandler.fromJson(data, kClass)
    }


    private fun handlePushNotification(notification: PushNotification) {
        // Exhaustive for the same reason. Every branch, including ones that show nothing, still
        // falls through to the delivery handling below.
        when (notification.identifier.type) {
            NEW_TASK -> view { notifyPushNotification(notification) }
            NEW_ASSIGNMENT -> handleNewAssignmentPushNotification(notification)
            CONFIRM_ACTIVITY -> view {
                notifyPushNotification(notification)
                sendBroadcast(IntentFilters.RECEIVED_NOTIFICATION_CONFIRM_ACTIVITY, notification)
            }
            FLEX_IN -> {
                // A null expiry counts as 0, so it is suppressed. For example, 30000 shows the
                // notification, but 0 or a negative value shows nothing. The notification is still
                // tracked as delivered.
                if ((notification.millisecondsToExpiry ?: 0L) > 0)
                    view { notifyPushNotification(notification) }
            }
            FLEX_OUT -> view { notifyPushNotification(notification) }
            BREAK_ENDED -> view { notifyPushNotification(notification) }
            SUGGEST_AVAILABILITY -> view { notifyPushNotification(notification) }
            CONFIRM_AVAILABILITY -> view { notifyPushNotification(notification) }
            NO_AVAILABLE_SHOPPER -> view { notifyPushNotification(notification) }
            TASK_INTERRUPTED -> view {
                notifyPushNotification(notification)
                sendBroadcast(IntentFilters.RECEIVED_NOTIFICATION_TASK_INTERRUPTED, notification)
            }
            TASK_CANCELED -> view {
                notifyPushNotification(notification)
                sendBroadcast(IntentFilters.RECEIVED_NOTIFICATION_TASK_CANCELED, notification)
            }
        }
        // This runs after every type, even when nothing was shown or the callback consumed an
        // assignment.
        handlePushNotificationDelivered(notification)
    }

    private fun handleNewAssignmentPushNotification(notification: PushNotification) {
        // If the callback returns true, the view only plays a sound. A false result or a missing
        // task identity shows the full notification.
        val handleNotification = notification.taskIdentity?.run {
            pushNotificationCallback.onReceivedNewAssignment(this)
        } ?: false
        view {
            if (!handleNotification)
                notifyPushNotification(notification)
            else
                playPushNotificationSound()
        }
    }

    private fun handlePushNotificationDelivered(notification: PushNotification) {
        trackPushNotification(notification.identifier.deliveryId, TrackPushNotificationActionType.DELIVERED)
        logReceivedPushNotification(notification)
    }

    private fun trackPushNotification(deliveryId: String?, actionType: TrackPushNotificationActionType) {
        // Tracking is skipped when there is no delivery ID, which happens whenever the metadata
        // was null or empty.
        view { deliveryId?.run { trackPushNotification(this, actionType) } }
    }

    private fun logReceivedPushNotification(notification: PushNotification) {
        view { logReceivedPushNotificationEvent(notification) }
    }

    private fun logInvalidPushNotification(exception: Exception, data: String?) {
        // This goes straight to the static Logger, not through the view, and keeps the raw payload
        // alongside the exception.
        Logger.log(InvalidPushNotificationEvent(exception, data))
    }
}
