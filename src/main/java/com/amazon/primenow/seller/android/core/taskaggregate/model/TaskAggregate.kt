/*
 * Models a picking task that spans one or more orders. It keeps the requested task items, the
 * picked fulfillment items, the shorted items, the containers and the orders, and derives
 * progress, pricing, replacement outcomes and staging views from them. The default getters
 * recompute their results on each read by matching entries on requested ASIN and procurement list
 * identity, so changes to the mutable lists show up on the next read. Status decides which
 * mutations are allowed. Implementations supply the stored state and `copy`.
 */
package com.amazon.primenow.seller.android.core.taskaggregate.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.pickpathoptimization.PickPathOptimizationStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickedItems
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.OrderCompleteBy
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TimeWindow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindowType
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.ReplacementPreference
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.sumByBigDecimal

import java.math.BigDecimal
import java.net.URL
import java.util.Currency
import java.util.Date
import java.util.Locale

interface TaskAggregate {
    var lastPickedItemIndex: Int
    var orderIdToLastProcurementListIdMap: Map<String, String>?
    var status: ProcurementListStatus
    var alternateReplacements: Map<Pair<String, ProcurementListIdentity>, PreselectedReplacement>
    var isStagingEnabled: Boolean
    var isStagingBypassEnabled: Boolean
    var isStageByTemperatureValidationEnabled: Boolean
    var isItemNotFoundVerificationEnabled: Boolean
    var isAbandonEnabled: Boolean
    var scanToBagMode: ScanToBagMode?
    var enrichedAggregateWithLastProcurementListIds: Boolean
    val aggregateId: TaskAggregateIdentity
    val actionableTime: Date
    val transportationTimeWindow: TransportationTimeWindow
    val orders: List<Order>
    val canceledOrders: List<Order>
    val taskItems: List<TaskItem>
    val canceledTaskItems: List<TaskItem>
    val isMultiOrder: Boolean
    val pickPathOptimizationStrategy: PickPathOptimizationStrategy?
    val shortedItems: MutableList<ShortedItem>
    val containers: MutableList<Container>
    val fulfillmentItems: MutableList<FulfillmentItem>
    val isPickByZoneEnabled: Boolean
    val isCoolinerGuidanceEnabled: Boolean
    val taskUrl: URL?
    val isUnassigned: Boolean
        get() = assignment.state == ProcurementListAssignmentState.UNASSIGNED
    val isAssigned: Boolean
        get() = assignment.state == ProcurementListAssignmentState.ASSIGNED
    /**
     * A repick pickup task counts as assigned to self whatever the assignment says, so
     * `isAssignedToOther` is false for it even when another shopper holds the assignment.
     */
    val isAssignedToSelf: Boolean
        get() = assignment.isAssignedToSelf || isRepickPickupTask
    val isAssignedToOther: Boolean
        get() = isAssigned && !isAssignedToSelf
    val isSelfInterrupted: Boolean
        get() = assignment.isSelfInterrupted
    val shoppers: List<String>
        get() = assignment.shoppers
    val shouldUseCooliners: Boolean
    val isRepick: Boolean
    val assignment: Assignment
    val marketplaceId: String
    val procurementListId: ProcurementListIdentity
    val pickingTimeWindow: TimeWindow
    val maxCustomerResponseWaitTime: Long
    val transportationTimeWindowType: TransportationTimeWindowType
        get() = transportationTimeWindow.transportationTimeWindowType
    val orderUrgency: OrderCompleteBy.Urgency
        get() = OrderCompleteBy.orderUrgency(actionableTime, transportationTimeWindow.timeWindow.timeWindowStart)
    val orderWindow: OrderCompleteBy.Window
        get() = OrderCompleteBy.orderWindow(pickingTimeWindow, transportationTimeWindow.timeWindow)
    val totalCoolinerItems: Int
        get() = taskItems.count { it.coolinerRequired }
    /**
     * Uses `fulfilledCountForItem` rather than `fulfilledQuantityForItem`. Variable-weight items
     * therefore add one per fulfillment item, and replacements add their real picked counts
     * instead of the full requested quantity.
     */
    val totalFulfilledCount: Int
        get() = taskItems.sumOf { fulfilledCountForItem(it) }
    val isSalvaging: Boolean
        get() = status == ProcurementListStatus.SALVAGING
    val isParkable: Boolean
        get() = fulfillmentItems.isNotEmpty() || containers.isNotEmpty()
    /**
     * True when any task item has a variable-weight fulfillment item and either the task item is
     * bulk or each, or it is prepackaged and that fulfillment item is a replacement.
     */
    val requiresPointOfSale: Boolean
        get() = taskItems.any { item ->
            fulfillmentItemsForItem(item).any { it.isVariableWeight && (item.isVariableWeightBulkOrEach || item.isVariableWeightPrepackaged && it.isReplacement) }
        }
    /**
     * A non-repick task that has recorded progress (containers, picks or shorts) but has no
     * container in a PARKING location.
     */
    val isAbandonedTask: Boolean
        get() = !isRepick && storedContainers.isEmpty() && (containers.isNotEmpty() || fulfillmentItems.isNotEmpty() || shortedItems.isNotEmpty())
    /**
     * Matches orders to items by `aggregationId` only, not the full identity. If two orders share
     * an `orderId`, `associate` keeps the later entry.
     */
    val orderToAsinMap: Map<String, List<String>>
        get() = orders.associate { order -> order.orderId to taskItems.filter { it.procurementListId.aggregationId == order.procurementListId.aggregationId }.map { it.asin } }

