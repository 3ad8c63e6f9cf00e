/*
 * Converts a no-available-shopper payload into a NoAvailableShopper notification whose only
 * content is a procurement list identity. The aggregation id, its type and the merchant id are
 * each required, and the first null one, in that order, raises MissingPropertyException.
 */
package com.amazon.primenow.seller.android.pushnotifications.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.pushnotifications.MissingPropertyException
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.amazon.primenow.seller.android.pushnotifications.TransformableModel

class NoAvailableShopperModel(
    private val aggregationId: String? = null,
    private val aggregationIdType: AggregationIdType? = null,
    private val merchantId: String? = null
) : TransformableModel {

    @Throws(MissingPropertyException::class)
    override fun transform(identifier: PushNotificationIdentifier): PushNotification {
        if (aggregationId == null) throw MissingPropertyException("aggregationId")
        if (aggregationIdType == null) throw MissingPropertyException("aggregationIdType")
        if (merchantId == null) throw MissingPropertyException("merchantId")

        // The payload carries no sort value, so the identity gets a fixed 0.0 where the new-order
        // model uses the payload's sortField.
        val task = ProcurementListIdentity(aggregationId, aggregationIdType, merchantId, 0.0)

        return PushNotification(
            identifier = identifier,
            entity = PushNotification.PushNotificationEntity.NoAvailableShopper(
                procurementListId = task
            )
        )
    }

}
