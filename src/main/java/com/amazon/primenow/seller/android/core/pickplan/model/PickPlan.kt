/*
 * Holds one pick plan's identity, configuration, items, active and canceled orders, time windows,
 * assignment and multi-order flag.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TimeWindow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindow
import java.util.Date

/**
 * Only status and isRepick are var, so they can change in place while all other properties stay
 * fixed; equals, hashCode and copy cover all thirteen properties.
 */
data class PickPlan(
    val id: PickPlanIdentity,
    val marketplaceId: String,
    var status: ProcurementListStatus,
    var isRepick: Boolean,
    val config: PickPlanConfig,
    val pickPlanItems: List<PickPlanItem>,
    val orders: List<Order>,
    val canceledOrders: List<Order>,
    val actionableTime: Date,
    val pickingTimeWindow: TimeWindow,
    val transportationTimeWindow: TransportationTimeWindow,
    val assignment: Assignment,
    val isMultiOrder: Boolean
)