    /**
     * Narrower than `isMutable`, which also allows SALVAGING and STAGING; only ACTIONABLE permits
     * item changes.
     */
    val canMutateItems: Boolean
        get() = status == ProcurementListStatus.ACTIONABLE

    val noReplyReplacements: List<FulfillmentItem>
        get() = replacements.filter { it.customerSelection == CustomerSelection.NO_RESPONSE }

    /**
     * A no-response replacement is auto-confirmed only when its effective preference is
     * REPLACE_WHEN_NO_CONTACT. Any preference other than this and the two in
     * `autoRejectedReplacements` falls into neither list.
     */
    val autoConfirmedReplacements: List<FulfillmentItem>
        get() = noReplyReplacements.filter { replacementPreferenceForFulfillmentItem(it) == ReplacementPreference.REPLACE_WHEN_NO_CONTACT }

    val autoRejectedReplacements: List<FulfillmentItem>
        get() = noReplyReplacements.filter { replacementPreferenceForFulfillmentItem(it) in setOf(ReplacementPreference.SHORT_WHEN_NO_CONTACT, ReplacementPreference.DO_NOT_REPLACE) }

    val customerConfirmedReplacements: List<FulfillmentItem>
        get() = replacements.filter { it.customerSelection == CustomerSelection.REPLACE }

    val customerAlternateReplacements: List<FulfillmentItem>
        get() = replacements.filter { it.customerSelection == CustomerSelection.ALTERNATE }

    val customerRejectedReplacements: List<FulfillmentItem>
        get() = replacements.filter { it.customerSelection == CustomerSelection.SHORT }

    /**
     * Reads shorted items rather than replacements, so it reflects shorts recorded with a rejected
     * or no-response outcome.
     */
    val hasRejectedReplacements: Boolean
        get() = shortedItems.any { it.shortOutcome == ShortOutcome.REPLACEMENT_REJECTED || it.shortOutcome == ShortOutcome.NO_RESPONSE_SHORT }

    /**
     * With no task items, `all` returns true, so an empty task counts as fully shorted.
     */
    val isFullyShorted: Boolean
        get() = taskItems.all { shortedQuantityForItem(it) == it.requestedQuantity }

    val isCompleted: Boolean
        get() = status == ProcurementListStatus.COMPLETED

