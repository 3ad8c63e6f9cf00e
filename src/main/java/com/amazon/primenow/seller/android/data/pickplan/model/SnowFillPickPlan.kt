/*
 * Validates a pick plan payload with nullable fields and converts it into the core PickPlan,
 * passing each nested part to its own transform. Required fields are checked in a fixed order, so
 * the first missing one decides which property the exception names. Orders are then matched to
 * pick items to get an order id, and are split by status into active and canceled lists.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlan
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillTimeWindow
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.snowFillDate
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillTransportationTimeWindow
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillPickPlan(
    val id: SnowFillPickPlanIdentity? = null,
    val marketplaceId: String? = null,
    val status: String? = null,
    val multiOrder: Boolean? = null,
    val repick: Boolean? = null,
    val actionableTime: Double = 0.0,
    val pickingTimeWindow: SnowFillTimeWindow? = null,
    val transportationTimeWindow: SnowFillTransportationTimeWindow? = null,
    val assignment: SnowCentralAssignment? = null,
    val orders: List<SnowFillPickPlanOrder>? = null,
    val pickItems: List<SnowFillPickPlanItem>? = null,
    val config: SnowFillPickPlanConfiguration? = null
): Transformable<PickPlan> {
    override fun transform(): PickPlan {
        if (id == null) {
            throw SnowFillMissingPropertyException("id");
        }
        if (marketplaceId == null) {
            throw SnowFillMissingPropertyException("marketplaceId");
        }
        if (status == null) {
            throw SnowFillMissingPropertyException("status");
        }
        if (config == null) {
            // The property name reported here is pickPlanConfig, not the field name config.
            throw SnowFillMissingPropertyException("pickPlanConfig");
        }
        if (pickItems == null) {
            throw SnowFillMissingPropertyException("pickItems")
        }
        if (orders == null) {
            throw SnowFillMissingPropertyException("orders")
        }
        if (pickingTimeWindow == null) {
            throw SnowFillMissingPropertyException("pickingTimeWindow")
        }
        if (transportationTimeWindow == null) {
            throw SnowFillMissingPropertyException("transportationTimeWindow")
        }
        if (assignment == null) {
            throw SnowFillMissingPropertyException("assignment")
        }
        // Each order takes the order id of the first pick item on its procurement list
        val ordersList: List<Order> = orders.map {
            // Only the first item whose procurementListId equals the order id is used. If no item
            // matches, the order is transformed with a null order id.
            val pickItem: SnowFillPickPlanItem? = pickItems.find { item ->
                item.procurementListId == it.id
            }

            it.transform(pickItem?.orderId)
        }
        // ProcurementListStatus.valueOf throws IllegalArgumentException when status does not
        // exactly match a constant name. A missing repick becomes false and a missing multiOrder
        // becomes true. For example, with three orders where only the second is CANCELED, orders
        // holds the first and third in their original order and canceledOrders holds the second.
        return PickPlan(
            id = id.transform(),
            marketplaceId = marketplaceId,
            status = ProcurementListStatus.valueOf(status),
            isRepick = repick ?: false,
            config = config.transform(),
            pickPlanItems = pickItems.map { it.transform() },
            orders = ordersList.filter { it.status != ProcurementListStatus.CANCELED },
            canceledOrders = ordersList.filter { it.status == ProcurementListStatus.CANCELED },
            actionableTime = actionableTime.snowFillDate(),
            pickingTimeWindow = pickingTimeWindow.transform(),
            transportationTimeWindow = transportationTimeWindow.transform(),
            assignment = assignment.transform(),
            isMultiOrder = multiOrder ?: true
        )
    }
}
