/*
 * Turns the push notification the shopper last acted on into presenter actions whenever the home
 * screen checks for pending notifications. hasNotifications asks a fixed series of handlers in
 * priority order. Each handler reads pending flags, ids and the chosen action from the
 * PushNotificationCenter, and the first one that claims the notification stops the rest. A handler
 * either shows an alert through the view, changes availability through setAvailabilityAndTask,
 * joins or rejects an assignment, or fetches a task aggregate and starts it. Notifications
 * carrying another merchant or shopper id are logged as discarded and reported as invalid, and
 * pending state is cleared after every check.
 */
package com.amazon.primenow.seller.android.home.pendingnotification

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.DiscardPushNotificationEvent
import com.amazon.primenow.seller.android.core.logging.events.DiscardPushNotificationEvent.DiscardReason
import com.amazon.primenow.seller.android.core.logging.events.ShopperBreakEndedEvent
import com.amazon.primenow.seller.android.core.logging.events.ShopperFlexAssignmentEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimerTask
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimerListener
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction.ACTION_NEGATIVE
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction.ACTION_NEUTRAL
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction.ACTION_POSITIVE
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction.ACTION_VIEW
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter
import java.util.concurrent.TimeUnit

/**
 * Implementers supply the state and actions. The notification handling itself lives in the default
 * and private methods below, so every implementing presenter shares it.
 */
interface PendingNotificationPresenter<V : PendingNotificationView> : Presenter<V> {

    /**
     * Source of every pending flag, id and action read here. hasNotifications calls clearAll on it
     * after each pass.
     */
    val pushNotificationCenter: PushNotificationCenter

    /**
     * Compared with the pending shopper id by most handlers. Kotlin's != on nullable strings is
     * structural, so a null here matches only a null pending id.
     */
    val shopperId: String?

    val shopperAvailable: Boolean

    /**
     * Read only by the new-order handler, which acts on it only when it is an OrderTask.
     */
    val assignedTask: Task?

    val coreTimer: CoreTimer

    val taskAggregateProvider: TaskAggregateProvider

    /**
     * Handlers pass AVAILABLE, UNAVAILABLE or ON_BREAK to carry out the shopper's answer to a
     * notification.
     */
    fun setAvailabilityAndTask(availabilityOption: ShopperAvailabilityOption)

    /**
     * Called for the negative action of a matching new-assignment notification.
     */
    fun rejectAssignment()

    /**
     * The new-assignment handler passes true when the shopper accepts from the notification.
     */
    fun joinTask(pushNotification: Boolean = false)

    /**
     * Called when a flex-in offer is declined, after a false ShopperFlexAssignmentEvent is logged.
     */
    fun flexInReject()

    /**
     * Fetch an aggregate for the specified procurement list ID
     *
     * @param onSuccess callback for a successful aggregate fetch
     * @param onError   callback for an error
     */
    fun fetchTaskAggregate(
        procurementListId: ProcurementListIdentity,
        onSuccess: (TaskAggregate) -> Unit,
        onError: (ErrorResponse) -> Unit = { }
    )

    /**
     * Returns true if a handler claimed a pending notification. The || chain short-circuits, so
     * its order sets priority. For example, a pending assignment while the shopper is unavailable
     * is claimed by the first handler and never reaches handleNotificationNewAssignment at the
     * end. clearAll runs inside also, after the chain, on both outcomes.
     */
    fun hasNotifications(merchantId: String): Boolean {
        return (handleNotificationNewAssignmentWhenUnavailable()
                || handleNotificationConfirmActivity()
                || handleNotificationConfirmAvailability(merchantId)
                || handleNotificationNoAvailableShopper()
                || handleNotificationNewOrder()
                || handleNotificationFlexIn(merchantId)
                || handleNotificationFlexOut(merchantId)
                || handleNotificationBreakEnded(merchantId)
                || handleNotificationSuggestAvailability(merchantId)
                || handleNotificationNewAssignment()
                ).also {
                    // make sure to clear all pending notifications.
                    pushNotificationCenter.clearAll()
                }
    }