    val isCompletedRepickPickupTask: Boolean
        get() = isRepickPickupTask && isCompleted && taskUrl != null

    val isRepickDeliveryTask: Boolean
        get() = isRepick && isDeliveryTask

    val isDeliveryTask: Boolean
        get() = transportationTimeWindow.transportationTimeWindowType == TransportationTimeWindowType.DELIVERY

    val isRepickPickupTask: Boolean
        get() = isRepick && isPickupTask

    val isPickupTask: Boolean
        get() = transportationTimeWindow.transportationTimeWindowType == TransportationTimeWindowType.PICKUP

    val isStaging: Boolean
        get() = status == ProcurementListStatus.STAGING

    val isMutable: Boolean
        get() = status == ProcurementListStatus.ACTIONABLE || isSalvaging || isStaging

    /**
     * Uses the default `countReplacements = true`, so a replaced item counts as picked even when
     * nothing of the requested ASIN was picked.
     */
    val pickedItems
        get() = taskItems.filter { fulfilledQuantityForItem(it) > 0 }

    /**
     * Keeps the first fulfillment item for each requested ASIN and list pair, in list order.
     */
    val pickedItemsDistinct
        get() = fulfillmentItems.distinctBy { it.requestedAsin to it.procurementListId }

    /**
     * A null identity means every order.
     */
    fun pickedItemsDistinctForOrder(procurementListId: ProcurementListIdentity?): List<FulfillmentItem> = pickedItemsDistinct.filter { procurementListId == null || procurementListId == it.procurementListId }

    /**
     * First case: a PICKED_MEASURED item whose task item exists and is not prepackaged (a missing
     * task item fails `== false`). Second case: a variable-weight replacement for a
     * variable-weight task item that already has a fulfillment entity.
     */
    val measuredItems: List<FulfillmentItem>
        get() = fulfillmentItems.filter { item ->
            val taskItem = taskItemForAsinOrder(item.requestedAsin, item.procurementListId)
            (item.fulfillmentStatus == FulfillmentItemStatus.PICKED_MEASURED && taskItem?.isVariableWeightPrepackaged == false) ||
                (taskItem?.isVariableWeight == true && item.isReplacement && item.fulfillmentEntity != null && item.isVariableWeight)
        }

    /**
     * Missing pricing is read as 0.0, so replacements without a positive price are left out.
     */
    val pricedVariableWeightReplacementItems
        get() = fulfillmentItems.filter { item ->
            item.isReplacement &&
                taskItemForAsinOrder(item.requestedAsin, item.procurementListId)?.isVariableWeight == true &&
                (item.pricing?.price?.value ?: 0.0) > 0.0
        }

    /**
     * Mirrors `measuredItems`. Any PICKED_UNMEASURED item counts whatever its task item is, and so
     * does a variable-weight replacement for a variable-weight task item that has no fulfillment
     * entity yet.
     */
    val unmeasuredItems: List<FulfillmentItem>
        get() = fulfillmentItems.filter { item ->
            (item.fulfillmentStatus == FulfillmentItemStatus.PICKED_UNMEASURED) ||
                (taskItemForAsinOrder(item.requestedAsin, item.procurementListId)?.isVariableWeight == true &&
                    item.isReplacement &&
                    item.fulfillmentEntity == null &&
                    item.isVariableWeight)
        }

    val replacements: List<FulfillmentItem>
        get() = fulfillmentItems.filter { it.isReplacement }

    val unconfirmedReplacements: List<FulfillmentItem>
        get() = fulfillmentItems.filter { it.isUnconfirmedReplacement }

    val confirmedReplacements: List<FulfillmentItem>
        get() = fulfillmentItems.filter { it.isConfirmedReplacement }

    val hasReplacements: Boolean
        get() = replacements.isNotEmpty()

    val hasUnmeasuredItems: Boolean
        get() = unmeasuredItems.isNotEmpty()

