/*
 * Records picks, shorts, unpicks and weight or count logs for task items by changing the
 * fulfillment and shorted item lists of a task aggregate looked up in the store by procurement
 * list identity. Each operation that touches the aggregate first calls fetchCachedAggregate, which
 * throws when the store has no cached aggregate, so the aggregate must be cached before any call.
 * Pick methods append FulfillmentItem or ShortedItem objects, unpick methods remove or shrink
 * them, and handleUnpickFailure puts removed items back when an unpick cannot finish. Quantity
 * changes on normal items go through updateNormalItemQuantity so the stored quantity and its
 * pricing move together.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentEntity
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.InvalidArgumentException

class LocalItemManager(
    private val store: TaskAggregateStore
) {
    /**
     * Picks a fixed-weight item. If the first fulfillment item for this task item sits in the same
     * container (null matches null), its quantity is raised in place and that same object is
     * returned; otherwise a new item is appended. Example: existing quantity 2, 3 still
     * unfulfilled, pick 2 gives 4, while pick 4 throws InvalidArgumentException. The
     * remaining-quantity check runs only on the same-container path.
     */
    @Throws(InvalidArgumentException::class)
    internal fun pickNormalItem(
        procurementItem: TaskItem,
        quantityPicked: Int,
        procurementListId: ProcurementListIdentity,
        scanId: ExternalIdentifier,
        containerId: String? = null
    ): FulfillmentItem {
        // Variable-weight items must use pickBulkOrEachItem or pickPrepackagedItem; a violation
        // throws a plain Exception.
        checkPrecondition(!procurementItem.isVariableWeight)
        val procurementListAggregate = fetchCachedAggregate(procurementListId)

        // Already picked the same item to same container
        procurementListAggregate.fulfillmentItemsForItem(procurementItem)
            .firstOrNull()
            ?.apply {
                if (this.containerId == containerId) {
                    // Prefers this entry's own quantity and falls back to the aggregate total for
                    // the item when the entry has no fulfillment entity.
                    val fulfilledQuantity = this.fulfillmentEntity?.fulfilledQuantity?.toInt()
                        ?: procurementListAggregate.fulfilledQuantityForItem(
                            procurementItem
                        )
                    val remainingQuantity = procurementListAggregate.unfulfilledQuantityForItem(
                        procurementItem
                    )

                    if (quantityPicked > remainingQuantity) {
                        throw InvalidArgumentException(
                            "Quantity picked cannot be greater than remaining quantity",
                            quantityPicked
                        )
                    }

                    // This item's own quantity grows by the new pick.
                    val newQuantity = fulfilledQuantity + quantityPicked
                    updateNormalItemQuantity(procurementItem, this, newQuantity)
                    // Non-local return from pickNormalItem, so no second entry is created for the
                    // same container.
                    return this
                }
            }

        return FulfillmentItem(
            procurementItem = procurementItem,
            quantityPicked = quantityPicked,
            actionedId = scanId.code,
            identificationMethod = scanId.type.canonicalName,
            containerId = containerId
        ).also {
            procurementListAggregate.fulfillmentItems.add(it)
        }
    }

    /**
     * Shorts part of an item after checking the shorted amount against what is still unfulfilled.
     * A second short of the same item adds to the first ShortedItem instead of creating another,
     * and keeps that item's existing outcome, reason and container. Example: an existing short of
     * 1 plus a new short of 2 leaves one ShortedItem with quantity 3.
     */
    internal fun addShortedItem(
        procurementItem: TaskItem,
        shortedQuantity: Int,
        shortOutcome: ShortOutcome,
        shortReasonCode: ShortReasonCode,
        procurementListId: ProcurementListIdentity,
        containerId: String? = null
    ): ShortedItem {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        val remainingQuantity = procurementListAggregate.unfulfilledQuantityForItem(
            procurementItem
        )
        if (shortedQuantity > remainingQuantity) {
            throw InvalidArgumentException(
                "Shorted quantity cannot be greater than remaining quantity",
                shortedQuantity
            )
        }

        procurementListAggregate.shortedItemsForItem(procurementItem)
            .firstOrNull()
            ?.also {
                with(it.fulfillmentEntity) {
                    fulfilledQuantity += shortedQuantity
                }
                return it
            }

        return ShortedItem(
            procurementItem = procurementItem,
            outcome = shortOutcome,
            reason = shortReasonCode,
            quantityPicked = shortedQuantity,
            containerId = containerId
        ).also {
            procurementListAggregate.shortedItems.add(it)
        }
    }

    /**
     * Creates the single fulfillment item allowed for a bulk or each item and fills it from
     * whichever of weight and count are given. Passing count for an item that is not an each item
     * makes logCountEach throw. Because the item is appended only after both logs succeed, a
     * failure leaves the aggregate unchanged.
     */
    @Throws(Exception::class)
    internal fun pickBulkOrEachItem(
        procurementItem: TaskItem,
        procurementListId: ProcurementListIdentity,
        weight: Double?,
        count: Double?,
        fulfillmentStatus: FulfillmentItemStatus,
        scanId: ExternalIdentifier,
        containerId: String? = null
    ): FulfillmentItem {
        checkPrecondition(procurementItem.isVariableWeightBulkOrEach)
        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        // At most one fulfillment item may exist per bulk or each item; a repeat pick must unpick
        // first.
        if (procurementListAggregate.fulfillmentItemsForItem(procurementItem).isNotEmpty()) {
            throw Exception("Bulk or each item already fulfilled")
        }

        val fulfillmentItem = FulfillmentItem(
            bulkOrEachItem = procurementItem,
            actionedId = scanId.code,
            identificationMethod = scanId.type.canonicalName,
            containerId = containerId
        )
        if (weight != null) {
            logWeight(procurementItem, fulfillmentItem, weight, fulfillmentStatus)
        }
        if (count != null) {
            // Runs after logWeight, so for each items the count entity is the one kept.
            logCountEach(procurementItem, fulfillmentItem, count)
        }
        procurementListAggregate.fulfillmentItems.add(fulfillmentItem)
        return fulfillmentItem
    }

    /**
     * Builds one fulfillment item per weighed package, each with its own scan and container, and
     * appends them all at once. An empty weight list appends nothing and returns an empty list.
     */
    internal fun pickPrepackagedItem(
        procurementItem: TaskItem,
        variableWeights: List<VariableWeightData>,
        procurementListId: ProcurementListIdentity
    ): List<FulfillmentItem> {
        checkPrecondition(procurementItem.isVariableWeightPrepackaged)
        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        if (procurementListAggregate.fulfillmentItemsForItem(procurementItem).isNotEmpty()) {
            throw Exception("Prepackaged item already fulfilled")
        }

        return variableWeights.map { variableWeightData ->
            FulfillmentItem(
                prepackagedItem = procurementItem,
                variableWeightData = variableWeightData,
                actionedId = variableWeightData.scanId.code,
                identificationMethod = variableWeightData.scanId.type.canonicalName,
                containerId = variableWeightData.containerId
            )
        }.also {
            procurementListAggregate.fulfillmentItems.addAll(it)
        }
    }

    /**
     * Reduces a normal pick. Example with 5 picked: unpicking 5 removes the item, unpicking 2
     * leaves 3 with pricing recomputed, unpicking 6 throws InvalidArgumentException.
     */
    internal fun unpickNormalItem(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem,
        procurementListId: ProcurementListIdentity,
        quantityUnpicked: Int
    ) {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        val quantityPicked = fulfillmentItem.fulfillmentEntity?.fulfilledQuantity?.toInt()
            ?: procurementListAggregate.fulfilledQuantityForItem(
                procurementItem
            )

        if (quantityUnpicked > quantityPicked) {
            throw InvalidArgumentException(
                "Quantity unpicked cannot be greater than quantity picked",
                quantityUnpicked
            )
        } else if (quantityUnpicked == quantityPicked) {
            procurementListAggregate.fulfillmentItems.remove(fulfillmentItem)
        } else {
            updateNormalItemQuantity(
                procurementItem,
                fulfillmentItem,
                quantityPicked - quantityUnpicked
            )
        }
    }

    /**
     * Reverses unpickNormalItem. If no fulfillment item for the task item remains, the passed item
     * is re-added unchanged; otherwise the aggregate total for the item plus the unpicked amount
     * is written to the first existing entry. Example: total 3 and 2 unpicked sets that entry to
     * 5.
     */
    internal fun undoUnpickNormalItem(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem,
        quantityUnpicked: Int,
        procurementListId: ProcurementListIdentity
    ) {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)

        // check for an existing fulfillmentItem for this item
        val existingFulfillmentItem =
            procurementListAggregate.fulfillmentItemsForItem(procurementItem).firstOrNull()
        if (existingFulfillmentItem == null) {
            procurementListAggregate.fulfillmentItems.add(fulfillmentItem)
        } else {
            val quantityPicked = procurementListAggregate.fulfilledQuantityForItem(
                procurementItem
            )
            updateNormalItemQuantity(
                procurementItem,
                existingFulfillmentItem,
                quantityPicked + quantityUnpicked
            )
        }
    }

    /**
     * Removes or shrinks the first ShortedItem of the item and returns it, or returns null when
     * there is none. Example with 4 shorted: passing 1 leaves 3, while 0, 4 or more removes it.
     * Variable-weight items are always removed whole.
     */
    internal fun removeShortedItem(
        procurementItem: TaskItem,
        procurementListId: ProcurementListIdentity,
        // 0 removes the whole shorted item
        quantityPickedOrShorted: Int = 0
    ): ShortedItem? {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)

        val shortedItem =
            procurementListAggregate.shortedItemsForItem(procurementItem).firstOrNull()
        shortedItem?.also {
            val shortedQuantity = it.fulfillmentEntity.fulfilledQuantity
            return when {
                procurementItem.isVariableWeight || quantityPickedOrShorted == 0 || quantityPickedOrShorted >= shortedQuantity -> {
                    procurementListAggregate.shortedItems.remove(it)
                    it
                }
                else -> {
                    it.fulfillmentEntity.fulfilledQuantity =
                        shortedQuantity - quantityPickedOrShorted
                    it
                }
            }
        }
        return shortedItem
    }

    /**
     * Sets the stored quantity and re-derives pricing for that count, starting from the
     * fulfillment item's own pricing and falling back to the task item's pricing. With no
     * fulfillment entity only the pricing changes.
     */
    private fun updateNormalItemQuantity(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem,
        newQuantity: Int
    ) {
        fulfillmentItem.fulfillmentEntity?.fulfilledQuantity = newQuantity.toDouble()

        val newPrice = fulfillmentItem.pricing?.pricingForCount(newQuantity)
            ?: procurementItem.pricing.pricingForCount(newQuantity)
        fulfillmentItem.pricing = newPrice
    }

    /**
     * Keeps the first pricing seen as oldPricing across repeated updates, so it stays the
     * baseline. If a later update brings pricing back equal (by ==) to that baseline, oldPricing
     * is cleared, e.g. A to B stores old A, then B to A clears it.
     */
    internal fun updateNewPricing(fulfillmentItem: FulfillmentItem, unitPrice: Double) {
        fulfillmentItem.oldPricing = fulfillmentItem.oldPricing ?: fulfillmentItem.pricing
        fulfillmentItem.pricing = fulfillmentItem.pricing?.pricingForUnitPrice(unitPrice)
        if (fulfillmentItem.oldPricing == fulfillmentItem.pricing) {
            fulfillmentItem.oldPricing = null
        }
    }

    internal fun unpickBulkOrEachItem(
        fulfillmentItem: FulfillmentItem,
        procurementListId: ProcurementListIdentity
    ): Boolean {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        // Returns the collection's remove result, false when the item was not in the aggregate.
        return procurementListAggregate.fulfillmentItems.remove(fulfillmentItem)
    }

    /**
     * Removes every fulfillment item of a prepackaged item and marks each with UnpickReason.OTHER.
     * The returned list is what the list overload of handleUnpickFailure expects if the unpick has
     * to be rolled back. Throws when the item has no fulfillment items.
     */
    internal fun unpickPrepackagedItem(
        procurementItem: TaskItem,
        procurementListId: ProcurementListIdentity
    ): List<FulfillmentItem> {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)

        return procurementListAggregate.fulfillmentItemsForItem(procurementItem).apply {
            if (this.isEmpty()) {
                throw Exception("Missing FulfillmentItems")
            }
            procurementListAggregate.fulfillmentItems.removeAll(this)
            this.forEach {
                it.unpickReason = UnpickReason.OTHER
            }
        }
    }

    internal fun pickReplacement(
        replacementData: ReplacementData,
        procurementListId: ProcurementListIdentity,
        containerId: String? = null
    ): FulfillmentItem {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)

        val fulfillmentItems =
            procurementListAggregate.fulfillmentItemsForReplacement(replacementData)
        // The lazy message block throws InvalidArgumentException itself, so an existing pick for
        // this replacement surfaces as that exception rather than IllegalStateException.
        check(fulfillmentItems.isEmpty()) {
            throw InvalidArgumentException(
                "Invalid replacement quantity",
                replacementData.fulfillmentEntity?.fulfilledQuantity
            )
        }

        val fulfillmentItem = FulfillmentItem(replacementData, containerId)
        procurementListAggregate.fulfillmentItems.add(fulfillmentItem)
        return fulfillmentItem
    }

    internal fun unpickReplacement(
        fulfillmentItem: FulfillmentItem,
        procurementListId: ProcurementListIdentity
    ): Boolean {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        return procurementListAggregate.fulfillmentItems.remove(fulfillmentItem)
    }

    /**
     * Logs the weighed amount of a variable-weight replacement. The entity keeps its existing
     * unit, or the pricing unit when there is no entity, and pricing is rebuilt from the given
     * price with the weight as the unit count. Without existing pricing the elvis branch fails the
     * precondition.
     */
    internal fun logWeightVariableWeightReplacement(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem,
        weight: Double,
        price: Price
    ) {
        checkPrecondition(procurementItem.isVariableWeight && fulfillmentItem.isReplacement)

        fulfillmentItem.pricing?.also { oldPricing ->
            val fulfillmentUnit =
                fulfillmentItem.fulfillmentEntity?.fulfilledQuantityUnit ?: oldPricing.unitOfMeasure
            fulfillmentItem.fulfillmentEntity = FulfillmentEntity(weight, fulfillmentUnit)
            fulfillmentItem.pricing =
                Pricing(price, oldPricing.unitOfMeasure, unitOfMeasureCount = weight)
        } ?: checkPrecondition(false)
    }

    /**
     * Stores the weight and prices the item by weight. The unit comes from the first fulfillment
     * requirement when it is a BulkWeight, else from the pricing unit. Each items get no weight
     * entity here because logCountEach sets it. A weight of zero or less forces PICKED_UNMEASURED
     * whatever status was passed.
     */
    internal fun logWeight(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem,
        weight: Double,
        fulfillmentItemStatus: FulfillmentItemStatus
    ) {
        checkPrecondition(procurementItem.isVariableWeightBulkOrEach)

        // Falls back to the pricing unit when there is no bulk weight requirement
        val unitOfMeasure =
            (procurementItem.fulfillmentRequirements.firstOrNull() as? FulfillmentRequirement.BulkWeight)?.unitOfMeasure
                ?: procurementItem.pricing.unitOfMeasure
        if (!procurementItem.isVariableWeightEach) {
            fulfillmentItem.fulfillmentEntity = FulfillmentEntity(weight, unitOfMeasure)
        }
        fulfillmentItem.fulfillmentStatus = when {
            weight <= 0 -> FulfillmentItemStatus.PICKED_UNMEASURED
            else -> fulfillmentItemStatus
        }
        fulfillmentItem.pricing = procurementItem.pricing.pricingForCount(weight)
    }

    /**
     * Records the count of an each item in ITEM units; its pricing is left to logWeight.
     */
    internal fun logCountEach(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem,
        count: Double
    ) {
        checkPrecondition(procurementItem.isVariableWeightEach)
        fulfillmentItem.fulfillmentEntity = FulfillmentEntity(count, UnitOfMeasure.ITEM)
    }

    /**
     * Rolls back a single-item unpick by re-adding the item; its unpickReason is left as it is.
     */
    internal fun handleUnpickFailure(
        fulfillmentItem: FulfillmentItem,
        procurementListId: ProcurementListIdentity
    ): Boolean {
        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        return procurementListAggregate.fulfillmentItems.add(fulfillmentItem)
    }

    /**
     * Rolls back unpickPrepackagedItem by clearing the OTHER reason it set before re-adding the
     * items.
     */
    internal fun handleUnpickFailure(
        fulfillmentItems: List<FulfillmentItem>,
        procurementListId: ProcurementListIdentity
    ): Boolean {
        fulfillmentItems.forEach { it.unpickReason = null }

        val procurementListAggregate = fetchCachedAggregate(procurementListId)
        return procurementListAggregate.fulfillmentItems.addAll(fulfillmentItems)
    }

    internal fun addRejectedReplacement(
        procurementListId: ProcurementListIdentity,
        fulfillmentItem: FulfillmentItem
    ) {
        store.addRejectedReplacement(procurementListId, fulfillmentItem)
    }

    /**
     * Shared entry point for aggregate access; changes are made on the lists of the aggregate
     * returned here.
     */
    internal fun fetchCachedAggregate(
        procurementListId: ProcurementListIdentity
    ): TaskAggregate {
        return store.fetchCachedTaskAggregate(procurementListId)
            ?: throw Exception("Missing ProcurementListAggregate")
    }

    /**
     * Throws a plain Exception, not InvalidArgumentException, so callers cannot tell a broken
     * precondition from other failures by type.
     */
    private fun checkPrecondition(expr: Boolean) {
        if (!expr) {
            throw Exception("Precondition failed")
        }
    }
}
