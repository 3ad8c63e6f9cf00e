/*
 * Records picks, shorts, updates and removals of fulfillment items against the remote item service
 * and logs a pick event for each add. Subclasses call the protected wrappers, which come in two
 * forms: suspend functions that return or throw, and callback functions that turn the service's
 * callback objects into success and error lambdas. After a successful add, the service's identity
 * and the task item's item data are copied onto the local item, and then the event is logged.
 * Logging reads and moves the lastPickedItemIndex of the aggregate cached in LocalItemManager.
 * Shorts are recorded locally first and removed again if the service call fails.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.PickItemAction
import com.amazon.primenow.seller.android.core.logging.events.PickItemEvent
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.procurementlist.ItemService
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.PackItemType
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the aggregate list id used for cache lookups and local short bookkeeping. Service calls
 * use each task item's own procurementListId.
 */
abstract class FulfillmentItemInteractor(
    internal val aggregateProcurementListId: ProcurementListIdentity,
    internal val localItemManager: LocalItemManager,
    private val itemService: ItemService,
    private val pickItemEventAdditionalProperties: PickItemEventAdditionalProperties? = null
) {

    /**
     * Any exception from addItem reaches the caller before the item is changed or an event is
     * logged.
     */
    protected suspend fun serviceAddItem(
        procurementItem: TaskItem,
        fulfillmentItem: FulfillmentItem
    ) {
        val procurementListId = procurementItem.procurementListId

        // Overwrites the identity on the same object that was sent, so callers holding this item
        // see the server identity afterwards.
        fulfillmentItem.fulfillmentItemIdentity = itemService.addItem(fulfillmentItem, procurementListId)
        fulfillmentItem.itemData = procurementItem.itemData

        // The action follows only the item's isReplacement flag. Customer selection and status
        // play no part.
        val action =
            if (fulfillmentItem.isReplacement)
                PickItemAction.REPLACE
            else
                PickItemAction.FULFILL

        logPickItemEvent(
            procurementItem.asin,
            action,
            procurementItem.itemType,
            procurementItem.hasScannableIds,
            quantity = fulfillmentItem.loggableQuantity,
            weight = fulfillmentItem.loggableWeight,
            containerId = fulfillmentItem.containerId
        )
    }

    /**
     * Results are reported only through onSuccess or onError. Exceptions thrown while building the
     * item or writing it to the local store go to onError with nothing to undo.
     */
    fun addShortedItem(
        procurementItem: TaskItem,
        shortedQuantity: Int,
        shortOutcome: ShortOutcome,
        shortReasonCode: ShortReasonCode,
        containerId: String?,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        catchException({
            val itemToShort = ShortedItem(procurementItem,
                shortOutcome,
                shortReasonCode,
                shortedQuantity,
                containerId)

            // Written locally before the service call, so the short shows up at once and must be
            // removed if the call fails.
            val localShortedItem = localItemManager.addShortedItem(
                procurementItem,
                shortedQuantity,
                shortOutcome,
                shortReasonCode,
                aggregateProcurementListId,
                containerId)

            // Removes the same quantity from the same task item under the aggregate id, then
            // reports the error.
            val onErrorAndUndo = { error: ErrorResponse ->
                localItemManager.removeShortedItem(
                    procurementItem,
                    aggregateProcurementListId,
                    shortedQuantity)
                onError(error)
            }

            // Uses the undo handler both for synchronous exceptions and for the service's error
            // callback, so a failure at either point removes the local short.
            catchException({ serviceAddShortedItem(
                itemToShort,
                localShortedItem,
                procurementItem.procurementListId,
                shortedQuantity,
                procurementItem.itemType,
                procurementItem.hasScannableIds,
                containerId,
                onSuccess,
                onErrorAndUndo) }, onErrorAndUndo)
        }, onError)
    }

    /**
     * A failure leaves the items unchanged and logs nothing.
     */
    protected fun serviceBatchAddItem(
        procurementItem: TaskItem,
        fulfillmentItems: List<FulfillmentItem>,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        itemService.batchAddItem(fulfillmentItems, procurementItem.procurementListId,
            object : ServiceCallbackWithResponse<List<FulfillmentItemIdentity>> {
                override fun onSuccess(successResponse: List<FulfillmentItemIdentity>) {
                    // Pairs identities with items by position and stops at the shorter list. If
                    // the service returns fewer identities than items, the remaining items get
                    // neither an identity nor item data.
                    successResponse.zip(fulfillmentItems).forEach { (fulfillmentItemIdentity, fulfillmentItem) ->
                        fulfillmentItem.fulfillmentItemIdentity = fulfillmentItemIdentity
                        fulfillmentItem.itemData = procurementItem.itemData
                    }
                    // Adds up fulfilledQuantity whatever its unit, counting 0.0 when an item has
                    // no fulfillment entity. For example, 1.5 and 2.0 give 3.5.
                    val weight = fulfillmentItems.map { it.fulfillmentEntity?.fulfilledQuantity ?: 0.0 }.sum()
                    logPickItemEvent(
                        procurementItem.asin,
                        PickItemAction.FULFILL,
                        procurementItem.itemType,
                        procurementItem.hasScannableIds,
                        quantity = fulfillmentItems.size,
                        weight = weight,
                        packageCount = fulfillmentItems.size,
                        containerId = fulfillmentItems.map { it.containerId }.joinToString(",")
                    )
                    onSuccess()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    onError(errorResponse)
                }
            }
        )
    }

    /**
     * Sends one item but writes the result onto another. The local copy receives the identity and
     * item data, while the action and quantity come from the item sent.
     */
    protected suspend fun serviceAddNormalItem(
        procurementItem: TaskItem,
        localFulfillmentItem: FulfillmentItem,
        fulfillmentItemToPick: FulfillmentItem
    ): FulfillmentItemIdentity {
        val procurementListId = procurementItem.procurementListId

        // Weight is logged as null here, unlike serviceAddItem.
        val fulfillmentItemIdentity = itemService.addItem(fulfillmentItemToPick, procurementListId)
        localFulfillmentItem.fulfillmentItemIdentity = fulfillmentItemIdentity
        localFulfillmentItem.itemData = procurementItem.itemData

        val action = if (fulfillmentItemToPick.isReplacement)
            PickItemAction.REPLACE
        else
            PickItemAction.FULFILL

        logPickItemEvent(
            procurementItem.asin,
            action,
            procurementItem.itemType,
            procurementItem.hasScannableIds,
            quantity = fulfillmentItemToPick.loggableQuantity,
            weight = null,
            containerId = localFulfillmentItem.containerId
        )

        return fulfillmentItemIdentity
    }

    /**
     * Only the local short receives the returned identity. The copy sent to the service is left
     * unchanged.
     */
    private fun serviceAddShortedItem(
        itemToShort: ShortedItem,
        localShortedItem: ShortedItem,
        procurementListId: ProcurementListIdentity,
        shortedQuantity: Int,
        itemType: PackItemType,
        hasScannableIds: Boolean,
        containerId: String? = null,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        itemService.addShortedItem(itemToShort, shortedQuantity, procurementListId, containerId,
            object : ServiceCallbackWithResponse<ShortedItemIdentity> {

            override fun onSuccess(successResponse: ShortedItemIdentity) {
                // The short event carries no quantity, weight or container, and uses the local
                // item's requestedAsin.
                localShortedItem.shortedItemIdentity = successResponse
                logPickItemEvent(
                    localShortedItem.requestedAsin,
                    PickItemAction.SHORT,
                    itemType,
                    hasScannableIds
                )
                onSuccess()
            }

            override fun onError(errorResponse: ErrorResponse) {
                onError(errorResponse)
            }
        })
    }

    /**
     * Calls straight through to the service and does not log. The caller must update any local
     * state.
     */
    protected fun serviceRemoveItem(fulfillmentItem: FulfillmentItem,
                                    onSuccess: () -> Unit,
                                    onError: (ErrorResponse) -> Unit
    ) {
        itemService.removeItem(fulfillmentItem, object : ServiceCallbackNoContent {
            override fun onSuccess() {
                onSuccess()
            }

            override fun onError(errorResponse: ErrorResponse) {
                onError(errorResponse)
            }
        })
    }

    /**
     * Sends the whole list in one service call, and a single callback covers all items.
     */
    protected fun serviceBatchRemoveItem(
        fulfillmentItems: List<FulfillmentItem>,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        itemService.batchRemoveItem(fulfillmentItems, object : ServiceCallbackNoContent {
            override fun onSuccess() {
                onSuccess()
            }

            override fun onError(errorResponse: ErrorResponse) {
                onError(errorResponse)
            }
        })
    }

    /**
     * The callback form. The suspend overload below takes only the item and is picked by its
     * parameter list.
     */
    internal fun serviceUpdateItem(
        fulfillmentItem: FulfillmentItem,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        itemService.updateItem(fulfillmentItem, object : ServiceCallbackNoContent {
            override fun onSuccess() {
                onSuccess()
            }

            override fun onError(errorResponse: ErrorResponse) {
                onError(errorResponse)
            }
        })
    }

    /**
     * Exceptions from the service reach the caller unchanged.
     */
    protected suspend fun serviceUpdateItem(
        fulfillmentItem: FulfillmentItem
    ) {
        itemService.updateItem(fulfillmentItem)
    }

    /**
     * Every call moves the aggregate's cached lastPickedItemIndex, so the order of log calls
     * changes the itemsMovedForward values of later events.
     */
    protected fun logPickItemEvent(
        asin: String,
        action: PickItemAction,
        itemType: PackItemType,
        hasScannableIds: Boolean,
        quantity: Int? = null,
        weight: Double? = null,
        packageCount: Int? = null,
        containerId: String? = null
    ) {
        // Expects the aggregate to be in the local cache already.
        val aggregate = localItemManager.fetchCachedAggregate(aggregateProcurementListId)
        // Index of the first task item with this asin (-1 if none) and its distance from the last picked one
        val regularRollToBack = aggregate.taskItems
            .mapIndexed {index, item -> Pair(index, item)}
            .find { it.second.asin == asin }
        // Example: the asin is first found at index 5 with lastPickedItemIndex 2, giving
        // rollToBack 5.
        val rollToBack = regularRollToBack?.first ?: -1
        // Continuing the example: 5 − 2 gives 3. If the asin is absent, then with
        // lastPickedItemIndex 2 this gives −1 − 2 = −3.
        val itemsMovedForward = rollToBack - aggregate.lastPickedItemIndex
        // A missing asin also resets the index to −1, so the next event measures from −1.
        aggregate.lastPickedItemIndex = rollToBack

        Logger.log(
            PickItemEvent(
                asin,
                action,
                itemType,
                rollToBack,
                itemsMovedForward,
                hasScannableIds,
                quantity,
                weight,
                packageCount,
                containerId,
                pickItemEventAdditionalProperties)
        )
    }

    /**
     * Reports a count only when the fulfilled unit is ITEM, cutting off any fraction (2.0 becomes
     * 2). Otherwise it is null, as it is when there is no fulfillment entity.
     */
    private val FulfillmentItem.loggableQuantity: Int?
        get() = fulfillmentEntity?.let {
            if (it.fulfilledQuantityUnit == UnitOfMeasure.ITEM) it.fulfilledQuantity.toInt() else null
        }

    /**
     * Reads the pricing unit, not the fulfillment entity, and gives unitOfMeasureCount only when
     * that unit is not ITEM.
     */
    private val FulfillmentItem.loggableWeight: Double?
        get() = pricing?.let {
            if (it.unitOfMeasure != UnitOfMeasure.ITEM) it.unitOfMeasureCount else null
        }

    /**
     * Suspends until the update callback fires. On success it returns normally; on failure it
     * throws the ErrorResponse.
     */
    protected suspend fun confirmReplacement(fulfillmentItem: FulfillmentItem) {
        // The status is set before the update is sent, because the update sends the item as it is
        // then. A REPLACE selection gives REPLACEMENT_CONFIRMED and any other selection gives
        // NO_RESPONSE_REPLACEMENT.
        return suspendCoroutine { continuation ->
            fulfillmentItem.fulfillmentStatus =
                if (fulfillmentItem.customerSelection == CustomerSelection.REPLACE)
                    FulfillmentItemStatus.REPLACEMENT_CONFIRMED
                else
                    FulfillmentItemStatus.NO_RESPONSE_REPLACEMENT
            // When the update fails, the status is changed to REPLACEMENT_UNCONFIRMED before the
            // exception resumes the caller, so the item never keeps an unsent confirmed status.
            serviceUpdateItem(fulfillmentItem,
                onSuccess = { continuation.resume(Unit) },
                onError = { error ->
                    fulfillmentItem.fulfillmentStatus = FulfillmentItemStatus.REPLACEMENT_UNCONFIRMED
                    continuation.resumeWithException(error)
                }
            )
        }
    }

    /**
     * Catches only Exception subclasses, wraps each in an ErrorResponse and passes it on. Errors
     * that are not Exceptions still propagate.
     */
    protected fun catchException(block: () -> Unit, onError: (ErrorResponse) -> Unit) {
        try {
            block()
        } catch (throwable: Exception) {
            onError(ErrorResponse(throwable))
        }
    }
}