    val hasUnconfirmedReplacements: Boolean
        get() = unconfirmedReplacements.isNotEmpty()

    val hasVariableWeightBulkOrEach: Boolean
        get() = taskItems.any { it.isVariableWeightBulkOrEach }

    val hasVariableWeightReplacements: Boolean
        get() = fulfillmentItems.any { it.isReplacement && taskItemForAsinOrder(it.requestedAsin, it.procurementListId)?.isVariableWeight == true }

    val hasItemInThreeStates: Boolean
        get() = itemsWithThreeStates.isNotEmpty()

    /**
     * Items that are partly picked, partly shorted and still have quantity remaining, e.g.
     * requested 5, fulfilled 2, shorted 1, remaining 2.
     */
    val itemsWithThreeStates: List<TaskItem>
        get() = taskItems.filter { remainingQuantityForItem(it) > 0 && fulfilledQuantityForItem(it) > 0 && shortedQuantityForItem(it) > 0 }

    /**
     * `toSet` keeps first-seen order, so the ASINs stay distinct in task item order.
     */
    val asins: List<String>
        get() = taskItems.map { it.asin }.toSet().toList()

    /**
     * Picks the most common price unit among task items, e.g. USD, USD, EUR gives USD. Counting
     * keeps insertion order and the sort is stable, so ties go to the unit seen first. With no
     * task items it uses the default locale's currency.
     */
    val currencyCode
        get() = taskItems.groupingBy { it.pricing.price.unit }.eachCount().entries.sortedByDescending { it.value }
            .map { it.key }
            .firstOrNull() ?: Currency.getInstance(Locale.getDefault()).currencyCode

    val completeByDate: Date
        get() = OrderCompleteBy.completeByTime(pickingTimeWindow.timeWindowEnd, transportationTimeWindow.timeWindow.timeWindowStart, orderUrgency, orderWindow)

    val unpickedItems: List<TaskItem>
        get() = taskItems.filter { remainingQuantityForItem(it) > 0 }

    val unpickedItemsByCategoryAndPickupId: List<Pair<String, UnpickedItems>>
        get() = convertToUnpickedItems(groupItemsByCategory(unpickedItems))

    /**
     * Containers without a location are in neither the stored nor the staged list.
     */
    val storedContainers: List<Container>
        get() = containers.filter { it.location?.locationType == LocationType.PARKING }

    val stagedContainers: List<Container>
        get() = containers.filter { it.location?.locationType == LocationType.STAGING }

    val itemsWithoutContainer: List<FulfillmentItem>
        get() = fulfillmentItems.filter { it.containerId.isNullOrBlank() }

    /**
     * Drops an order only when all three hold: every item is shorted, it has no containers and its
     * expected count is at most zero. An order with no task items counts as fully shorted.
     */
    val ordersForStaging: List<Order>
        get() = orders.filter { !(isFullyShortedForOrder(it.procurementListId) && containersForOrder(it.procurementListId).isEmpty() && it.expectedContainerCount <= 0) }

    fun containersForOrder(procurementListId: ProcurementListIdentity): List<Container> =
        containers.filter { it.procurementListId == procurementListId }

    /**
     * Returns the first match. A null identity matches only task items whose identity is also
     * null.
     */
    fun taskItemForAsinOrder(asin: String, procurementListId: ProcurementListIdentity?): TaskItem? =
        taskItems.find { it.asin == asin && it.procurementListId == procurementListId }

    fun taskItemForAsinOrder(asin: String, orderId: String): TaskItem? =
        taskItems.find { it.asin == asin && it.orderId == orderId }

    fun taskItemsForOrder(procurementListId: ProcurementListIdentity): List<TaskItem> =
        taskItems.filter { it.procurementListId == procurementListId }

    fun totalRequestedQuantityForOrder(procurementListId: ProcurementListIdentity): Int =
        taskItemsForOrder(procurementListId).sumOf { it.requestedQuantity }

