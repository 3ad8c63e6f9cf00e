/*
 * Logs an ERROR-level event for a dropped push notification, recording the notification type's
 * action and a reason-specific detail map built by the nested sealed DiscardReason.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType

class DiscardPushNotificationEvent(
    pushNotificationKind: PushNotificationType,
    discardReason: DiscardReason
): LoggableEvent {
    override val name: String = "DiscardPushNotification"
    override val level: LogLevel = LogLevel.ERROR
    /**
     * The discardReason value is itself a map, so this property nests one map inside another.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "pushNotificationKind" to pushNotificationKind.action,
        "discardReason" to discardReason.detail
    )

    sealed class DiscardReason {
        data class invalidMerchantId(val merchantId: String? = null, val reason: String = "invalidMerchantID"): DiscardReason()
        data class invalidShopperId(val shopperId: String? = null, val reason: String = "invalidShopperID"): DiscardReason()

        // Returns the id and reason only when the id is non-null; a null id gives an empty map, so
        // invalidShopperId() with no argument logs discardReason as an empty map.
        val detail: Map<String, String>
            get() = when (this) {
                is invalidMerchantId -> this.merchantId?.let { mapOf("merchantID" to it, "reason" to reason) } ?: emptyMap()
                is invalidShopperId -> this.shopperId?.let { mapOf("shopperID" to it, "reason" to reason) } ?: emptyMap()
            }
    }
}
