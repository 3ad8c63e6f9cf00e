/*
 * Holds one procurement list as a Java-serializable value: its identity, marketplace, actionable
 * time, picking and transportation windows, items, assignment, pick path strategy and repick flag.
 * Only status and expectedContainerCount can be changed after construction.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.pickpathoptimization.PickPathOptimizationStrategy
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TimeWindow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindow
import java.io.Serializable
import java.util.Date

/**
 * The generated equals, hashCode and copy use every constructor property, including the two vars,
 * so changing status or expectedContainerCount changes equality. Java serialization of an instance
 * succeeds only if every property type is serializable. The last four parameters have defaults, so
 * callers may omit them.
 */
data class ProcurementList(
    val actionableTime: Date,
    val procurementListId: ProcurementListIdentity,
    val marketplaceId: String,
    var status: ProcurementListStatus,
    val pickingTimeWindow: TimeWindow,
    val procurementItems: List<ProcurementItem>,
    val transportationTimeWindow: TransportationTimeWindow,
    val pickPathOptimizationStrategy: PickPathOptimizationStrategy,
    val assignment: Assignment,
    val isRepick: Boolean,
    val orderId: String,
    var expectedContainerCount: Int? = null,
    val coolinerGuidanceEnabled: Boolean = false,
    val useCooliners: Boolean = true,
    val fulfillmentStrategy: String? = null
) : Serializable