    fun totalFulfilledQuantityForOrder(procurementListId: ProcurementListIdentity): Int =
        taskItemsForOrder(procurementListId).sumOf { fulfilledQuantityForItem(it) }

    fun totalShortedQuantityForOrder(procurementListId: ProcurementListIdentity) =
        taskItemsForOrder(procurementListId).sumOf { shortedQuantityForItem(it) }

    fun isFullyShortedForOrder(procurementListId: ProcurementListIdentity): Boolean =
        taskItemsForOrder(procurementListId).all { shortedQuantityForItem(it) == it.requestedQuantity }

    fun isPaidWithEbtForItem(item: TaskItem): Boolean =
        getOrder(item.procurementListId)?.ebtPaidAsins?.contains(item.asin) ?: false

    fun fulfillmentItemsForItem(item: TaskItem): List<FulfillmentItem> =
        fulfillmentItems.filter { item.asin == it.requestedAsin && item.procurementListId == it.procurementListId }

    /**
     * Sums the picked prices and divides by the fulfilled quantity. For example, prices 2.50 and
     * 3.50 with a fulfilled quantity of 2 give 3.0. For a replaced item the divisor is the full
     * requested quantity.
     */
    fun fulfilledUnitPriceForItem(item: TaskItem): Double {
        return fulfillmentItemsForItem(item).sumOf { it.pricing?.price?.value ?: 0.0 } / fulfilledQuantityForItem(item)
    }

    fun fulfilledTotalPriceForItem(item: TaskItem): Double {
        return fulfillmentItemsForItem(item).sumOf { it.pricing?.price?.value ?: 0.0 }
    }

    /**
     * Items of the order are summed as BigDecimal, with missing prices read as zero. For example,
     * 3.00 + 2.00 with a 1.99 shipping fee gives 6.99, while an order with nothing priced stays 0
     * and gets no fee.
     */
    fun fulfilledOrderTotalForOrder(procurementListId: ProcurementListIdentity): BigDecimal {
        val fulfillmentItems = fulfillmentItemsForOrder(procurementListId)
        var total = fulfillmentItems.sumByBigDecimal { fulfillmentItem ->
            (fulfillmentItem.pricing?.price?.value ?: 0.0).toBigDecimal()
        }

        // Shipping is only added once something has been fulfilled
        if (total > BigDecimal(0)) {
            total = total.add((getOrder(procurementListId)?.shippingFee?.value ?: 0.0).toBigDecimal())
        }

        return total
    }

    /**
     * Changes the matching Order in place. Nothing happens when no active or canceled order has
     * this identity.
     */
    fun setExpectedContainerCountForOrder(count: Int, procurementListId: ProcurementListIdentity) {
        getOrder(procurementListId)?.expectedContainerCount = count
    }

    fun fulfillmentItemsForOrder(procurementListId: ProcurementListIdentity?): List<FulfillmentItem> =
        fulfillmentItems.filter { procurementListId == null || procurementListId == it.procurementListId }

    fun unpickedItemsForOrder(procurementListId: ProcurementListIdentity?) =
        unpickedItems.filter { procurementListId == null || procurementListId == it.procurementListId }

    fun unpickedItemsByCategoryAndPickupIdForOrder(procurementListId: ProcurementListIdentity?) =
        convertToUnpickedItems(groupItemsByCategory(unpickedItemsForOrder(procurementListId)))

    /**
     * Falls back to the identity's `aggregationId` when no order is found.
     */
    fun orderIdForOrder(procurementListId: ProcurementListIdentity): String {
        return getOrder(procurementListId)?.orderId ?: procurementListId.aggregationId
    }

    /**
     * Formats the order total using the aggregate-wide `currencyCode`, not a per-order currency.
     */
    fun orderTotalWithCurrencyForOrder(procurementListId: ProcurementListIdentity): String {
        return CurrencyFormatter.formatter.setCurrency(currencyCode)
            .valueToString(fulfilledOrderTotalForOrder(procurementListId))
    }

