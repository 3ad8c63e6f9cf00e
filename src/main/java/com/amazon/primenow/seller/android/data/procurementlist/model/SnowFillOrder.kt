/*
 * Converts a deserialized snow-fill order payload, whose fields are all nullable, into the core
 * ProcurementListAggregate. transform first checks that orderData and its containers, fulfillment
 * items and procurement list are present, and throws SnowFillMissingPropertyException naming the
 * first one that is missing. It then transforms the procurement list, builds one Order from it
 * plus the top-level fields, and transforms each nested list. Optional flags and values fall back
 * to fixed defaults.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListAggregate
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.net.URL

data class SnowFillOrder(
    val orderData: SnowFillOrderData? = null,
    val shippingFee: SnowFillShippingFee? = null,
    val zoneId: String? = null,
    val substitutionPreference: SnowFillReplacementPreference? = null,
    val replacementProposalTimeRemaining: Long? = null,
    val itemNotFoundVerificationEnabled: Boolean? = null,
    val temperatureRatingSelectionEnabled: Boolean? = null,
    val stagingEnabled: Boolean? = null,
    val abandonDisabled: Boolean? = null,
    val stagingBypassEnabled: Boolean? = null,
    val taskUrl: String? = null

) : Transformable<ProcurementListAggregate> {

    override fun transform(): ProcurementListAggregate {

        // The checks run in this order, so a payload missing both orderData and containers reports
        // only "orderData"; once they pass, smart casts allow non-null access to these properties
        // below.
        if (orderData == null) {
            throw SnowFillMissingPropertyException("orderData")
        }

        if (orderData.containers == null) {
            throw SnowFillMissingPropertyException("containers")
        }

        if (orderData.fulfillmentItems == null) {
            throw SnowFillMissingPropertyException("fulfillmentItems")
        }

        if (orderData.procurementList == null) {
            throw SnowFillMissingPropertyException("procurementList")
        }

        // The procurement list is transformed first because the Order copies its id, orderId,
        // status and expected container count.
        val procurementList = orderData.procurementList.transform()

        // Absent numeric values become zero and absent noSubstitutionAsins becomes an empty list,
        // while shippingFee and replacementPreference stay null.
        val order = Order(
            procurementListId = procurementList.procurementListId,
            orderId = procurementList.orderId,
            status = procurementList.status,
            shippingFee = shippingFee?.transform(),
            replacementProposalTimeRemaining = replacementProposalTimeRemaining ?: 0L,
            expectedContainerCount = procurementList.expectedContainerCount ?: 0,
            zoneId = zoneId,
            replacementPreference = substitutionPreference?.transform(),
            noReplacementAsins = substitutionPreference?.noSubstitutionAsins ?: emptyList()
        )

        // The orders list always holds exactly this one Order; absent shortedItems yields an empty
        // mutable list.
        return ProcurementListAggregate(
            shortedItems = orderData.shortedItems?.mapTo(mutableListOf()) { it.transform() } ?: mutableListOf(),
            orders = listOf(order),
            containers = orderData.containers.map { it.transform() }.toMutableList(),
            fulfillmentItems = orderData.fulfillmentItems.map { it.transform() }.toMutableList(),
            procurementList = procurementList,
            isItemNotFoundVerificationEnabled = itemNotFoundVerificationEnabled ?: false,
            isStageByTemperatureValidationEnabled = temperatureRatingSelectionEnabled ?: false,
            isStagingEnabled = stagingEnabled ?: false,
            isAbandonEnabled = !(abandonDisabled ?: false),
            isStagingBypassEnabled = stagingBypassEnabled ?: true,
            taskUrl = taskUrl?.let { URL(it) }
        )
    }
}