    // A pending new assignment can't be joined while the shopper is unavailable,
    // so the shopper is told that the assignment is no longer valid.
    private fun handleNotificationNewAssignmentWhenUnavailable(): Boolean {
        // Claims any pending assignment while the shopper is unavailable, whatever action was
        // chosen and whatever shopper id it carries.
        return (pushNotificationCenter.hasPendingNewAssignmentAction
                && shopperAvailable.not()).also { conditionMet ->
                    if (conditionMet) {
                        view { displayInvalidAssignmentAlert() }
                    }
                }
    }

    /**
     * When the pending shopper matches but no task identity is pending or the action is
     * unrecognised, nothing happens. The handler still returns true, so later handlers are
     * skipped.
     */
    private fun handleNotificationConfirmActivity(): Boolean {
        return (pushNotificationCenter.hasPendingConfirmActivityAction).also { conditionMet ->
            if (conditionMet) {
                val pendingShopperId = pushNotificationCenter.pendingShopperId
                if (pendingShopperId != shopperId) {
                    view { displayInvalidNotificationAlert() } // Show invalid notification alert, pendingShopperId does not match shopperId
                } else {
                    pushNotificationCenter.pendingTaskIdentity?.let { taskIdentity ->
                        when (pushNotificationCenter.pendingConfirmActivityAction) {
                            // Viewing and accepting behave the same. A gather-and-deliver task
                            // only needs the shopper refreshed. Any other task type is opened by
                            // fetching its aggregate and starting it, and a failed fetch shows the
                            // invalid-notification alert.
                            ACTION_VIEW, ACTION_POSITIVE -> when (taskIdentity.taskType) {
                                TaskType.GATHER_AND_DELIVER -> view { refreshShopper() }
                                else -> view {
                                    // The procurement list id is built from the pending task
                                    // identity itself, not from the assigned task.
                                    val procurementListId = ProcurementListIdentity(taskIdentity)
                                    fetchTaskAggregate(
                                        procurementListId = procurementListId,
                                        onSuccess = { aggregate ->
                                            startTask(aggregate)
                                        },
                                        onError = {
                                            displayInvalidNotificationAlert()
                                        }
                                    )
                                }
                            }
                            // Declining the activity check marks the shopper unavailable.
                            ACTION_NEGATIVE -> setAvailabilityAndTask(ShopperAvailabilityOption.UNAVAILABLE)
                            else -> {
                                // no-op
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleNotificationConfirmAvailability(merchantId: String): Boolean {
        return (pushNotificationCenter.hasPendingConfirmAvailabilityAction).also { conditionMet ->
            if (conditionMet) {
                val pendingMerchantId = pushNotificationCenter.pendingMerchantId
                when {
                    // The merchant id is checked before the shopper id, so a notification wrong on
                    // both is logged with the merchant reason only. Each discard records the
                    // pending id that failed to match.
                    pendingMerchantId != merchantId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.CONFIRM_AVAILABILITY,
                        discardReason = DiscardReason.invalidMerchantId(pushNotificationCenter.pendingMerchantId)
                    )
                    pushNotificationCenter.pendingShopperId != shopperId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.CONFIRM_AVAILABILITY,
                        discardReason = DiscardReason.invalidShopperId(pushNotificationCenter.pendingShopperId)
                    )
                    else -> when (pushNotificationCenter.pendingConfirmAvailabilityAction) {
                        // Viewing only asks again through an alert. The positive and negative
                        // actions set availability directly.
                        ACTION_VIEW -> view { displayConfirmAvailabilityAlert() }
                        ACTION_POSITIVE -> setAvailabilityAndTask(ShopperAvailabilityOption.AVAILABLE)
                        ACTION_NEGATIVE -> setAvailabilityAndTask(ShopperAvailabilityOption.UNAVAILABLE)
                        else -> {
                            // no op
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike most handlers, this one checks neither the merchant id nor the shopper id, so any
     * pending no-available-shopper notification is acted on.
     */
    private fun handleNotificationNoAvailableShopper(): Boolean {
        return (pushNotificationCenter.hasPendingNoAvailableShopperAction).also { conditionMet ->
            if (conditionMet) {
                when (pushNotificationCenter.pendingNoShopperAvailableAction) {
                    ACTION_VIEW -> view { displayNoAvailableShopperAlert() }
                    // Accepting makes the shopper available. Any other action does nothing but
                    // still counts as handled.
                    ACTION_POSITIVE -> setAvailabilityAndTask(ShopperAvailabilityOption.AVAILABLE)
                    else -> { /* no op */
                    }
                }
            }
        }
    }

    /**
     * Claims the notification only when its action is view. If the assigned task is null or not an
     * OrderTask, the handler still returns true but does nothing.
     */
    private fun handleNotificationNewOrder(): Boolean {
        return (pushNotificationCenter.pendingNewOrderAction == ACTION_VIEW).also { conditionMet ->
            if (conditionMet) {
                val task = assignedTask as? OrderTask
                if (task != null) {
                    view {
                        // The aggregate is fetched for the assigned order's own procurement list,
                        // not for an id carried in the notification.
                        fetchTaskAggregate(
                            procurementListId = task.summary.procurementListId,
                            onSuccess = { aggregate -> startTask(aggregate) },
                            onError = { displayInvalidNotificationAlert() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs last, so it only sees an available shopper, because the unavailable case was claimed by
     * the first handler in hasNotifications.
     */
    private fun handleNotificationNewAssignment(): Boolean {
        return (pushNotificationCenter.hasPendingNewAssignmentAction).also { conditionMet ->
            if (conditionMet) {
                if (pushNotificationCenter.pendingShopperId != shopperId) {
                    view { displayInvalidNotificationAlert() }
                } else {
                    // An action other than positive, negative or neutral reaches return false.
                    // This is a non-local return out of the inline also block, so the handler
                    // reports false even though the flag was set.
                    when (pushNotificationCenter.pendingNewAssignmentAction) {
                        ACTION_POSITIVE -> joinTask(true)
                        ACTION_NEGATIVE -> rejectAssignment()
                        // The neutral action puts the shopper on break instead of answering the
                        // assignment.
                        ACTION_NEUTRAL -> setAvailabilityAndTask(ShopperAvailabilityOption.ON_BREAK)
                        else -> return false
                    }
                }
            }
        }
    }

    private fun handleNotificationFlexIn(merchantId: String): Boolean {
        return (pushNotificationCenter.hasPendingFlexInAction).also { conditionMet ->
            if (conditionMet) {
                // Uses the same merchant-then-shopper check order as the other merchant-scoped
                // handlers. The first mismatch is the one logged.
                when {
                    pushNotificationCenter.pendingMerchantId != merchantId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.FLEX_IN,
                        discardReason = DiscardReason.invalidMerchantId(pushNotificationCenter.pendingMerchantId)
                    )
                    pushNotificationCenter.pendingShopperId != shopperId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.FLEX_IN,
                        discardReason = DiscardReason.invalidShopperId(pushNotificationCenter.pendingShopperId)
                    )
                    else -> when (pushNotificationCenter.pendingFlexInAction) {
                        NotificationAction.ACTION_VIEW -> {
                            // Time left before the offer expires. For example, an expiration
                            // 45,000 ms after now gives 45,000.
                            val timeToReview =
                                pushNotificationCenter.pendingExpirationTimeMillis - System.currentTimeMillis()
                            // An offer that has already expired shows nothing, yet the handler
                            // still returns true, so the notification is consumed.
                            if (timeToReview > 0) {
                                view { displayFlexInAlert() }
                                // Schedules the dialog's dismissal for the moment the offer
                                // expires. With 45,000 ms left, the dialog is dismissed after 45
                                // seconds if it is still shown. The task object is not kept here.
                                CoreTimerTask(object : TimerListener {
                                    override fun onExpired() {
                                        // Uses a safe call on view, so nothing is dismissed if
                                        // view is null when the timer fires.
                                        view?.dismissFlexInDialogIfShown()
                                    }
                                }, TimeInterval(timeToReview, TimeUnit.MILLISECONDS), coreTimer)
                            }
                        }
                        NotificationAction.ACTION_POSITIVE -> {
                            // The accept or decline choice is logged before acting on it.
                            Logger.log(ShopperFlexAssignmentEvent(true))
                            setAvailabilityAndTask(ShopperAvailabilityOption.AVAILABLE)
                        }
                        NotificationAction.ACTION_NEGATIVE -> {
                            Logger.log(ShopperFlexAssignmentEvent(false))
                            flexInReject()
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    private fun handleNotificationFlexOut(merchantId: String): Boolean {
        return (pushNotificationCenter.hasPendingFlexOutAction).also { conditionMet ->
            if (conditionMet) {
                when {
                    pushNotificationCenter.pendingMerchantId != merchantId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.FLEX_OUT,
                        discardReason = DiscardReason.invalidMerchantId(pushNotificationCenter.pendingMerchantId)
                    )
                    pushNotificationCenter.pendingShopperId != shopperId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.FLEX_OUT,
                        discardReason = DiscardReason.invalidShopperId(pushNotificationCenter.pendingShopperId)
                    )
                    else -> when (pushNotificationCenter.pendingFlexOutAction) {
                        // Flex-out has only a view action: shopper state is refreshed first, then
                        // the alert is shown.
                        ACTION_VIEW -> view {
                            refreshShopper()
                            displayFlexOutAlert()
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    private fun handleNotificationBreakEnded(merchantId: String): Boolean {
        return (pushNotificationCenter.hasPendingBreakEndedAction).also { conditionMet ->
            if (conditionMet) {
                when {
                    pushNotificationCenter.pendingMerchantId != merchantId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.BREAK_ENDED,
                        discardReason = DiscardReason.invalidMerchantId(pushNotificationCenter.pendingMerchantId)
                    )
                    pushNotificationCenter.pendingShopperId != shopperId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.BREAK_ENDED,
                        discardReason = DiscardReason.invalidShopperId(pushNotificationCenter.pendingShopperId)
                    )
                    else -> when (pushNotificationCenter.pendingBreakEndedAction) {
                        ACTION_VIEW -> view { displayBreakEndedAlert() }
                        // The break-ended answer is logged as true when returning to available and
                        // false when going unavailable.
                        ACTION_POSITIVE -> {
                            Logger.log(ShopperBreakEndedEvent(true))
                            setAvailabilityAndTask(ShopperAvailabilityOption.AVAILABLE)
                        }
                        ACTION_NEGATIVE -> {
                            Logger.log(ShopperBreakEndedEvent(false))
                            setAvailabilityAndTask(ShopperAvailabilityOption.UNAVAILABLE)
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the view action has an effect. Any other action from a matching notification is
     * consumed without change.
     */
    private fun handleNotificationSuggestAvailability(merchantId: String): Boolean {
        return (pushNotificationCenter.hasPendingSuggestAvailabilityAction).also { conditionMet ->
            if (conditionMet) {
                when {
                    pushNotificationCenter.pendingMerchantId != merchantId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.SUGGEST_AVAILABILITY,
                        discardReason = DiscardReason.invalidMerchantId(pushNotificationCenter.pendingMerchantId)
                    )
                    pushNotificationCenter.pendingShopperId != shopperId -> discardInvalidNotification(
                        pushNotificationKind = PushNotificationType.SUGGEST_AVAILABILITY,
                        discardReason = DiscardReason.invalidShopperId(pushNotificationCenter.pendingShopperId)
                    )
                    else -> when (pushNotificationCenter.pendingSuggestAvailabilityAction) {
                        ACTION_VIEW -> view { displaySuggestAvailabilityAlert() }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by every handler that checks both ids. It logs a DiscardPushNotificationEvent with the
     * notification kind and reason, then shows the same invalid-notification alert used for plain
     * shopper mismatches.
     */
    private fun discardInvalidNotification(pushNotificationKind: PushNotificationType, discardReason: DiscardReason) {
        Logger.log(DiscardPushNotificationEvent(pushNotificationKind, discardReason))
        view { displayInvalidNotificationAlert() }
    }
}
