/*
 * Declares the contract for acting on one task item: picking, shorting, unpicking, re-weighing,
 * repricing and replacing it, plus the state used to match scan codes. Operations come in two
 * styles. Suspend functions return a value or finish through the coroutine, while callback
 * functions report success through onSuccess and failure by passing an ErrorResponse to onError.
 * Mutable properties such as containerId, scannableIds and scanException can be set by callers
 * between calls.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator

interface ItemInteractable {
    val procurementItem: TaskItem
    /**
     * Nullable, so callers must handle the case where no fulfillment item exists yet.
     */
    val fulfillmentItem: FulfillmentItem?

    suspend fun pickReplacement(replacementData: ReplacementData, containerId: String? = null)

    /**
     * Reports through callbacks instead of suspending, unlike pick and pickNormalItem.
     */
    fun pickPrepackagedItem(
        variableWeights: List<VariableWeightData>,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    /**
     * containerId defaults to null, so callers may omit it, and the outcome comes back as a
     * PickResults value.
     */
    suspend fun pick(quantity: Int, containerId: String? = null): PickResults
    suspend fun pickNormalItem(quantityPicked: Int): FulfillmentItemIdentity
    /**
     * weight and count both default to null, so a caller may give either, both or neither;
     * fulfillmentStatus has no default and must always be passed.
     */
    suspend fun pickBulkOrEachItem(weight: Double? = null, count: Double? = null, fulfillmentStatus: FulfillmentItemStatus)
    /**
     * scannedTotalPrice is the only optional price and defaults to null; the other four amounts
     * must always be supplied.
     */
    suspend fun updateItemPricing(
            fulfillmentItem: FulfillmentItem,
            newUnitPrice: Double,
            procurementTotalPrice: Double,
            oldTotalPrice: Double,
            newTotalPrice: Double,
            scannedTotalPrice: Double? = null
    )

    /**
     * Takes the TaskItem as an argument rather than reading the procurementItem property, and
     * containerId is optional.
     */
    fun addShortedItem(
            procurementItem: TaskItem,
            shortedQuantity: Int,
            shortOutcome: ShortOutcome,
            shortReasonCode: ShortReasonCode,
            containerId: String? = null,
            onSuccess: () -> Unit,
            onError: (ErrorResponse) -> Unit
    )

    fun updateContainer(containerId: String, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)
    fun logWeightVariableWeightReplacement(fulfillmentItem: FulfillmentItem, weight: Double, price: Price, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)
    /**
     * fulfillmentStatus follows the callbacks, so onError cannot be written as a trailing lambda
     * here.
     */
    fun updateEachItem(fulfillmentItem: FulfillmentItem, weight: Double, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit, fulfillmentStatus: FulfillmentItemStatus)
    fun unpickNormalItem(fulfillmentItem: FulfillmentItem, quantityUnpicked: Int, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)
    fun unpickPrepackagedItem(onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)
    /**
     * Same parameter order as updateEachItem, so fulfillmentStatus still comes last after the
     * callbacks.
     */
    fun updateBulkItem(fulfillmentItem: FulfillmentItem, weight: Double, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit, fulfillmentStatus: FulfillmentItemStatus)
    fun bypassScanning()
    fun pickPartialPrepackagedItem(variableWeights: List<VariableWeightData>)
    fun unpickBulkOrEachItem(fulfillmentItem: FulfillmentItem, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit)
    fun resetScanCodeMatcher()
    /**
     * unpickReason is the last parameter, so the callbacks must be passed inside the parentheses.
     */
    fun unpickReplacement(fulfillmentItem: FulfillmentItem, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit, unpickReason: UnpickReason)
    /**
     * With no argument, data is an empty list, so no weights are passed.
     */
    fun updatePrepackagedItems(data: List<VariableWeightData> = emptyList())

    val isReplacement: Boolean
    var fulfillmentItemExternalId: String?
    val shortedItem: ShortedItem?
    val isShortedItem: Boolean
    val quantityCanPick: Int
    var containerId: String?
    var scanException: Boolean
    var scannableIds: List<ScannableId>
    val scannedPrice: Double?
    fun fetchPrepackagedItems(): List<VariableWeightData>
    val itemInputValidator: ItemInputValidator
    val bypassedScanning: Boolean
    /**
     * Accepts null, so a caller can pass no scan code.
     */
    fun setScanCode(scanId: ExternalIdentifier.ScanId?)
    /**
     * scannableIds defaults to an empty list, so a call with only scanId passes no candidates; the
     * nullable result means a match may not be found.
     */
    fun matchScanCode(
            scanId: ExternalIdentifier.ScanId,
            scannableIds: List<ScannableId> = listOf()
    ): ScannableIdType?
    val scanId: ExternalIdentifier
}