    fun replacementProposalTimeRemainingForOrder(procurementListId: ProcurementListIdentity): Long? {
        return getOrder(procurementListId)?.replacementProposalTimeRemaining
    }

    fun replacementPreferenceForOrder(procurementListId: ProcurementListIdentity): ReplacementPreference? {
        return getOrder(procurementListId)?.replacementPreference
    }

    fun fulfillmentItemsForReplacement(replacement: ReplacementData) =
        fulfillmentItems.filter { replacement.requestedAsin == it.requestedAsin && replacement.procurementListId == it.procurementListId }

    fun containerWithId(id: String): Container? {
        return containers.find { it.identity.id == id }
    }

    /**
     * When several containers share a slot, the one with the latest `createdOn` wins.
     */
    fun containerAtCartSlot(slot: CartSlot): Container? {
        return containers.filter { it.cartSlot == slot }
            .sortedByDescending { it.createdOn }
            .firstOrNull()
    }

    /**
     * With scan-to-bag on, a container is empty when no fulfillment item names its id. Otherwise,
     * the empty containers are all containers of orders whose items are fully shorted, whatever
     * they hold.
     */
    fun emptyContainers(scanToBagEnabled: Boolean): List<Container> {
        return if (scanToBagEnabled) {
            val containersWithItems = fulfillmentItems.mapNotNull { it.containerId }
            containers.filter { it.identity.id !in containersWithItems }
        } else {
            orders
                .map { it.procurementListId }
                .flatMap { if (isFullyShortedForOrder(it)) containersForOrder(it) else listOf() }
        }
    }

    fun expectedContainerCountForOrder(procurementListId: ProcurementListIdentity) =
        getOrder(procurementListId)?.expectedContainerCount ?: 0

    /**
     * When zoning is off, the single null entry stands for one group covering all orders. When it
     * is on, the result holds the distinct zone ids of the staging orders, sorted.
     */
    fun zoneIds(zonedIdEnabled: Boolean) =
        if (zonedIdEnabled) ordersForStaging.groupBy { it.zoneId }.keys.sortedBy { it } else listOf(null)

    /**
     * Requested minus fulfilled minus shorted, e.g. 5 - 2 - 1 = 2. Callers treat only values above
     * zero as remaining.
     */
    fun remainingQuantityForItem(item: TaskItem): Int {
        return item.requestedQuantity - fulfilledQuantityForItem(item) - shortedQuantityForItem(item)
    }

    // A replaced item counts as fully fulfilled when replacements are counted
    fun fulfilledQuantityForItem(item: TaskItem, countReplacements: Boolean = true): Int {
        val fulfillmentItems = fulfillmentItemsForItem(item)

        return when {
            fulfillmentItems.any { it.isReplacement } -> if (countReplacements) item.requestedQuantity else 0
            item.isVariableWeight && fulfillmentItems.isNotEmpty() -> item.requestedQuantity
            else -> fulfillmentItems.sumOf { it.fulfillmentEntity?.fulfilledQuantity?.toInt() ?: 0 }
        }
    }

    fun unfulfilledQuantityForItem(item: TaskItem) =
        item.requestedQuantity - fulfilledQuantityForItem(item)

    /**
     * Counts physical picks: one per fulfillment item for variable-weight items, otherwise the
     * summed entity quantities, with no special case for replacements.
     */
    fun fulfilledCountForItem(item: TaskItem) =
        fulfillmentItemsForItem(item).let { if (item.isVariableWeight) it.size else it.sumOf { fulfillmentItem -> fulfillmentItem.fulfillmentEntity?.fulfilledQuantity?.toInt() ?: 0 } }

    fun shortedItemsForOrder(procurementListId: ProcurementListIdentity?) =
        shortedItems.filter { procurementListId == null || procurementListId == it.procurementListId }

