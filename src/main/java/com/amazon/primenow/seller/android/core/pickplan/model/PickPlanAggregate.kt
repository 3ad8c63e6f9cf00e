package com.amazon.primenow.seller.android.core.pickplan.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.pickpathoptimization.PickPathOptimizationStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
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
 * Pick Plan Aggregate.
 *
 * @property aggregateId Aggregate ID.
 * @property marketplaceId Marketplace ID.
 * @property actionableTime Actionable time.
 * @property pickingTimeWindow Picking time window.
 * @property transportationTimeWindow Transportation time window.
 * @property status Aggregate status.
 * @property isRepick Flag that indicates if the aggregate is a repick aggregate.
 * @property assignment Assignment.
 * @property orders Aggregate orders.
 * @property canceledOrders Canceled aggregate orders.
 * @property isMultiOrder Flag that indicates if the aggregate is a multi order aggregate.
 * @property taskItems Task items.
 * @property canceledTaskItems Canceled task items.
 * @property containers Containers.
 * @property fulfillmentItems Fulfillment items.
 * @property shortedItems Shorted items.
 * @property isCoolinerGuidanceEnabled Flag that indicates if cooliner guidance is enabled.
 * @property shouldUseCooliners Flag that indicates if cooliners should be used.
 * @property isItemNotFoundVerificationEnabled Flag that indicates if item not found verification is enabled.
 * @property isStageByTemperatureValidationEnabled Flag that indicates if stage by temperature validation is enabled.
 * @property isStagingEnabled Flag that indicates if staging is enabled.
 * @property isAbandonEnabled Flag that indicates if abandoning is enabled.
 * @property isStagingBypassEnabled Flag that indicates if staging bypassing is enabled.
 * @property scanToBagMode Scan to bag mode.
 * @property orderIdToLastProcurementListIdMap Map from orderId to the last procurement list id.
 * @property enrichedAggregateWithLastProcurementListIds Indicates whether the orders in this aggregate have been enriched with last procurement
 *     list IDs or not.
 * @property alternateReplacements Map from missing item ID and procurement list to chosen alternate replacement (if any).
 * @property pickPathOptimizationStrategy Config for the pick path calculation algorithm for the aggregate.
 */
