/*
 * Builds an availability-related PushNotification from a shopper id, merchant id and expiration
 * time, choosing the entity by the notification type in the identifier rather than by any payload
 * field. All three fields are required before dispatch, although only the FLEX_IN entity uses the
 * expiration time. Five notification types are mapped; any other type throws
 * IllegalArgumentException.
 */
package com.amazon.primenow.seller.android.pushnotifications.model

import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.pushnotifications.MissingPropertyException
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.amazon.primenow.seller.android.pushnotifications.TransformableModel

import java.util.concurrent.TimeUnit

class ConfirmAvailabilityModel(
    private val shopperId: String? = null,
    private val merchantId: String? = null,
    private val expirationTime: Long? = null
) : TransformableModel {

    @Throws(MissingPropertyException::class)
    override fun transform(identifier: PushNotificationIdentifier): PushNotification {
        if (shopperId == null) throw MissingPropertyException("shopperId")
        if (merchantId == null) throw MissingPropertyException("merchantId")
        // Because this check runs before the type is examined, a FLEX_OUT, BREAK_ENDED,
        // SUGGEST_AVAILABILITY or CONFIRM_AVAILABILITY payload without an expiration time still
        // fails here.
        if (expirationTime == null) throw MissingPropertyException("expirationTimeMillis")

        return when (identifier.type) {
            // The payload value is multiplied by 1000, so 90 becomes 90000 milliseconds; TimeUnit
            // saturates instead of overflowing, giving Long.MAX_VALUE for very large inputs.
            PushNotificationType.FLEX_IN -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.FlexIn(
                    shopperId = shopperId,
                    merchantId = merchantId,
                    // expiration time arrives in seconds
                    expirationTimeMillis = TimeUnit.SECONDS.toMillis(expirationTime)
                )
            )
            PushNotificationType.FLEX_OUT -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.FlexOut(
                    shopperId = shopperId,
                    merchantId = merchantId
                )
            )
            PushNotificationType.BREAK_ENDED -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.BreakEnded(
                    shopperId = shopperId,
                    merchantId = merchantId
                )
            )
            PushNotificationType.SUGGEST_AVAILABILITY -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.SuggestAvailability(
                    shopperId = shopperId,
                    merchantId = merchantId
                )
            )
            PushNotificationType.CONFIRM_AVAILABILITY -> PushNotification(
                identifier = identifier,
                entity = PushNotification.PushNotificationEntity.ConfirmAvailability(
                    shopperId = shopperId,
                    merchantId = merchantId
                )
            )
            else -> {
                // Every field has passed validation by this point, so reaching here means only the
                // notification type was unsupported.
                throw IllegalArgumentException("Unrecognized task updated notification")
            }
        }
    }

}