    /**
     * Sums the quantities recorded on the shorted items that match the task item's ASIN and list.
     * Shorted items always carry a fulfillment entity.
     */
    fun shortedQuantityForItem(item: TaskItem): Int =
        shortedItemsForItem(item).sumOf { it.fulfillmentEntity.fulfilledQuantity.toInt() }

    fun shortedItemsForItem(item: TaskItem): List<ShortedItem> =
        shortedItems.filter { item.asin == it.requestedAsin && item.procurementListId == it.procurementListId }

    // Containers without a temperature take the first known temperature rating of the items inside them
    fun setContainersTemperatureRatingFromItems() {
        // The first item in list order with a known rating decides. If none has one, the
        // temperature stays null and the container is checked again on the next call.
        containers.filter { it.temperature == null }.forEach { container ->
            container.temperature = fulfillmentItems.filter { it.containerId == container.identity.id }
                .firstOrNull { it.itemData?.temperatureRating != null }
                ?.itemData?.temperatureRating
        }
    }

    // Without pick path optimization, items are sorted by title and grouped by category;
    // otherwise consecutive items sharing a category form a group, keeping the given order.
    fun groupItemsByCategory(items: List<TaskItem>): List<Pair<String, List<TaskItem>>> {
        val itemsByCategory = mutableListOf<Pair<String, MutableList<TaskItem>>>()
        when (pickPathOptimizationStrategy) {
            PickPathOptimizationStrategy.NONE -> {
                // Titles are compared in lower case with null titles first, so categories come out
                // in the order their first sorted item appears.
                val sortedItems = items.sortedWith(compareBy(nullsFirst()) { it.title?.lowercase() })

                // `findLast` appends to an existing group, so each category appears once.
                sortedItems.forEach { itemsByCategory.findLast { category -> category.first == it.categoryWithLocation }?.second?.add(it) ?: itemsByCategory.add(it.categoryWithLocation to mutableListOf(it)) }
            }
            else -> {
                // Also used when the strategy is null. A category that comes back after another
                // one starts a new group, e.g. A, A, B, A gives [A(2), B(1), A(1)].
                var lastCategory: String? = null

                items.forEach { item ->
                    if (item.categoryWithLocation != lastCategory) {
                        itemsByCategory.add(item.categoryWithLocation to mutableListOf(item))
                        lastCategory = item.categoryWithLocation
                    } else {
                        itemsByCategory.last().second.add(item)
                    }
                }
            }
        }
        return itemsByCategory
    }

    fun convertToUnpickedItems(itemsByCategory: List<Pair<String, List<TaskItem>>>): List<Pair<String, UnpickedItems>> =
        itemsByCategory.map { (category, tasks) -> category to UnpickedItems(tasks) }

    /**
     * An ASIN in the order's no-replacement list forces DO_NOT_REPLACE. Otherwise the order's
     * preference is used. A null identity, an unknown order or a null preference falls back to the
     * default.
     */
    private fun replacementPreferenceForFulfillmentItem(fulfillmentItem: FulfillmentItem): ReplacementPreference =
        fulfillmentItem.procurementListId?.let { getOrder(it) }?.let {
            if (it.noReplacementAsins.contains(fulfillmentItem.requestedAsin)) {
                ReplacementPreference.DO_NOT_REPLACE
            } else {
                it.replacementPreference
            }
        } ?: defaultReplacementPreference

    /**
     * Searches active orders before canceled ones, so lookups still work for items of canceled
     * orders.
     */
    private fun getOrder(procurementListId: ProcurementListIdentity?): Order? =
        (orders + canceledOrders).find { it.procurementListId == procurementListId }

    fun copy(status: ProcurementListStatus? = null, isRepick: Boolean? = null): TaskAggregate

    companion object {
        /**
         * SHORT_WHEN_NO_CONTACT is in the auto-rejected set, so no-response replacements whose
         * order cannot be resolved are treated as auto-rejected.
         */
        val defaultReplacementPreference = ReplacementPreference.SHORT_WHEN_NO_CONTACT
    }
}
