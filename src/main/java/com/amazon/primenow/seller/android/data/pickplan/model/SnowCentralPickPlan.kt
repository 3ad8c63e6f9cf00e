/*
 * Converts a pick-plan network response into the core PickPlanAggregate, passing the plan and each
 * container, fulfillment item and shorted item through their own transform calls. The plan and the
 * three lists are required, while the procurement-list map, enrichment flag and task URL are
 * optional.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanAggregate
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillContainer
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillFulfillmentItem
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillShortedItem
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.net.URL

data class SnowCentralPickPlan(
    val pickPlan: SnowFillPickPlan? = null,
    val fulfillmentItems: List<SnowFillFulfillmentItem>? = null,
    val containers: List<SnowFillContainer>? = null,
    val shortedItems: List<SnowFillShortedItem>? = null,
    var orderIdToLastProcurementListIdMap: Map<String, String>? = null,
    var enrichedAggregateWithLastProcurementListIds: Boolean? = null,
    val taskUrl: String? = null,
) : Transformable<PickPlanAggregate> {

    override fun transform(): PickPlanAggregate {
        // The checks run in this order, so when several fields are missing the exception names
        // containers first.
        val nonNullContainers = containers ?: throw SnowFillMissingPropertyException("containers")
        val nonNullFulfillmentItems = fulfillmentItems ?: throw SnowFillMissingPropertyException("fulfillmentItems")
        val nonNullShortedItems = shortedItems ?: throw SnowFillMissingPropertyException("shortedItems")
        val nonNullPickPlan = pickPlan ?: throw SnowFillMissingPropertyException("pickPlan")

        // The lists are copied into mutable lists and a null enrichment flag becomes false. A null
        // taskUrl stays null, while a malformed one makes the URL constructor throw.
        return PickPlanAggregate(
            containers = nonNullContainers.map { it.transform() }.toMutableList(),
            fulfillmentItems = nonNullFulfillmentItems.map { it.transform() }.toMutableList(),
            shortedItems = nonNullShortedItems.map { it.transform() }.toMutableList(),
            orderIdToLastProcurementListIdMap = orderIdToLastProcurementListIdMap,
            enrichedAggregateWithLastProcurementListIds = enrichedAggregateWithLastProcurementListIds ?: false,
            pickPlan = nonNullPickPlan.transform(),
            taskUrl = taskUrl?.let { URL(taskUrl) }
        )
    }
}
