/*
 * Wraps one procurement list together with its orders, containers, fulfillment items and shorted
 * items so it can act as a TaskAggregate. Identity, timing, assignment, status and cooliner values
 * are read straight through to the wrapped list, while per-session picking state lives in fields
 * on the aggregate itself. The status setter writes into the wrapped list, so the aggregate and
 * its list report the same status. The copy overload gives the new aggregate its own
 * procurementList.copy result and fresh item lists.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TimeWindow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindow
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval

import java.io.Serializable
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Item-not-found verification, temperature validation and staging default to off, while abandon
 * and staging bypass default to on; the copy overload passes every one of these flags through
 * unchanged.
 */
data class ProcurementListAggregate (
    override val orders: List<Order>,
    override val containers: MutableList<Container>,
    override val fulfillmentItems: MutableList<FulfillmentItem>,
    override val shortedItems: MutableList<ShortedItem>,
    val procurementList: ProcurementList,
    override var isItemNotFoundVerificationEnabled: Boolean = false,
    override var isStageByTemperatureValidationEnabled: Boolean = false,
    override var isStagingEnabled: Boolean = false,
    override var isAbandonEnabled: Boolean = true,
    override var isStagingBypassEnabled: Boolean = true,
    override val taskUrl: URL? = null
) : Serializable, TaskAggregate {

    /**
     * Fields declared in the class body are not constructor parameters, so neither the copy
     * overload nor the generated data-class copy carries them over: a copy starts again with index
     * 0, no scan-to-bag mode, empty maps and a false enrichment flag.
     */
    override var enrichedAggregateWithLastProcurementListIds = false
    /**
     * Fixed to false here, and pick by zone is likewise fixed off.
     */
    override val isMultiOrder = false
    override val isPickByZoneEnabled = false
    override var lastPickedItemIndex = 0
    override var scanToBagMode: ScanToBagMode? = null
    override var orderIdToLastProcurementListIdMap: Map<String, String>? = emptyMap()
    override val canceledOrders: List<Order> = listOf()
    override val canceledTaskItems: List<ProcurementItem> = listOf()
    override var alternateReplacements: Map<Pair<String, ProcurementListIdentity>, PreselectedReplacement> = emptyMap()
    /**
     * Three minutes, converted to milliseconds through TimeInterval.
     */
    override val maxCustomerResponseWaitTime: Long = TimeInterval(3, TimeUnit.MINUTES).millis()

    override val isRepick: Boolean get() = procurementList.isRepick

    // Copies the item lists and replaces only the status and repick flag of the procurement list.
    override fun copy(status: ProcurementListStatus?, isRepick: Boolean?) = ProcurementListAggregate(
        orders.toList(),
        containers.toMutableList(),
        fulfillmentItems.toMutableList(),
        shortedItems.toMutableList(),
        procurementList.copy(
            status = status ?: procurementList.status,
            isRepick = isRepick ?: procurementList.isRepick
        ),
        isItemNotFoundVerificationEnabled,
        isStageByTemperatureValidationEnabled,
        isStagingEnabled,
        isAbandonEnabled,
        isStagingBypassEnabled,
        taskUrl
    )

    /**
     * Task items and aggregate identity both come from the wrapped list, so aggregateId and
     * procurementListId always return the same value.
     */
    override val taskItems: List<ProcurementItem> get() = procurementList.procurementItems
    override val aggregateId: ProcurementListIdentity get() = procurementList.procurementListId

    override val procurementListId: ProcurementListIdentity get() = procurementList.procurementListId
    override val marketplaceId: String get() = procurementList.marketplaceId
    override val actionableTime: Date get() = procurementList.actionableTime
    override val pickingTimeWindow: TimeWindow get() = procurementList.pickingTimeWindow
    override val transportationTimeWindow: TransportationTimeWindow get() = procurementList.transportationTimeWindow
    /**
     * Reads and writes both go to the wrapped list, so a status set here is seen by anything that
     * holds that same ProcurementList instance.
     */
    override var status: ProcurementListStatus
        get() = procurementList.status
        set(value) {procurementList.status = value}
    override val assignment: Assignment get() = procurementList.assignment

    override val isCoolinerGuidanceEnabled: Boolean get() = procurementList.coolinerGuidanceEnabled
    override val shouldUseCooliners: Boolean get() = procurementList.useCooliners

    override val pickPathOptimizationStrategy
        get() = procurementList.pickPathOptimizationStrategy

    /**
     * True for a repick whose items can be mutated and whose procurement list uses the
     * "ASRS" fulfillment strategy. Evaluated once when the aggregate is created.
     */
    val isActionableAutomationRepick: Boolean =
        isRepick && canMutateItems && procurementList.fulfillmentStrategy == "ASRS"
}
