package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.ItemRequirements
import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.logging.events.UpdateItemPricingEvent
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ItemService
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.equalsTo
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator

import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("TooManyFunctions")
internal class ItemInteractor(
    aggregateProcurementListId: ProcurementListIdentity,
    localItemManager: LocalItemManager,
    itemService: ItemService,
    private val prepackagedItemDataMap: MutableMap<ProcurementListIdentity, MutableMap<String, List<VariableWeightData>>>,
    private val scanCodeMatcher: ScanCodeMatcher,
    private val pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
    private val aggregateHolder: TaskAggregateHolder,
    override val procurementItem: TaskItem,
    calibratedWeightAtPickEnabled: ReadOnlySharedMutable<Boolean>,
    showBulkWeightInstructions: ReadOnlySharedMutable<Boolean>

) : FulfillmentItemInteractor(
    aggregateProcurementListId,
    localItemManager,
    itemService,
    pickItemEventAdditionalProperties
), ItemInteractable {

    /**
     * The aggregate is read through the holder on each access, so a replaced aggregate is picked
     * up.
     */
    private val aggregate: TaskAggregate
        get() = aggregateHolder.aggregate

    /**
     * Delegated properties read the shared value on every access, so each pick sees the current
     * flag.
     */
    private val showBulkWeightInstructions by showBulkWeightInstructions
    private val calibratedWeightAtPickEnabled by calibratedWeightAtPickEnabled

    /**
     * The validator is created once, on first use, from this task item.
     */
    override val itemInputValidator: ItemInputValidator by lazy { ItemInputValidator(procurementItem) }
    override var containerId: String? = null
    override var fulfillmentItemExternalId: String? = null
    override var scannableIds: List<ScannableId> = listOf()

    override val fulfillmentItem: FulfillmentItem?
        get() = aggregate.fulfillmentItemsForItem(procurementItem).firstOrNull {
            // With no external id set, this is the first fulfillment item for the task item.
            fulfillmentItemExternalId == null ||
                fulfillmentItemExternalId == it.fulfillmentItemIdentity?.fulfillmentItemExternalId
        }

    override val isReplacement: Boolean
        get() = fulfillmentItem?.isReplacement == true

    override val shortedItem: ShortedItem?
        get() = aggregate.shortedItemsForItem(procurementItem).firstOrNull()

    override val isShortedItem: Boolean
        get() = shortedItem != null

    /**
     * With no scan, this is Unidentified, which disables the prepackaged price-to-weight step in
     * pick.
     */
    override val scanId: ExternalIdentifier
        get() = scanCodeMatcher.scanId ?: ExternalIdentifier.Unidentified()

    override var scanException: Boolean
        get() = scanCodeMatcher.scanException
        set(value) { scanCodeMatcher.scanException = value }

    override val scannedPrice: Double?
        get() = scanCodeMatcher.price

    /**
     * Check if an item bypassed scanning
     */
    override val bypassedScanning: Boolean
        get() = scanCodeMatcher.bypassedScanning

    @Suppress("ComplexMethod")
    /**
     * Add quantity of an item
     *
     * @param quantity amount being contributed toward fulfilling the item
     * @param containerId the optional container id
     */
    override suspend fun pick(quantity: Int, containerId: String?): PickResults {
        // A null container keeps whatever container was set earlier.
        if (containerId != null) this.containerId = containerId

        when {
            procurementItem.isVariableWeightBulk -> {
                // With either flag on, bulk items need a weight before anything is picked.
                // Otherwise they are picked unmeasured.
                if (calibratedWeightAtPickEnabled || showBulkWeightInstructions) {
                    return PickResults(itemRequirements = ItemRequirements.WEIGHT)
                }

                return pickIfRequirementsSatisfied(quantity)
            }
            procurementItem.isVariableWeightEach -> {
                return PickResults(itemRequirements = ItemRequirements.WEIGHT)
            }
            procurementItem.isVariableWeightPrepackaged -> {
                if (scanId !is ExternalIdentifier.Unidentified) {
                    // A null scanned price becomes zero here, which makes the check below skip the
                    // weight update.
                    val scannedPrice = BigDecimal.valueOf(scannedPrice ?: 0.0)
                    val itemPrice = BigDecimal.valueOf(procurementItem.pricing.price.value)

                    // A zero on either side skips the update, so a missing scanned price or an
                    // unpriced item never divides by zero.
                    if (!scannedPrice.equalsTo(BigDecimal.ZERO) && !itemPrice.equalsTo(BigDecimal.ZERO)) {
                        val prepackagedItems = fetchPrepackagedItems()
                        // Weight is the scanned total divided by the unit price, kept to 4 decimal
                        // places with HALF_UP rounding. For example, a scanned 5.00 over a unit
                        // price of 3.00 gives 1.6667.
                        val weight = scannedPrice.divide(itemPrice, 4, RoundingMode.HALF_UP)
                        // Each scan appends to the locally stored list for this ASIN, so repeated
                        // scans add entries rather than replace them.
                        updatePrepackagedItems(prepackagedItems + listOf(VariableWeightData(weight, scannedPrice)))
                    }
                }

                // Prepackaged items always ask for quantity next, whether or not a scan was
                // recorded above.
                return PickResults(itemRequirements = ItemRequirements.QUANTITY)
            }
            else -> return pickIfRequirementsSatisfied(quantity)
        }
    }

    /**
     * Update container for picked item/bulk item
     *
     * @param containerId the container id
     * @param onSuccess function to execute if request is successful
     * @param onError function to execute if unpick request is unsuccessful
     */
    override fun updateContainer(containerId: String, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {
        // With no matching fulfillment item, nothing is sent and neither callback is called.
        fulfillmentItem?.let {
            if (procurementItem.isVariableWeightPrepackaged) {
                updatePrepackagedItemContainer(it, containerId, onSuccess, onError)
            } else {
                updateItemContainer(it, containerId, onSuccess, onError)
            }
        }
    }

    /**
     * Update container for a single picked prepackaged item
     *
     * @param fulfillmentItem the fulfillment item associated with the task item
     * @param containerId the container id
     * @param onSuccess function to execute if request is successful
     * @param onError function to execute if unpick request is unsuccessful
     */
    private fun updatePrepackagedItemContainer(
        fulfillmentItem: FulfillmentItem,
        containerId: String,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        // Every fulfillment item for this task item is rebuilt, and only the one whose external id
        // matches gets the new container. The list is built before unpicking, so it reflects the
        // items as they stand now, and the repick re-adds exactly these.
        val fulfillmentItems = mutableListOf<FulfillmentItem>()
        val oldContainerId = fulfillmentItem.containerId

        aggregate
            .fulfillmentItemsForItem(procurementItem)
            .forEach { item ->
                val fulfillmentItem =
                    if (fulfillmentItem.fulfillmentItemIdentity?.fulfillmentItemExternalId == item.fulfillmentItemIdentity?.fulfillmentItemExternalId) {
                        FulfillmentItem(item, containerId)
                    } else {
                        FulfillmentItem(item)
                    }
                fulfillmentItems.add(fulfillmentItem)
            }

        // Moving a prepackaged container means unpicking all of its items and then repicking them.
        // If the unpick fails, the repick never runs and only onError is called.
        unpickPrepackagedItem(
            onSuccess = {
                repickPrepackagedItem(
                    fulfillmentItems = fulfillmentItems,
                    onSuccess = UpdatePrepackagedItemContainerAction(oldContainerId, containerId, fulfillmentItem, onSuccess),
                    onError = onError
                )
            },
            onError = onError
        )
    }

    /**
     * Repick prepackaged items
     *
     * @param fulfillmentItems new prepackaged fulfillment items
     * @param onSuccess function to execute if pick request is successful
     * @param onError function to execute if pick request is unsuccessful
     */
    private fun repickPrepackagedItem(
        fulfillmentItems: List<FulfillmentItem>,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        catchException({
            // The items go back into the aggregate before the batch request is sent. Failures are
            // routed to onError.
            aggregate.fulfillmentItems.addAll(fulfillmentItems)
            serviceBatchAddItem(procurementItem, fulfillmentItems, onSuccess, onError)
        }, onError)
    }

    /**
     * Update container for a single picked item
     *
     * @param fulfillmentItem the fulfillment item associated with the task item
     * @param containerId the container id
     * @param onSuccess function to execute if request is successful
     * @param onError function to execute if unpick request is unsuccessful
     */
    private fun updateItemContainer(
        fulfillmentItem: FulfillmentItem,
        containerId: String,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        val oldContainerId = fulfillmentItem.containerId
        // The item is changed in place before the request. The old id is kept so the success
        // callback can report the move.
        fulfillmentItem.containerId = containerId

        serviceUpdateItem(fulfillmentItem, UpdateItemContainerAction(oldContainerId, containerId, fulfillmentItem, onSuccess), onError)
    }

    /**
     * Check if the required picks have been met and attempt to fulfill item if so
     *
     * @param quantity amount being contributed toward fulfilling the item
     * @return an instance of a PickResults data class which indicates whether the required picks have been met and the identity of the item if it was fulfilled
     */
    private suspend fun pickIfRequirementsSatisfied(quantity: Int?): PickResults {
        return try {
            // Bulk items are picked without weight or count and marked PICKED_UNMEASURED, so the
            // quantity argument is ignored.
            if (procurementItem.isVariableWeightBulk) {
                pickBulkOrEachItem(
                    weight = null,
                    count = null,
                    fulfillmentStatus = FulfillmentItemStatus.PICKED_UNMEASURED
                )

                PickResults()
            } else {
                // A null quantity or one below 1 returns an error result instead of throwing.
                val securedQuantity = quantity?.takeIf { it >= 1 } ?: return PickResults(errorStatus = ErrorResponse(message = "Invalid quantity - $quantity"))

                // A single unit is picked immediately and the flow asks for price next. Larger
                // quantities pick nothing here and ask for quantity instead.
                if (securedQuantity == 1) {
                    val identity = pickNormalItem(quantityPicked = securedQuantity)
                    PickResults(ItemRequirements.PRICE, null, identity)
                } else {
                    PickResults(itemRequirements = ItemRequirements.QUANTITY)
                }
            }
        } catch (error: ErrorResponse) {
            // Pick failures arrive as ErrorResponse because the pick methods wrap every exception,
            // and they are returned as a result rather than rethrown.
            PickResults(errorStatus = error)
        }
    }

    /**
     * Pick a non variable weight/ prepackaged item
     *
     * @param quantityPicked amount being contributed toward fulfilling the item
     */
    override suspend fun pickNormalItem(quantityPicked: Int): FulfillmentItemIdentity {
        return try {
            // The request item is built with the container and scan id as they are at call time.
            val item = FulfillmentItem(
                procurementItem = procurementItem,
                quantityPicked = quantityPicked,
                actionedId = scanId.code,
                identificationMethod = scanId.type.canonicalName,
                containerId = containerId
            )
            // The item is picked locally and its shorted entry removed before the request is sent.
            // If the service call fails, both are undone: the local pick is reversed and the
            // shorted item is re-added with its quantity, outcome, reason and container.
            val addedItem = localItemManager.pickNormalItem(procurementItem, quantityPicked, aggregateProcurementListId, scanId, containerId)
            val shortedItem = localItemManager.removeShortedItem(procurementItem, aggregateProcurementListId, quantityPicked)
            // Scanning status is recorded before the network call, using the scan state at this
            // moment.
            pickItemEventAdditionalProperties.setScanningStatus(bypassedScanning, scanException, scanId)
            try {
                serviceAddNormalItem(procurementItem = procurementItem, localFulfillmentItem = addedItem, fulfillmentItemToPick = item)
            } catch (error: ErrorResponse) {
                localItemManager.unpickNormalItem(procurementItem, addedItem, aggregateProcurementListId, quantityPicked)

                shortedItem?.let {
                    localItemManager.addShortedItem(
                        procurementItem = procurementItem,
                        shortedQuantity = it.fulfillmentEntity.fulfilledQuantity.toInt(),
                        shortOutcome = it.shortOutcome,
                        shortReasonCode = it.shortReasonCode,
                        procurementListId = aggregateProcurementListId,
                        containerId = it.containerId
                    )
                }
                throw error
            }
        } catch (error: Exception) {
            // Any other exception is wrapped, so callers only ever see ErrorResponse.
            throw if (error is ErrorResponse) error else ErrorResponse(error)
        }
    }

    /**
     * Unpick a non variable weight item
     *
     * @param fulfillmentItem the fulfillment item
     * @param quantityUnpicked the amount being unpicked
     */
    override fun unpickNormalItem(fulfillmentItem: FulfillmentItem, quantityUnpicked: Int, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {
        catchException({
            val item = FulfillmentItem(
                normalItem = procurementItem,
                quantityPicked = quantityUnpicked,
                fulfillmentItemIdentity = fulfillmentItem.fulfillmentItemIdentity,
                unpickReason = UnpickReason.OTHER,
                actionedId = scanId.code,
                identificationMethod = scanId.type.canonicalName,
                containerId = fulfillmentItem.containerId
            )

            // Both callbacks are built before the local unpick. The error callback undoes that
            // unpick if the service call fails.
            val onErrorExecution =
                UndoUnpickNormalItemOnError(this, fulfillmentItem, quantityUnpicked, onError)
            val onSuccessExecution = ReportUnpickNormalItemSuccess(fulfillmentItem, onSuccess)

            // The local unpick happens before the request, so local state changes first and is
            // rolled back on failure.
            localItemManager.unpickNormalItem(procurementItem, fulfillmentItem, aggregateProcurementListId, quantityUnpicked)
            serviceRemoveItem(item, onSuccessExecution, onErrorExecution)
        }, onError)
    }

    /**
     * Pick a prepackaged item
     *
     * @param variableWeights the associated weights of the prepackaged fulfillment items
     * @param onSuccess function to execute if pick request is successful
     * @param onError function to execute if pick request is unsuccessful
     */
    override fun pickPrepackagedItem(
        variableWeights: List<VariableWeightData>,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        catchException({
            val addedItems = localItemManager.pickPrepackagedItem(
                procurementItem = procurementItem,
                variableWeights = variableWeights,
                procurementListId = aggregateProcurementListId
            )
            // The shorted item is removed before the batch add so the failure handler can restore
            // it.
            val shortedItem = localItemManager.removeShortedItem(procurementItem, aggregateProcurementListId)
            pickItemEventAdditionalProperties.setScanningStatus(
                bypassedScanning = bypassedScanning,
                scanException = scanException,
                scanId = scanId,
                scannedPackageCount = variableWeights.count { it.scanId.code.isNotEmpty() }
            )
            serviceBatchAddItem(
                procurementItem = procurementItem,
                fulfillmentItems = addedItems,
                onSuccess = onSuccess,
                onError = UnpickPrepackagedItemOnError(this, shortedItem, onError)
            )
        }, onError)
    }

    /**
     * Locally pick a partial set of prepackaged items
     *
     * @param variableWeights the associated weights of the prepackaged fulfillment items
     */
    override fun pickPartialPrepackagedItem(variableWeights: List<VariableWeightData>) {
        updatePrepackagedItems(variableWeights)
    }

    /**
     * Unpick all prepackaged items
     */
    override fun unpickPrepackagedItem(onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {
        catchException({
            val removedItems = localItemManager.unpickPrepackagedItem(
                procurementItem = procurementItem,
                procurementListId = aggregateProcurementListId
            )

            serviceBatchRemoveItem(
                fulfillmentItems = removedItems,
                onSuccess = onSuccess,
                onError = HandleUnpickPrepackagedFailure(removedItems, this, onError)
            )
        }, onError)
    }

    /**
     * Pick a replacement item
     * @param replacementData the replacement being picked
     * @param containerId the optional container id
     */
    override suspend fun pickReplacement(replacementData: ReplacementData, containerId: String?) {
        try {
            val addedItem = localItemManager.pickReplacement(replacementData, aggregateProcurementListId, containerId)
            val shortedItem = localItemManager.removeShortedItem(procurementItem, aggregateProcurementListId)
            pickItemEventAdditionalProperties.setScanningStatus(bypassedScanning, scanException, scanId)

            try {
                serviceAddItem(procurementItem, addedItem)
            } catch (error: ErrorResponse) {
                // If the replacement cannot be added remotely, the local pick is reversed and any
                // removed shorted item is restored before the error is rethrown.
                localItemManager.unpickReplacement(addedItem, aggregateProcurementListId)

                shortedItem?.let {
                    localItemManager.addShortedItem(
                        procurementItem = procurementItem,
                        shortedQuantity = it.fulfillmentEntity.fulfilledQuantity.toInt(),
                        shortOutcome = it.shortOutcome,
                        shortReasonCode = it.shortReasonCode,
                        procurementListId = aggregateProcurementListId,
                        containerId = it.containerId
                    )
                }
                throw error
            }
        } catch (error: Exception) {
            throw if (error is ErrorResponse) error else ErrorResponse(error)
        }
    }

    /**
     * Unpick replacement items
     *
     * @param fulfillmentItem the fulfillment item
     * @param onSuccess function to execute if request is successful
     * @param onError function to execute if unpick request is unsuccessful
     * @param unpickReason reason item was unpicked
     */
    override fun unpickReplacement(fulfillmentItem: FulfillmentItem, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit, unpickReason: UnpickReason) {
        catchException({
            localItemManager.unpickReplacement(fulfillmentItem, aggregateProcurementListId)

            // The copy carries the unpick reason for the request. The original item goes to the
            // failure handler so it can be restored.
            val updatedFulfillmentItem = fulfillmentItem.copy(unpickReason = unpickReason)

            val onErrorExecution =
                HandleUnpickReplacementFailure(updatedFulfillmentItem, unpickReason, this, fulfillmentItem, onError)
            serviceRemoveItem(updatedFulfillmentItem, onSuccess, onErrorExecution)
        }, onError)
    }

    /**
     * Pick a bulk or each item
     *
     * @param weight the associated weight of the item
     * @param count the amount being picked otherwise
     */
    override suspend fun pickBulkOrEachItem(weight: Double?, count: Double?, fulfillmentStatus: FulfillmentItemStatus) {
        try {
            val addedItem = localItemManager.pickBulkOrEachItem(
                procurementItem = procurementItem,
                procurementListId = aggregateProcurementListId,
                weight = weight,
                count = count,
                fulfillmentStatus = fulfillmentStatus,
                scanId = scanId,
                containerId = containerId
            )
            // A null count is passed as 0 when removing the shorted item.
            val shortedItem = localItemManager.removeShortedItem(procurementItem, aggregateProcurementListId, count?.toInt() ?: 0)
            pickItemEventAdditionalProperties.setScanningStatus(bypassedScanning, scanException, scanId)

            try {
                serviceAddItem(procurementItem, addedItem)
            } catch (error: ErrorResponse) {
                // On a failed add, the local bulk or each pick is reversed and the shorted item is
                // restored.
                localItemManager.unpickBulkOrEachItem(addedItem, aggregateProcurementListId)

                shortedItem?.let {
                    localItemManager.addShortedItem(
                        procurementItem = procurementItem,
                        shortedQuantity = it.fulfillmentEntity.fulfilledQuantity.toInt(),
                        shortOutcome = it.shortOutcome,
                        shortReasonCode = it.shortReasonCode,
                        procurementListId = aggregateProcurementListId,
                        containerId = it.containerId
                    )
                }
                throw error
            }
        } catch (error: Exception) {
            throw if (error is ErrorResponse) error else ErrorResponse(error)
        }
    }

    /**
     * Unpick a bulk item
     *
     * @param fulfillmentItem the fulfillment item associated with the task item
     * @param onSuccess function to execute if request is successful
     * @param onError function to execute if unpick request is unsuccessful
     */
    override fun unpickBulkOrEachItem(fulfillmentItem: FulfillmentItem, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {
        catchException({
            localItemManager.unpickBulkOrEachItem(fulfillmentItem, aggregateProcurementListId)
            // Bulk and each unpicks always send the reason OTHER.
            val updatedFulfillmentItem = fulfillmentItem.copy(unpickReason = UnpickReason.OTHER)

            val onSuccessExecution = ReportUnpickBulkOrEachSuccess(updatedFulfillmentItem, onSuccess)
            val onErrorExecution = HandleUnpickBulkOrEachFailure(this, fulfillmentItem, onError)

            serviceRemoveItem(updatedFulfillmentItem, onSuccessExecution, onErrorExecution)
        }, onError)
    }

    override fun updateBulkItem(
        fulfillmentItem: FulfillmentItem,
        weight: Double,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
        fulfillmentStatus: FulfillmentItemStatus
    ) {
        catchException(UpdateBulkItemAction(fulfillmentItem, this, weight, fulfillmentStatus, onSuccess, onError), onError)
    }

    override fun updateEachItem(
        fulfillmentItem: FulfillmentItem,
        weight: Double,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
        fulfillmentStatus: FulfillmentItemStatus
    ) {
        catchException(UpdateEachItemAction(fulfillmentItem, this, weight, fulfillmentStatus, onSuccess, onError), onError)
    }

    /**
     * Updates the pricing of an item and logs the change
     * @param fulfillmentItem item to be updated, used to extract price
     * @param newUnitPrice new Unit price
     * @param procurementTotalPrice initial procurement total price
     * @param oldTotalPrice current pricing on the item
     * @param newTotalPrice new pricing on item
     * @param scannedTotalPrice only price from barcode scanned, can be null if no scan occurred
     */
    override suspend fun updateItemPricing(
        fulfillmentItem: FulfillmentItem,
        newUnitPrice: Double,
        procurementTotalPrice: Double,
        oldTotalPrice: Double,
        newTotalPrice: Double,
        scannedTotalPrice: Double?
    ) {
       // The price is updated locally, then on the service. The event is logged only after the
       // service update returns.
       localItemManager.updateNewPricing(fulfillmentItem, newUnitPrice)
        serviceUpdateItem(fulfillmentItem)

        Logger.log(
            UpdateItemPricingEvent(
                asin = fulfillmentItem.requestedAsin,
                procurementTotalPrice = procurementTotalPrice,
                oldTotalPrice = oldTotalPrice,
                newTotalPrice = newTotalPrice,
                scannedTotalPrice = scannedTotalPrice
            )
        )
    }

    /**
     * Records the scanned weight value of a replacement item
     * @param fulfillmentItem fulfillment item that we are modifying
     * @param weight new weight value to set for the item
     * @param price new price value to set for the item
     * @param onSuccess function to execute if update request is successful
     * @param onError function to execute if update request is unsuccessful
     */
    override fun logWeightVariableWeightReplacement(
        fulfillmentItem: FulfillmentItem,
        weight: Double,
        price: Price,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        catchException(LogWeightVariableWeightReplacement(fulfillmentItem, this, weight, price, onSuccess, onError), onError)
    }

    /**
     * Updates any locally picked prepackaged item
     *
     * @param data associated weights of prepackaged fulfillment items
     */
    override fun updatePrepackagedItems(data: List<VariableWeightData>) {
        // A missing map yields a fresh one, which is stored only when there is data. An empty
        // update removes the ASIN from the existing map, if any.
        val items = prepackagedItemDataMap[aggregateProcurementListId] ?: mutableMapOf()
        // Only entries whose price and weight are both equal to BigDecimal.ZERO are dropped.
        // BigDecimal equality also compares scale, so a value such as 0.00 is not removed.
        val updatedData = data.filterNot { it.price == BigDecimal.ZERO && it.weight == BigDecimal.ZERO }

        if (updatedData.isEmpty()) {
            items.remove(procurementItem.asin)
        } else {
            items[procurementItem.asin] = updatedData
            prepackagedItemDataMap[aggregateProcurementListId] = items
        }
    }

    /**
     * Fetches all locally picked prepackaged items that were picked
     *
     * @return list of locally picked prepackaged items
     */
    override fun fetchPrepackagedItems(): List<VariableWeightData> {
        val items = prepackagedItemDataMap[aggregateProcurementListId]
        // An empty list is returned when nothing is stored for this list or ASIN.
        return items?.get(procurementItem.asin) ?: emptyList()
    }

    /**
     * Check the matching state of the scanned code
     *
     * @param scanId the matched scan code
     * @param scannableIds a list of scannable ids to match
     * @return the scannable id type after scanning
     */
    override fun matchScanCode(scanId: ExternalIdentifier.ScanId, scannableIds: List<ScannableId>): ScannableIdType? =
        scanCodeMatcher.match(scanId, scannableIds)

    /**
     * Skip the scanned code
     */
    override fun setScanCode(scanId: ExternalIdentifier.ScanId?) {
        scanCodeMatcher.skip(scanId)
    }

    /**
     * Bypass scanning for the associated item
     */
    override fun bypassScanning() {
        scanCodeMatcher.bypassScanning()
    }

    /**
     * Reset the scan code matcher
     */
    override fun resetScanCodeMatcher() {
        scanCodeMatcher.reset()
    }

    /**
     * Quantity of the item that can still be picked, shorted or unfulfilled
     */
    override val quantityCanPick: Int
        get() = if (isShortedItem) {
            aggregate.shortedQuantityForItem(procurementItem)
        } else {
            aggregate.unfulfilledQuantityForItem(procurementItem)
        }
}