data class PickPlanAggregate(
    override val containers: MutableList<Container>,
    override val fulfillmentItems: MutableList<FulfillmentItem>,
    override val shortedItems: MutableList<ShortedItem>,
    override var orderIdToLastProcurementListIdMap: Map<String, String>?,
    override var enrichedAggregateWithLastProcurementListIds: Boolean,
    val pickPlan: PickPlan,
    override val taskUrl: URL? = null,
) : Serializable, TaskAggregate {

  /**
   * Built once at construction, so later changes to pickPlan never reach it. The pick plan must
   * hold at least one order, or first() throws NoSuchElementException. The task ID type must match
   * an AggregationIdType constant name exactly, or valueOf throws IllegalArgumentException. The
   * hash is always 0.0 here.
   */
  override val procurementListId: ProcurementListIdentity = ProcurementListIdentity(
    aggregationId = pickPlan.id.id,
    aggregationIdType = AggregationIdType.valueOf(pickPlan.id.taskId.type),
    merchantId = orders.first().procurementListId.merchantId,
    sortField = 0.0
  )

  override val aggregateId: PickPlanIdentity
    get() = pickPlan.id

  override val marketplaceId: String
    get() = pickPlan.marketplaceId

  override val actionableTime: Date
    get() = pickPlan.actionableTime

  override val pickingTimeWindow: TimeWindow
    get() = pickPlan.pickingTimeWindow

  override val transportationTimeWindow: TransportationTimeWindow
    get() = pickPlan.transportationTimeWindow

  /**
   * Writes go straight into pickPlan, so every aggregate holding that same pickPlan instance sees
   * the new status.
   */
  override var status: ProcurementListStatus
    get() = pickPlan.status
    set(value) {
      pickPlan.status = value
    }

  override val isRepick: Boolean
    get() = pickPlan.isRepick

  override val assignment: Assignment
    get() = pickPlan.assignment

  override val orders: List<Order>
    get() = pickPlan.orders

  override val canceledOrders: List<Order>
    get() = pickPlan.canceledOrders

  override val isMultiOrder: Boolean
    get() = pickPlan.isMultiOrder

  /**
   * Recomputed on every read, so it follows the current orders. Only items whose procurementListId
   * belongs to an active order are kept. Items whose list ID matches no order, active or canceled,
   * appear in neither taskItems nor canceledTaskItems.
   */
  override val taskItems: List<PickPlanItem>
    get() = pickPlan.pickPlanItems
      .filter { orders.map { order -> order.procurementListId }.contains(it.procurementListId) }

  /**
   * Same filter as taskItems, but against canceledOrders. An item is in both lists only if its
   * list ID is on both an active and a canceled order.
   */
  override val canceledTaskItems: List<PickPlanItem>
    get() = pickPlan.pickPlanItems
      .filter { canceledOrders.map { order -> order.procurementListId }.contains(it.procurementListId) }

  override val isCoolinerGuidanceEnabled: Boolean
    get() = pickPlan.config.coolinerGuidanceEnabled

  override val shouldUseCooliners: Boolean
    get() = pickPlan.config.useCooliners

  /**
   * This setter and the other config setters below change pickPlan.config in place rather than
   * replacing it.
   */
  override var isItemNotFoundVerificationEnabled: Boolean
    get() = pickPlan.config.itemNotFoundVerificationEnabled
    set(value) {
      pickPlan.config.itemNotFoundVerificationEnabled = value
    }

  override var isStageByTemperatureValidationEnabled: Boolean
    get() = pickPlan.config.temperatureRatingSelectionEnabeld
    set(value) {
      pickPlan.config.temperatureRatingSelectionEnabeld = value
    }

  override var isStagingEnabled: Boolean
    get() = pickPlan.config.stagingEnabled
    set(value) {
      pickPlan.config.stagingEnabled = value
    }

  override var isAbandonEnabled: Boolean
    get() = pickPlan.config.abandonEnabled
    set(value) {
      pickPlan.config.abandonEnabled = value
    }

  override var isStagingBypassEnabled: Boolean
    get() = pickPlan.config.stagingBypassEnabled
    set(value) {
      pickPlan.config.stagingBypassEnabled = value
    }

  override var scanToBagMode: ScanToBagMode?
    get() = pickPlan.config.scanToBagMode
    set(value) {
      pickPlan.config.scanToBagMode = value
    }

  override val pickPathOptimizationStrategy: PickPathOptimizationStrategy?
    get() = pickPlan.config.pickingOptimizationStrategy

  override val isPickByZoneEnabled: Boolean
    get() = pickPlan.config.pickByZoneEnabled

  /**
   * Declared in the body rather than the constructor, so data-class copy, the copy below and
   * equals/hashCode ignore it. A copy starts again at 0.
   */
  override var lastPickedItemIndex: Int = 0

  /**
   * Like lastPickedItemIndex, this is left out of equality, and every copy starts with an empty
   * map.
   */
  override var alternateReplacements: Map<Pair<String, ProcurementListIdentity>, PreselectedReplacement> =
    emptyMap()

  /**
   * A fixed three-minute interval, the same for every aggregate.
   */
  override val maxCustomerResponseWaitTime: Long =
    TimeInterval(3, TimeUnit.MINUTES).millis()

  /**
   * A null argument keeps the current status or isRepick. The three lists and the pick plan's
   * items and orders are rebuilt as new list objects, while the last-procurement-list map is
   * passed on as the same reference.
   */
  override fun copy(status: ProcurementListStatus?, isRepick: Boolean?): PickPlanAggregate = copy(
    containers = containers.toMutableList(),
    fulfillmentItems = fulfillmentItems.toMutableList(),
    shortedItems = shortedItems.toMutableList(),
    orderIdToLastProcurementListIdMap = orderIdToLastProcurementListIdMap,
    enrichedAggregateWithLastProcurementListIds = enrichedAggregateWithLastProcurementListIds,
    pickPlan = pickPlan.copy(
      status = status ?: pickPlan.status,
      isRepick = isRepick ?: pickPlan.isRepick,
      pickPlanItems = pickPlan.pickPlanItems.toList(),
      orders = pickPlan.orders.toList()
    ),
    taskUrl = taskUrl
  )
}
