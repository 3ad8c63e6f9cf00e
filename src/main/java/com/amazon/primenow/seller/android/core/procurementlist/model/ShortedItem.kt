/*
 * Records a shorted item: the requested ASIN, its procurement list, the outcome and reason, and
 * the picked quantity held as an ITEM-unit fulfillment entity. shortedItemIdentity is the only
 * mutable field and may be assigned after construction.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import java.io.Serializable

data class ShortedItem(

    val fulfillmentEntity: FulfillmentEntity,
    val requestedAsin: String,
    val procurementListId: ProcurementListIdentity?,
    val shortOutcome: ShortOutcome,
    val shortReasonCode: ShortReasonCode,
    var shortedItemIdentity: ShortedItemIdentity? = null,
    val containerId: String?,
) : Serializable {
    /**
     * Builds the record from a task item, copying its ASIN and list ID, and stores quantityPicked
     * as a Double; shortedItemIdentity stays null.
     */
    constructor(
        procurementItem: TaskItem,
        outcome: ShortOutcome,
        reason: ShortReasonCode,
        quantityPicked: Int,
        containerId: String?,
    ) : this(
        fulfillmentEntity = FulfillmentEntity(quantityPicked.toDouble(), UnitOfMeasure.ITEM),
        requestedAsin = procurementItem.asin,
        procurementListId = procurementItem.procurementListId,
        shortOutcome = outcome,
        shortReasonCode = reason,
        containerId = containerId
    )

    /**
     * Truncates toward zero, so a fulfilled 2.7 reads as 2.
     */
    val shortedQuantity: Int
            get() = fulfillmentEntity.fulfilledQuantity.toInt()
}
