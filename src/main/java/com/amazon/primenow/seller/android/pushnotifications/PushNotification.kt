/*
 * Models one incoming push notification and turns it into everything the app needs to show and
 * route it: action-button labels, the channel, the title and message text, and the Intents and
 * PendingIntents fired on tap or dismissal. The PushNotificationIdentifier supplies the type that
 * drives most choices, while the sealed PushNotificationEntity carries the per-type payload.
 * Several branches cast the entity according to the type, so callers must pair each type with its
 * matching entity. Labels and channel are fixed once in init, whereas text and intents are built
 * on demand from a Context. Every intent carries the same extras bundle, which the companion's
 * loggableProperties reads back into an ordered map; the companion also keeps a running
 * notification id counter.
 */
package com.amazon.primenow.seller.android.pushnotifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationHandlerActivity

/***
 * It extends the notification with additional data to be applied to the NotificationIntent
 *
 * @property identifier: PushNotificationIdentifier including PushNotificationType as well
 * @property entity: entity related to the PushNotification
 * @property notificationId: Id of the notification
 */
class PushNotification(
    val identifier: PushNotificationIdentifier,
    val entity: PushNotificationEntity,
    val notificationId: Int = latestNotificationId
) {

    /**
     * Label string resources for up to three action buttons; null means that button is not
     * offered. These and the two channel fields are vals set once in init from the type and
     * entity.
     */
    val positiveActionResource: Int?
    val negativeActionResource: Int?
    val neutralActionResource: Int?
    val notificationChannelId: String
    val notificationChannelNameResource: Int

    /**
     * Recomputed on every read against the wall clock, so it shrinks over time and turns negative
     * once the deadline has passed; e.g. an expiry of 1,000,060,000 read at 1,000,000,000 gives
     * 60,000. Only FLEX_IN has an expiry, and every other type yields null.
     */
    val millisecondsToExpiry: Long?
        get() {
            return when (identifier.type) {
                // The cast assumes a FLEX_IN identifier always comes with a FlexIn entity; any
                // other pairing throws ClassCastException here.
                PushNotificationType.FLEX_IN -> (entity as PushNotificationEntity.FlexIn).expirationTimeMillis - System.currentTimeMillis()
                else -> null
            }
        }

    /**
     * Each when below that switches on identifier.type has no else branch, so it must name every
     * PushNotificationType. A new enum value stops compilation until these, title, message and
     * shouldStartActivity all handle it.
     */
    init {
        // Informational types (new task, interruption, cancellation, flex-out, suggestion) get no
        // positive button; for assignments the label depends on the entity kind.
        positiveActionResource = when (identifier.type) {
            PushNotificationType.NEW_TASK,
            PushNotificationType.TASK_INTERRUPTED,
            PushNotificationType.TASK_CANCELED,
            PushNotificationType.FLEX_OUT,
            PushNotificationType.SUGGEST_AVAILABILITY -> null
            // Order-id and gather, deliver or reverse assignments read as accept-order, test
            // orders as start-shopping and manual check-in as view-arrivals. Every other
            // assignment kind, such as pick-list, pick-plan or drop-off repick, falls to the
            // generic accept-task label.
            PushNotificationType.NEW_ASSIGNMENT -> when (entity) {
                is PushNotificationEntity.OrderIdAssignment,
                is PushNotificationEntity.GatherAndDeliverAssignment,
                is PushNotificationEntity.GatherAssignment,
                is PushNotificationEntity.DeliverAssignment,
                is PushNotificationEntity.ReverseAssignment -> {
                    R.string.accept_order
                }
                is PushNotificationEntity.TestOrderIdAssignment -> R.string.start_shopping
                is PushNotificationEntity.ManualCheckInAssignment -> R.string.view_arrivals
                else -> R.string.accept_task
            }
            // FLEX_IN and BREAK_ENDED offer the same available-for-assignments label, while the
            // three yes/no prompts share a plain yes.
            PushNotificationType.FLEX_IN -> R.string.available_for_assignments
            PushNotificationType.NO_AVAILABLE_SHOPPER,
            PushNotificationType.CONFIRM_ACTIVITY,
            PushNotificationType.CONFIRM_AVAILABILITY -> R.string.yes
            PushNotificationType.BREAK_ENDED-> R.string.available_for_assignments
        }

        // Uses the same null group as the positive label, so a notification has either both of
        // these buttons or neither.
        negativeActionResource = when (identifier.type) {
            PushNotificationType.NEW_TASK,
            PushNotificationType.TASK_INTERRUPTED,
            PushNotificationType.TASK_CANCELED,
            PushNotificationType.FLEX_OUT,
            PushNotificationType.SUGGEST_AVAILABILITY -> null
            // Every assignment, whatever its entity kind, offers the same perform-other-tasks
            // label.
            PushNotificationType.NEW_ASSIGNMENT -> R.string.perform_other_tasks
            PushNotificationType.FLEX_IN -> R.string.ask_me_later
            PushNotificationType.NO_AVAILABLE_SHOPPER,
            PushNotificationType.CONFIRM_ACTIVITY,
            PushNotificationType.CONFIRM_AVAILABILITY -> R.string.no
            PushNotificationType.BREAK_ENDED-> R.string.no_perform_other_tasks
        }

        // The take-break button depends only on the entity class, not on the type. The seven
        // order, pick-list, pick-plan and drop-off repick kinds, test ones included, offer it, and
        // the other twenty get none. This when is exhaustive over the sealed class, so a new
        // entity subclass must be placed in one of the two groups.
        neutralActionResource = when (entity) {
            is PushNotificationEntity.PickPlanIdAssignment,
            is PushNotificationEntity.TestPickPlanIdAssignment,
            is PushNotificationEntity.OrderIdAssignment,
            is PushNotificationEntity.TestOrderIdAssignment,
            is PushNotificationEntity.DropOffRepickAssignment,
            is PushNotificationEntity.PickListIdAssignment,
            is PushNotificationEntity.TestPickListIdAssignment -> R.string.take_break
            is PushNotificationEntity.NewTask,
            is PushNotificationEntity.GatherAndDeliverAssignment,
            is PushNotificationEntity.GatherAssignment,
            is PushNotificationEntity.DeliverAssignment,
            is PushNotificationEntity.ReverseAssignment,
            is PushNotificationEntity.ManualCheckInAssignment,
            is PushNotificationEntity.AssistCleanerAssignment,
            is PushNotificationEntity.SocialDistancingCheckAssignment,
            is PushNotificationEntity.NonInventoryCheckAssignment,
            is PushNotificationEntity.CloseShiftAssignment,
            is PushNotificationEntity.UnknownTaskAssignment,
            is PushNotificationEntity.ConfirmActivity,
            is PushNotificationEntity.NoAvailableShopper,
            is PushNotificationEntity.TaskInterrupted,
            is PushNotificationEntity.TaskCanceled,
            is PushNotificationEntity.ConfirmAvailability,
            is PushNotificationEntity.FlexIn,
            is PushNotificationEntity.FlexOut,
            is PushNotificationEntity.BreakEnded,
            is PushNotificationEntity.SuggestAvailability -> null
        }

        // Task-related types go to the actionable channel and shopper-status types to the activity
        // channel.
        notificationChannelId = when (identifier.type) {
            PushNotificationType.NEW_TASK,
            PushNotificationType.NEW_ASSIGNMENT,
            PushNotificationType.TASK_INTERRUPTED,
            PushNotificationType.TASK_CANCELED -> newActionableChannelId
            PushNotificationType.FLEX_IN,
            PushNotificationType.NO_AVAILABLE_SHOPPER,
            PushNotificationType.CONFIRM_ACTIVITY,
            PushNotificationType.CONFIRM_AVAILABILITY,
            PushNotificationType.FLEX_OUT,
            PushNotificationType.BREAK_ENDED,
            PushNotificationType.SUGGEST_AVAILABILITY -> shopperActivityChannelId
        }
        // Uses the same grouping as notificationChannelId, so each channel id is always paired
        // with one name. Regrouping one field without the other would pair a channel id with the
        // other channel's name.
        notificationChannelNameResource = when (identifier.type) {
            PushNotificationType.NEW_TASK,
            PushNotificationType.NEW_ASSIGNMENT,
            PushNotificationType.TASK_INTERRUPTED,
            PushNotificationType.TASK_CANCELED -> R.string.new_actionable_channel_name
            PushNotificationType.FLEX_IN,
            PushNotificationType.NO_AVAILABLE_SHOPPER,
            PushNotificationType.CONFIRM_ACTIVITY,
            PushNotificationType.CONFIRM_AVAILABILITY,
            PushNotificationType.FLEX_OUT,
            PushNotificationType.BREAK_ENDED,
            PushNotificationType.SUGGEST_AVAILABILITY -> R.string.shopper_activity_channel_name
        }
    }

    /**
     * Resolves the title from the Context's resources on each call, so it follows the current
     * locale. For NEW_ASSIGNMENT the entity kind picks a specific title, and kinds not listed,
     * such as pick-list or pick-plan assignments, fall back to a placeholder title.
     */
    fun title(context: Context) =
        when (identifier.type) {
            PushNotificationType.NEW_TASK ->
                context.getString(R.string.pick_task_ready)
            PushNotificationType.FLEX_IN ->
                context.getString(R.string.flex_in_title)
            PushNotificationType.NEW_ASSIGNMENT -> when (entity) {
                is PushNotificationEntity.OrderIdAssignment ->
                    context.getString(R.string.pickup_assignment_order_id)
                is PushNotificationEntity.GatherAndDeliverAssignment ->
                    context.getString(R.string.pickup_assignment_gather_and_deliver)
                is PushNotificationEntity.GatherAssignment ->
                    context.getString(R.string.pickup_assignment_gather)
                is PushNotificationEntity.DeliverAssignment ->
                    context.getString(R.string.pickup_assignment_deliver)
                is PushNotificationEntity.ReverseAssignment ->
                    context.getString(R.string.pickup_assignment_reverse)
                is PushNotificationEntity.TestOrderIdAssignment ->
                    context.getString(R.string.pickup_assignment_test_order_id)
                is PushNotificationEntity.ManualCheckInAssignment ->
                    context.getString(R.string.manual_checkin)
                is PushNotificationEntity.AssistCleanerAssignment ->
                    context.getString(R.string.assist_cleaner_title)
                is PushNotificationEntity.SocialDistancingCheckAssignment ->
                    context.getString(R.string.thank_you_task_title)
                is PushNotificationEntity.NonInventoryCheckAssignment ->
                    context.getString(R.string.return_station_check_title)
                is PushNotificationEntity.CloseShiftAssignment ->
                    context.getString(R.string.close_shift_title)
                else ->
                    context.getString(R.string.new_assignment_title_placeholder)
            }
            PushNotificationType.NO_AVAILABLE_SHOPPER ->
                context.getString(R.string.suggest_available_title)
            PushNotificationType.TASK_INTERRUPTED ->
                context.getString(R.string.interrupt_title)
            PushNotificationType.TASK_CANCELED -> "[US911] Drop-off workflow enhancement"
            // Casts the entity to ConfirmActivity, so a CONFIRM_ACTIVITY identifier must carry
            // that entity. Its task type then picks the wording: manual check-in, one of the four
            // delivery-style types, or anything else as shopping.
            PushNotificationType.CONFIRM_ACTIVITY ->
                context.getString(
                    when ((entity as PushNotificationEntity.ConfirmActivity).taskIdentity.taskType) {
                        TaskType.MANUAL_CHECK_IN -> R.string.still_manually_checking_in_title
                        TaskType.GATHER_AND_DELIVER,
                        TaskType.GATHER,
                        TaskType.DELIVER,
                        TaskType.REVERSE -> R.string.still_delivering_title
                        else -> R.string.still_shopping_title
                    }
                )
            PushNotificationType.CONFIRM_AVAILABILITY -> context.getString(R.string.still_available_title)
            PushNotificationType.FLEX_OUT ->
                context.getString(R.string.flex_out_title)
            PushNotificationType.BREAK_ENDED ->
                context.getString(R.string.shopper_break_ended_title)
            PushNotificationType.SUGGEST_AVAILABILITY ->
                context.getString(R.string.suggest_available_title)
        }

    /**
     * Builds the body text the same way as title, resolving resources on each call. NEW_TASK and
     * CONFIRM_ACTIVITY cast the entity and throw if it does not match the type.
     */
    fun message(context: Context) = when (identifier.type) {
        PushNotificationType.NEW_TASK -> {
            val task = entity as PushNotificationEntity.NewTask
            // itemCount is used twice: first to select the plural form, then as a format argument
            // after orderWindowInHour. E.g. itemCount 1 with window "2" selects the singular form
            // and formats it with ("2", 1).
            context.resources.getQuantityString(
                R.plurals.new_order_alert_message,
                task.itemCount,
                task.orderWindowInHour,
                task.itemCount
            )
        }
        PushNotificationType.FLEX_IN ->
            context.getString(R.string.flex_in_message)
        // Order-id and test order-id assignments embed the task id in the text. The other kinds
        // use fixed messages, and unlisted kinds fall back to a placeholder.
        PushNotificationType.NEW_ASSIGNMENT -> when (entity) {
            is PushNotificationEntity.OrderIdAssignment ->
                context.getString(R.string.notification_new_assignment_message, entity.taskIdentity.taskId)
            is PushNotificationEntity.GatherAndDeliverAssignment ->
                context.getString(R.string.pickup_assignment_message_deliver)
            is PushNotificationEntity.GatherAssignment ->
                context.getString(R.string.pickup_assignment_message_gather)
            is PushNotificationEntity.DeliverAssignment ->
                context.getString(R.string.pickup_assignment_message_deliver)
            is PushNotificationEntity.ReverseAssignment ->
                context.getString(R.string.pickup_assignment_message_reverse)
            is PushNotificationEntity.TestOrderIdAssignment ->
                context.getString(R.string.notification_new_assignment_message, entity.taskIdentity.taskId)
            is PushNotificationEntity.ManualCheckInAssignment ->
                context.getString(R.string.manual_checkin_message)
            is PushNotificationEntity.AssistCleanerAssignment ->
                context.getString(R.string.assist_cleaner_message)
            is PushNotificationEntity.SocialDistancingCheckAssignment ->
                context.getString(R.string.thank_you_task_message)
            is PushNotificationEntity.NonInventoryCheckAssignment ->
                context.getString(R.string.return_station_check_message)
            is PushNotificationEntity.CloseShiftAssignment ->
                context.getString(R.string.close_shift_message)
            else ->
                context.getString(R.string.new_assignment_message_placeholder)
        }
        PushNotificationType.NO_AVAILABLE_SHOPPER ->
            context.getString(R.string.notification_no_available_shopper_message)
        PushNotificationType.TASK_INTERRUPTED ->
            context.getString(R.string.interrupt_message)
        PushNotificationType.TASK_CANCELED -> "[US911] Drop-off workflow enhancement"
        // Only the shopping case embeds the task id; the check-in and delivery wordings take no
        // argument.
        PushNotificationType.CONFIRM_ACTIVITY -> {
            (entity as PushNotificationEntity.ConfirmActivity).run {
                when (taskIdentity.taskType) {
                    TaskType.MANUAL_CHECK_IN -> context.getString(R.string.still_manually_checking_in_message)
                    TaskType.GATHER_AND_DELIVER,
                    TaskType.GATHER,
                    TaskType.DELIVER,
                    TaskType.REVERSE -> context.getString(R.string.still_delivering_message)
                    else -> context.getString(R.string.still_shopping_message, taskIdentity.taskId)
                }
            }
        }
        PushNotificationType.CONFIRM_AVAILABILITY ->
            context.getString(R.string.still_available_message)
        PushNotificationType.FLEX_OUT ->
            context.getString(R.string.flex_out_message)
        PushNotificationType.BREAK_ENDED ->
            context.getString(R.string.shopper_break_ended_message)
        PushNotificationType.SUGGEST_AVAILABILITY ->
            context.getString(R.string.suggest_available_message)
    }

    /**
     * Decides whether tapping leads into PushNotificationHandlerActivity. TASK_CANCELED never
     * does, TASK_INTERRUPTED does only for the positive and view actions, and every other type
     * always does.
     */
    private fun shouldStartActivity(action: NotificationAction) =
        when (identifier.type) {
            PushNotificationType.NEW_TASK,
            PushNotificationType.NEW_ASSIGNMENT,
            PushNotificationType.NO_AVAILABLE_SHOPPER,
            PushNotificationType.CONFIRM_ACTIVITY,
            PushNotificationType.FLEX_IN,
            PushNotificationType.CONFIRM_AVAILABILITY,
            PushNotificationType.FLEX_OUT,
            PushNotificationType.BREAK_ENDED,
            PushNotificationType.SUGGEST_AVAILABILITY -> true
            PushNotificationType.TASK_CANCELED -> false
            PushNotificationType.TASK_INTERRUPTED -> when (action) {
                NotificationAction.ACTION_POSITIVE, NotificationAction.ACTION_VIEW -> true
                else -> false
            }
        }

    /**
     * When shouldStartActivity is false, the Intent has no target component and carries only the
     * action and extras. setFlags replaces any existing flags rather than adding to them. The
     * chosen action's name becomes the Intent action string, and the extras are rebuilt with
     * freshly resolved title and message on every call.
     */
    fun intent(context: Context, action: NotificationAction) =
        (if (shouldStartActivity(action))
            Intent(context, PushNotificationHandlerActivity::class.java)
        else
            Intent()
        )
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .setAction(action.name)
            .putExtras(intentExtras(context))

    /**
     * Starts from defaultExtras and adds the payload fields of the entity kind. The when has one
     * branch for each of the entity subclasses, so every kind gets an explicit decision about what
     * to add.
     */
    fun intentExtras(context: Context): Bundle {
        // The local copy of the property lets each branch below smart-cast entity to its subclass.
        val entity = entity

        return defaultExtras(context).apply {
            when (entity) {
                is PushNotificationEntity.NewTask -> {
                    // NewTask stores the procurement list identity as a Serializable, together
                    // with the window text and the item count.
                    putSerializable(procurementListIdKey, entity.procurementListId)
                    putString(orderWindowInHourKey, entity.orderWindowInHour)
                    putInt(itemCountKey, entity.itemCount)
                }
                is PushNotificationEntity.OrderIdAssignment,
                is PushNotificationEntity.TestOrderIdAssignment,
                is PushNotificationEntity.PickPlanIdAssignment,
                is PushNotificationEntity.TestPickPlanIdAssignment,
                is PushNotificationEntity.GatherAndDeliverAssignment,
                is PushNotificationEntity.GatherAssignment,
                is PushNotificationEntity.DeliverAssignment,
                is PushNotificationEntity.ReverseAssignment,
                is PushNotificationEntity.ManualCheckInAssignment,
                is PushNotificationEntity.AssistCleanerAssignment,
                is PushNotificationEntity.SocialDistancingCheckAssignment,
                is PushNotificationEntity.NonInventoryCheckAssignment,
                is PushNotificationEntity.CloseShiftAssignment,
                is PushNotificationEntity.UnknownTaskAssignment,
                is PushNotificationEntity.TaskInterrupted,
                is PushNotificationEntity.TaskCanceled,
                is PushNotificationEntity.PickListIdAssignment -> {
                    // Every class listed in this branch implements TaskIdentifiable, so the cast
                    // succeeds. Adding a class here that does not implement it would throw
                    // ClassCastException at runtime.
                    entity as PushNotificationEntity.TaskIdentifiable
                    putSerializable(taskIdentityKey, entity.taskIdentity)
                    putString(shopperIdKey, entity.shopperId)
                }
                is PushNotificationEntity.TestPickListIdAssignment -> {
                    // Test Pick Lists are always ignored.
                }
                is PushNotificationEntity.ConfirmActivity -> {
                    // ConfirmActivity also has a task identity, but only the shopper and merchant
                    // ids are added, so its task identity is not in the extras.
                    putString(shopperIdKey, entity.shopperId)
                    putString(merchantIdKey, entity.merchantId)
                }
                is PushNotificationEntity.ConfirmAvailability -> {
                    putString(shopperIdKey, entity.shopperId)
                    putString(merchantIdKey, entity.merchantId)
                }
                is PushNotificationEntity.NoAvailableShopper -> {
                    putSerializable(procurementListIdKey, entity.procurementListId)
                }
                is PushNotificationEntity.FlexIn -> {
                    putString(shopperIdKey, entity.shopperId)
                    putString(merchantIdKey, entity.merchantId)
                    // FlexIn is the only kind that adds an expiry. It is stored as the absolute
                    // time in milliseconds, not as the remaining time from millisecondsToExpiry.
                    putLong(expirationTimeKey, entity.expirationTimeMillis)
                }
                is PushNotificationEntity.FlexOut -> {
                    putString(shopperIdKey, entity.shopperId)
                    putString(merchantIdKey, entity.merchantId)
                }
                is PushNotificationEntity.BreakEnded -> {
                    putString(shopperIdKey, entity.shopperId)
                    putString(merchantIdKey, entity.merchantId)
                }
                is PushNotificationEntity.SuggestAvailability -> {
                    putString(shopperIdKey, entity.shopperId)
                    putString(merchantIdKey, entity.merchantId)
                }
                is PushNotificationEntity.DropOffRepickAssignment -> {
                    // Drop-off repick adds only the shopper id, without the task identity that the
                    // other assignment kinds carry.
                    putString(shopperIdKey, entity.shopperId)
                }
            }
        }
    }

    /**
     * Null for entity kinds without a task, such as NewTask, NoAvailableShopper,
     * ConfirmAvailability and the flex, break and suggestion kinds. ConfirmActivity implements
     * TaskIdentifiable, so it returns its identity.
     */
    val taskIdentity
        get() = (entity as? PushNotificationEntity.TaskIdentifiable)?.taskIdentity

    /**
     * Tells whether the notification belongs to the current mode by comparing a test flag with
     * demoMode. For NewTask, a TEST_ORDER_ID aggregation type in demo mode gives true == true and
     * matches, while a regular list in demo mode gives false == true and is filtered out. The
     * listed non-test kinds match only outside demo mode, and the three Test kinds only inside it.
     * TaskInterrupted and ConfirmActivity decide by their task type.
     */
    fun matchesDemoMode(demoMode: Boolean): Boolean =
        when(entity) {
            is PushNotificationEntity.NewTask -> (entity.procurementListId.aggregationIdType == AggregationIdType.TEST_ORDER_ID) == demoMode
            is PushNotificationEntity.TaskInterrupted -> (entity.taskIdentity.taskType == TaskType.TEST_ORDER_ID) == demoMode
            is PushNotificationEntity.ConfirmActivity -> (entity.taskIdentity.taskType == TaskType.TEST_ORDER_ID) == demoMode
            is PushNotificationEntity.OrderIdAssignment,
            is PushNotificationEntity.DropOffRepickAssignment,
            is PushNotificationEntity.PickListIdAssignment,
            is PushNotificationEntity.PickPlanIdAssignment,
            is PushNotificationEntity.GatherAndDeliverAssignment,
            is PushNotificationEntity.GatherAssignment,
            is PushNotificationEntity.DeliverAssignment,
            is PushNotificationEntity.ReverseAssignment,
            is PushNotificationEntity.ManualCheckInAssignment,
            is PushNotificationEntity.AssistCleanerAssignment,
            is PushNotificationEntity.SocialDistancingCheckAssignment,
            is PushNotificationEntity.NonInventoryCheckAssignment,
            is PushNotificationEntity.CloseShiftAssignment,
            is PushNotificationEntity.NoAvailableShopper,
            is PushNotificationEntity.UnknownTaskAssignment,
            is PushNotificationEntity.TaskCanceled,
            is PushNotificationEntity.ConfirmAvailability,
            is PushNotificationEntity.FlexIn,
            is PushNotificationEntity.FlexOut,
            is PushNotificationEntity.BreakEnded,
            is PushNotificationEntity.SuggestAvailability -> !demoMode
            is PushNotificationEntity.TestPickListIdAssignment,
            is PushNotificationEntity.TestPickPlanIdAssignment,
            is PushNotificationEntity.TestOrderIdAssignment -> demoMode
        }

    /**
     * The notification id is the request code, so different notifications get separate
     * PendingIntents. Buttons of the same notification share that code and are told apart by their
     * distinct action strings, since extras play no part in PendingIntent matching.
     * FLAG_UPDATE_CURRENT swaps in the new extras when a matching PendingIntent already exists,
     * and FLAG_IMMUTABLE stops holders of the PendingIntent from changing the Intent.
     */
    fun pendingIntent(context: Context, action: NotificationAction): PendingIntent =
        PendingIntent.getActivity(
            context,
            notificationId,
            intent(context, action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Sends a broadcast to NotificationDismissedReceiver with the same extras as the tap intents,
     * so a dismissal carries the same notification id, type and payload. Broadcast and activity
     * PendingIntents are kept apart, so reusing notificationId as the request code does not
     * collide with pendingIntent.
     */
    fun dismissedIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            notificationId,
            Intent(
                context,
                NotificationDismissedReceiver::class.java
            ).apply {
                action = "ACTION_DISMISS"
                putExtras(intentExtras(context))
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * These base extras are common to every intent. The type is stored as a Serializable enum,
     * which loggableProperties relies on when it reads the type back with a safe cast. Because
     * title and message are called here, each bundle holds text that is already resolved.
     */
    private fun defaultExtras(context: Context) =
        Bundle().apply {
            putInt(notificationIdKey, notificationId)
            putSerializable(notificationTypeKey, identifier.type)
            putString(notificationTitleKey, title(context))
            putString(notificationMessageKey, message(context))
            putString(deliveryIdKey, identifier.deliveryId)
        }

    companion object {
        /**
         * Reads an intent built by this class back into an insertion-ordered map for logging, with
         * the common fields first and then the type-specific ones. Missing keys are skipped rather
         * than stored as null, so the map holds only what the intent carried.
         */
        fun loggableProperties(intent: Intent): Map<String, Any> = linkedMapOf<String, Any>().apply {
            // Returns the empty map when there are no extras, or when the type extra is absent or
            // not a PushNotificationType.
            val type = intent.extras?.get(notificationTypeKey) as? PushNotificationType ?: return@apply
            with(intent.extras ?: return@apply) {
                get(userActionKey)?.let { put("userAction", it) }
                get(notificationTitleKey)?.let { put("textResId", it) }
                get(notificationMessageKey)?.let { put("message", it) }
                get(notificationTypeKey)?.let { put("type", it) }
                get(deliveryIdKey)?.let { put("deliveryID", it) }
                // The groups follow what intentExtras writes, and keys the entity kind did not
                // write are skipped. For example, CONFIRM_ACTIVITY logs a shopper id but no task
                // identity, and expirationTime appears only for FLEX_IN.
                when (type) {
                    PushNotificationType.NEW_TASK -> {
                        get(procurementListIdKey)?.let { put("procurementListIdentity", it) }
                        get(orderWindowInHourKey)?.let { put("orderWindowInHour", it) }
                        get(itemCountKey)?.let { put("itemCount", it) }
                    }
                    PushNotificationType.NEW_ASSIGNMENT,
                    PushNotificationType.CONFIRM_ACTIVITY,
                    PushNotificationType.TASK_INTERRUPTED,
                    PushNotificationType.TASK_CANCELED -> {
                        get(taskIdentityKey)?.let { put("taskIdentity", it) }
                        get(shopperIdKey)?.let { put("shopperID", it) }
                    }
                    PushNotificationType.FLEX_IN,
                    PushNotificationType.FLEX_OUT,
                    PushNotificationType.BREAK_ENDED,
                    PushNotificationType.SUGGEST_AVAILABILITY,
                    PushNotificationType.CONFIRM_AVAILABILITY -> {
                        get(merchantIdKey)?.let { put("merchantID", it) }
                        get(shopperIdKey)?.let { put("shopperID", it) }
                        get(expirationTimeKey)?.let { put("expirationTime", it) }
                    }
                    PushNotificationType.NO_AVAILABLE_SHOPPER -> {
                        get(procurementListIdKey)?.let { put("procurementListIdentity", it) }
                    }
                }
            }
        }

        // Intent keys
        const val notificationIdKey: String = "NotificationID"
        const val notificationTypeKey: String = "NotificationType"
        const val userActionKey: String = "UserAction"
        const val notificationTitleKey: String = "NotificationTitle"
        const val notificationMessageKey: String = "NotificationMessage"
        const val deliveryIdKey: String = "DeliveryID"
        /**
         * Shared by the NEW_TASK and NO_AVAILABLE_SHOPPER extras.
         */
        const val procurementListIdKey: String = "ProcurementListID"
        const val taskIdentityKey: String = "TaskIdentity"
        const val shopperIdKey: String = "ShopperID"
        const val merchantIdKey: String = "MerchantID"
        /**
         * Holds FlexIn's absolute expiry as a Long.
         */
        const val expirationTimeKey: String = "ExpirationTime"
        const val orderWindowInHourKey: String = "OrderWindowInHour"
        const val itemCountKey: String = "ItemCount"

        /**
         * Used as notificationChannelId. Android identifies a notification channel by this string,
         * so renaming it would be treated as a different channel.
         */
        const val newActionableChannelId = "com.amazon.primenow.seller.android.push.NewActionableChannelID"
        const val shopperActivityChannelId = "com.amazon.primenow.seller.android.push.ShopperActivityChannelID"

        // Each read hands out the current id and advances the counter
        private var latestNotificationId = 0
            get() {
                // Post-increment returns the old value: the first read yields 0, the next 1, and
                // so on. The constructor's default argument reads it, so only notifications built
                // without an explicit id use up a number.
                return field++
            }
    }

    /**
     * Per-type payloads. Most assignment kinds are identical pairs of task identity and shopper id
     * through TaskIdentifiable, and only the class itself tells them apart, which is what the
     * label, title and extras branches dispatch on. The rest carry a procurement list or shopper
     * and merchant ids.
     */
    sealed class PushNotificationEntity {
        data class OrderIdAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class DropOffRepickAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class TestOrderIdAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class PickListIdAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class TestPickListIdAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class PickPlanIdAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class TestPickPlanIdAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class GatherAndDeliverAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class GatherAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class DeliverAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class ReverseAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class ManualCheckInAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class AssistCleanerAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class SocialDistancingCheckAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class NonInventoryCheckAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class CloseShiftAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        /**
         * Has the same task fields as the other assignments, plus the task type text as received.
         */
        data class UnknownTaskAssignment(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String,
            val rawTaskType: String
        ) : PushNotificationEntity(), TaskIdentifiable

        /**
         * orderWindowInHour is kept as text and passed straight into the message format; itemCount
         * selects the plural form.
         */
        data class NewTask(
            val procurementListId: ProcurementListIdentity,
            val orderWindowInHour: String,
            val itemCount: Int
        ) : PushNotificationEntity()

        data class TaskInterrupted(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class TaskCanceled(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class NoAvailableShopper(
            val procurementListId: ProcurementListIdentity
        ) : PushNotificationEntity()

        data class ConfirmActivity(
            override val taskIdentity: TaskIdentity,
            override val shopperId: String,
            val merchantId: String
        ) : PushNotificationEntity(), TaskIdentifiable

        data class ConfirmAvailability(
            val shopperId: String,
            val merchantId: String
        ) : PushNotificationEntity()

        /**
         * expirationTimeMillis is an absolute wall-clock time that millisecondsToExpiry compares
         * against System.currentTimeMillis.
         */
        data class FlexIn(
            val shopperId: String,
            val merchantId: String,
            val expirationTimeMillis: Long
        ) : PushNotificationEntity()

        data class FlexOut(
            val shopperId: String,
            val merchantId: String
        ) : PushNotificationEntity()

        data class BreakEnded(
            val shopperId: String,
            val merchantId: String
        ) : PushNotificationEntity()

        data class SuggestAvailability(
            val shopperId: String,
            val merchantId: String
        ) : PushNotificationEntity()

        /**
         * Common view of the task-based kinds; the taskIdentity property and the shared extras
         * branch read entities through it.
         */
        interface TaskIdentifiable {
            val shopperId: String
            val taskIdentity: TaskIdentity
        }
    }
}
