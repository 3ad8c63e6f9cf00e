/*
 * Converts a new-order payload into a NewTask notification built around a ProcurementListIdentity.
 * transform requires all six fields, throwing MissingPropertyException for the first null one in
 * declaration order, then parses the item count from text.
 */
package com.amazon.primenow.seller.android.pushnotifications.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.pushnotifications.MissingPropertyException
import com.amazon.primenow.seller.android.pushnotifications.PushNotification
import com.amazon.primenow.seller.android.pushnotifications.TransformableModel

/**
 * sortField has no default value, so every caller must pass it explicitly even though null is
 * allowed here and rejected later in transform.
 */
class NewOrderModel(
    private val aggregationId: String? = null,
    private val aggregationIdType: AggregationIdType? = null,
    private val merchantId: String? = null,
    private val orderWindowInHour: String? = null,
    private val itemCount: String? = null,
    private val sortField: Double?
) : TransformableModel {

    @Throws(MissingPropertyException::class)
    override fun transform(identifier: PushNotificationIdentifier): PushNotification {
        if (aggregationId == null) throw MissingPropertyException("aggregationId")
        if (aggregationIdType == null) throw MissingPropertyException("aggregationIdType")
        if (merchantId == null) throw MissingPropertyException("merchantId")
        if (orderWindowInHour == null) throw MissingPropertyException("orderWindowInHour")
        if (itemCount == null) throw MissingPropertyException("itemCount")
        if (sortField == null) throw MissingPropertyException("sortField")

        val shoppingList = ProcurementListIdentity(aggregationId, aggregationIdType, merchantId, sortField)

        // orderWindowInHour is passed through as text, while itemCount is parsed with toInt, so
        // "12" becomes 12 but "12.0" or an empty string throws NumberFormatException.
        return PushNotification(
            identifier = identifier,
            entity = PushNotification.PushNotificationEntity.NewTask(
                procurementListId = shoppingList,
                orderWindowInHour = orderWindowInHour,
                itemCount = itemCount.toInt()
            )
        )
    }

}
