/*
 * Holds the data and actions from push notifications that have not yet been handled, with one
 * action field per notification kind and identifier fields shared between kinds. Each clear method
 * resets one kind's action and the identifiers that kind reads. Each hasPending property is true
 * only when that kind's action is not ACTION_NONE and its required identifiers are non-null.
 * Because the identifiers are shared, clearing one kind can null an id that another pending kind
 * still needs, which turns that kind's hasPending to false even though its action remains set.
 */
package com.amazon.primenow.seller.android.pushnotifications

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity

/**
 * Long.MAX_VALUE is the "never expires" sentinel, used as the default and restored by
 * clearFlexInActions.
 */
const val expirationTimeInfiniteMillis: Long = Long.MAX_VALUE

class PushNotificationCenter {

    // Pending push notification data and actions

    var pendingMerchantId: String? = null
    /**
     * This identifier is shared by every kind except new order and no-shopper-available, and all
     * of those kinds' clear methods null it.
     */
    var pendingShopperId: String? = null
    /**
     * Only the new-assignment and confirm-activity kinds read and clear this field.
     */
    var pendingTaskIdentity: TaskIdentity? = null
    /**
     * Only clearNewOrderActions resets this field, and no hasPending property checks it.
     */
    var pendingProcurementListId: ProcurementListIdentity? = null
    /**
     * Only clearFlexInActions resets this field, and none of the hasPending checks read it.
     */
    var pendingExpirationTimeMillis: Long = expirationTimeInfiniteMillis

    var pendingNewOrderAction: NotificationAction = NotificationAction.ACTION_NONE
    var pendingNewAssignmentAction: NotificationAction = NotificationAction.ACTION_NONE
    var pendingConfirmActivityAction: NotificationAction = NotificationAction.ACTION_NONE
    var pendingConfirmAvailabilityAction: NotificationAction = NotificationAction.ACTION_NONE
    /**
     * This kind needs no identifiers, so its hasPending depends on the action alone.
     */
    var pendingNoShopperAvailableAction: NotificationAction = NotificationAction.ACTION_NONE
    var pendingFlexInAction: NotificationAction = NotificationAction.ACTION_NONE
    var pendingFlexOutAction: NotificationAction = NotificationAction.ACTION_NONE
    var pendingBreakEndedAction: NotificationAction = NotificationAction.ACTION_NONE
    var pendingSuggestAvailabilityAction: NotificationAction = NotificationAction.ACTION_NONE

    fun clearNewAssignmentActions() {
        pendingTaskIdentity = null
        pendingShopperId = null
        pendingNewAssignmentAction = NotificationAction.ACTION_NONE
    }

    fun clearConfirmActivityActions() {
        pendingTaskIdentity = null
        pendingShopperId = null
        pendingConfirmActivityAction = NotificationAction.ACTION_NONE
    }

    fun clearConfirmAvailabilityActions() {
        pendingShopperId = null
        pendingMerchantId = null
        pendingConfirmAvailabilityAction = NotificationAction.ACTION_NONE
    }

    fun clearNewOrderActions() {
        pendingProcurementListId = null
        pendingNewOrderAction = NotificationAction.ACTION_NONE
    }

    /**
     * Only the action is reset here, because this kind holds no identifiers.
     */
    fun clearNoAvailableShopperActions() {
        pendingNoShopperAvailableAction = NotificationAction.ACTION_NONE
    }

    /**
     * This is the only clear method that restores the expiration to infinite.
     */
    fun clearFlexInActions() {
        pendingShopperId = null
        pendingMerchantId = null
        pendingExpirationTimeMillis = expirationTimeInfiniteMillis
        pendingFlexInAction = NotificationAction.ACTION_NONE
    }

    fun clearFlexOutActions() {
        pendingShopperId = null
        pendingMerchantId = null
        pendingFlexOutAction = NotificationAction.ACTION_NONE
    }

    fun clearBreakEndedAvailabilityActions() {
        pendingShopperId = null
        pendingMerchantId = null
        pendingBreakEndedAction = NotificationAction.ACTION_NONE
    }

    fun clearSuggestAvailabilityActions() {
        pendingShopperId = null
        pendingMerchantId = null
        pendingSuggestAvailabilityAction = NotificationAction.ACTION_NONE
    }

    /**
     * After this runs, every identifier is null, the expiration is infinite, and every action is
     * ACTION_NONE; the order of calls does not change that result.
     */
    fun clearAll() {
        clearNewOrderActions()
        clearNewAssignmentActions()
        clearConfirmActivityActions()
        clearConfirmAvailabilityActions()
        clearNoAvailableShopperActions()
        clearFlexInActions()
        clearFlexOutActions()
        clearBreakEndedAvailabilityActions()
        clearSuggestAvailabilityActions()
    }

    /**
     * For example, action ACTION_VIEW with shopperId "s1" and taskIdentity null gives false.
     */
    val hasPendingNewAssignmentAction: Boolean
        get() = pendingNewAssignmentAction != NotificationAction.ACTION_NONE &&
            pendingShopperId != null &&
            pendingTaskIdentity != null

    val hasPendingConfirmActivityAction: Boolean
        get() = pendingConfirmActivityAction != NotificationAction.ACTION_NONE &&
            pendingShopperId != null &&
            pendingTaskIdentity != null

    /**
     * This check and the flex-in, flex-out, break-ended and suggest-availability checks require
     * both shopperId and merchantId.
     */
    val hasPendingConfirmAvailabilityAction: Boolean
        get() = pendingConfirmAvailabilityAction != NotificationAction.ACTION_NONE &&
            pendingShopperId != null &&
            pendingMerchantId != null

    /**
     * This is true for any action other than ACTION_NONE, with no identifiers checked.
     */
    val hasPendingNoAvailableShopperAction: Boolean
        get() = pendingNoShopperAvailableAction != NotificationAction.ACTION_NONE

    val hasPendingFlexInAction: Boolean
        get() = pendingFlexInAction != NotificationAction.ACTION_NONE &&
            pendingShopperId != null &&
            pendingMerchantId != null

    val hasPendingFlexOutAction: Boolean
        get() = pendingFlexOutAction != NotificationAction.ACTION_NONE &&
            pendingShopperId != null &&
            pendingMerchantId != null

    val hasPendingBreakEndedAction: Boolean
        get() = pendingBreakEndedAction != NotificationAction.ACTION_NONE &&
            pendingShopperId != null &&
            pendingMerchantId != null

    val hasPendingSuggestAvailabilityAction: Boolean
        get() = pendingSuggestAvailabilityAction != NotificationAction.ACTION_NONE &&
            pendingShopperId != null &&
            pendingMerchantId != null
}
