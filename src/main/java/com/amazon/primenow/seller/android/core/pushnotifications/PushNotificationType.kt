/*
 * Maps each push notification type to the action string it carries.
 */
package com.amazon.primenow.seller.android.core.pushnotifications

import java.io.Serializable

/**
 * Serializable, so a type can be passed where Java serialization is used.
 */
enum class PushNotificationType(val action: String) : Serializable {
    /**
     * The first five actions use a lowercase pns_ prefix; the rest are uppercase.
     */
    NEW_TASK("pns_new_order"),
    NEW_ASSIGNMENT("pns_new_assignment"),
    CONFIRM_ACTIVITY("pns_confirm_activity"),
    CONFIRM_AVAILABILITY("pns_confirm_availability"),
    NO_AVAILABLE_SHOPPER("pns_no_available_shopper"),
    TASK_INTERRUPTED("TASK_INTERRUPTED"),
    TASK_CANCELED("TASK_CANCELED"),
    FLEX_IN("FLEX_IN"),
    FLEX_OUT("FLEX_OUT"),
    /**
     * Here the action string differs from the constant name.
     */
    BREAK_ENDED("SHOPPER_BREAK_ENDED"),
    SUGGEST_AVAILABILITY("SUGGEST_AVAILABILITY")
}
