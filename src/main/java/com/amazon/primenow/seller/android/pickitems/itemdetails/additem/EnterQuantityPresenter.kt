/*
 * Drives the screen where a picker enters a count and/or a weight to pick, re-weigh or remove an
 * item. The weight and quantity inputs re-check button state on every assignment, and start() sets
 * up the view and pre-fills them. Each action runs validateWeightAndContinue or a quantity check
 * first. It then either routes through scan-to-bag navigation or calls itemInteractor, and ends in
 * the shared onSuccess/onError callbacks. Inputs that fail or warn against a validator threshold
 * are logged as InputThresholdEvent through logMetric.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.EnterQuantityNavigator
import com.amazon.primenow.seller.android.core.item.navigation.OnScannedContainerResult
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.FulfillmentItemInfo
import com.amazon.primenow.seller.android.core.logging.events.InputThresholdEvent
import com.amazon.primenow.seller.android.core.logging.events.InputValueInfo
import com.amazon.primenow.seller.android.core.logging.events.OriginalItemInfo
import com.amazon.primenow.seller.android.core.logging.events.ThresholdInfo
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightQRCodeParserConfig
import com.amazon.primenow.seller.android.core.merchantconfig.model.WeightScanMode
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.utils.equalsTo
import com.amazon.primenow.seller.android.core.utils.roundToDecimalPlaces
import com.amazon.primenow.seller.android.core.utils.toCurrencyDouble
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.InputType
import com.amazon.primenow.seller.android.core.validation.InputValidationResult
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator
import com.amazon.primenow.seller.android.core.validation.ItemType
import com.amazon.primenow.seller.android.core.validation.ThresholdLimitType
import com.amazon.primenow.seller.android.core.validation.ThresholdType
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.launch

/**
 * View calls go to the injected presenter by delegation. weightEnabled and quantityEnabled decide
 * which inputs count toward validity, and removeItems switches the reference quantity from what is
 * left to pick to what is already fulfilled.
 */
@Suppress("TooManyFunctions")
class EnterQuantityPresenter(
    private val presenter: Presenter<EnterQuantityContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    internal val itemInteractor: ItemInteractable,
    private val jsonHandler: JsonHandler,
    override val sessionConfigProvider: SessionConfigProvider,
    private val weightEnabled: Boolean,
    private val quantityEnabled: Boolean,
    private val removeItems: Boolean,
    private val navigator: EnterQuantityNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>>
) : OrderHolderPresenter(
    itemInteractor.procurementItem.procurementListId
), Presenter<EnterQuantityContract.View> by presenter {

    /**
     * Delegated, so each read asks the shared mutable for its current value instead of a copy
     * taken at construction.
     */
    val scanToBagEnabled by scanToBagEnabled
    /**
     * Writes go straight to the supplied delegate, which is how cacheLastItemWithAction records
     * the result outside this presenter.
     */
    private var lastItemWithAction by lastItemWithAction

    /**
     * procurementItem is a getter over itemInteractor, so it is usable here although declared
     * below. This formatter's minimum fraction digits set every price rounding in the class.
     */
    private val currencyFormatter = CurrencyFormatter.formatter.setCurrency(procurementItem.pricing.price.unit)
    /**
     * Requested weight is always shown in the requested item's unit, while
     * fulfilledWeightFormatter uses unitOfMeasure, which may come from the fulfillment item.
     */
    private val requestedWeightFormatter = WeightFormatter(procurementItem.pricing.unitOfMeasure)
    private val inputValidator = ItemInputValidator(procurementItem)
    val unitOfMeasure: UnitOfMeasure
    val fulfilledWeightFormatter: WeightFormatter
    /**
     * Scan-to-bag options are hidden while removing items, even when scan-to-bag is on.
     */
    val showScanToBagOptions get() = scanToBagEnabled && !removeItems

    /**
     * Every assignment, including the ones made in start(), calls onInputUpdated, even when the
     * value is unchanged.
     */
    var inputWeight: BigDecimal by Delegates.observable(BigDecimal.ZERO) { _, _, _ -> onInputUpdated() }
    var inputQuantity: BigDecimal by Delegates.observable(BigDecimal.ZERO) { _, _, _ -> onInputUpdated() }
    internal val onSuccess: (TaskItemAction) -> Unit
    private val onError: (ErrorResponse) -> Unit

    init {
        // Prefers the unit of an existing fulfillment item's pricing and falls back to the
        // requested item's unit.
        unitOfMeasure = fulfillmentItem?.pricing?.unitOfMeasure ?: procurementItem.pricing.unitOfMeasure

        fulfilledWeightFormatter = WeightFormatter(unitOfMeasure)
        // Hides the progress state, then navigates back and records the action only in the
        // back-navigation callback.
        onSuccess = {
            view { dismissProgressOnSuccess() }
            navigator.back { cacheLastItemWithAction(it) }
        }

        // Re-enables the continue buttons that setViewInProgress disabled, so the picker can retry
        // after the error is shown.
        onError = {
            toggleContinueButtons(true)
            view { showEnterQuantityError(it) }
        }
    }

    /**
     * These read through itemInteractor on each access, so they follow its current state rather
     * than a cached copy.
     */
    val procurementItem get() = itemInteractor.procurementItem
    val fulfillmentItem get() = itemInteractor.fulfillmentItem
    val isReplacement get() = itemInteractor.isReplacement
    val containerId get() = itemInteractor.containerId

    /**
     * Upper bound for valid quantity and for the partial-quantity check. When removing, it is the
     * fulfillment item's fulfilled quantity, or the aggregate's fulfilled count if there is none;
     * when adding, it is the unfulfilled remainder.
     */
    fun getReferenceQuantity(): Int {
        return if (removeItems) {
            fulfillmentItem?.fulfillmentEntity?.fulfilledQuantity?.toInt()
                ?: aggregate.fulfilledCountForItem(procurementItem)
        } else {
            aggregate.unfulfilledQuantityForItem(procurementItem)
        }
    }

    /**
     * Floors fractional input, e.g. 2.9 gives 2, so a partly typed count never rounds up past the
     * limit.
     */
    private fun getInputQuantityInt() = inputQuantity.setScale(0, RoundingMode.FLOOR).toInt()
    fun getRequestedWeightString() = requestedWeightFormatter.valueToString(procurementItem.estimatedTotalWeight, true)

    /**
     * A parser config is decoded from the session's JSON only in QR weight-scan mode; every other
     * mode yields null.
     */
    fun getWeightCodeParserConfig(): WeightQRCodeParserConfig? {
        return if (sessionConfig.weightCodeScan == WeightScanMode.QR) {
            jsonHandler.fromJson(sessionConfig.weightQRCodeRegex, WeightQRCodeParserConfig::class.java)
        } else {
            null
        }
    }

    /**
     * Quantity entry is enabled for items that are not variable-weight, and for
     * variable-weight-each items only when the session allows each-quantity input.
     */
    private val enableQuantityInput
        get() = (procurementItem.isVariableWeightEach && sessionConfig.eachQuantityInput) || !procurementItem.isVariableWeight

    /**
     * Continue buttons start disabled; they are enabled only through onInputUpdated once the input
     * is valid.
     */
    fun start() {
        toggleContinueButtons(false)

        view {
            toggleQuantityInput(enableQuantityInput)
            if (!enableQuantityInput) {
                // When the count cannot be typed, the weight keyboard opens at once, since weight
                // is the only input left.
                showWeightKeyboard()
            }
        }

        // Pre-fills the weight only while it is still zero and the existing item is
        // PICKED_MEASURED, so a weight already entered is not overwritten.
        if (BigDecimal.ZERO.equalsTo(inputWeight)) {
            fulfillmentItem?.takeIf { it.fulfillmentStatus == FulfillmentItemStatus.PICKED_MEASURED }?.let {
                it.pricing?.let { pricing ->
                    inputWeight = BigDecimal.valueOf(pricing.unitOfMeasureCount)
                }
            }
        }

        if (procurementItem.isVariableWeightEach && !sessionConfig.eachQuantityInput) {
            // start event with requestedQuantity so that isValidInput can be true even if user does not click to input
            // quantity
            inputQuantity = BigDecimal(procurementItem.requestedQuantity)
        }

        // Both instructions appear only when picking a new item, not when editing an existing
        // fulfillment item.
        view {
            toggleThresholdInstruction(fulfillmentItem == null)
            toggleWeighLaterInstruction(fulfillmentItem == null)
        }
    }

    internal fun cacheLastItemWithAction(action: TaskItemAction) {
        lastItemWithAction = Pair(procurementItem, action)
    }

    /**
     * Picks the floored quantity. On success it either opens another container scan, goes to
     * pricing, or returns, depending on addAnotherBag and the invoice QR setting.
     */
    fun addNormalItem(addAnotherBag: Boolean = false) {
        fun onPickNormalItemSuccess(identity: FulfillmentItemIdentity, addAnotherBag: Boolean) {
            view { dismissProgressOnPick() }
            if (addAnotherBag) {
                // Each scanned container result starts a new coroutine that runs
                // pickNormalItemForResult, so the picker can keep adding bags.
                navigator.toScanToBagUndirected { result: OnScannedContainerResult ->
                    launch {
                        pickNormalItemForResult(result)
                    }
                }
            } else {
                if (sessionConfig.invoiceQRCodeGenerationEnabled) {
                    // With invoice QR generation, the new fulfillment identity goes to the pricing
                    // screen, and no last action is cached on this path.
                    navigator.toUpdateItemPricing(identity)
                } else {
                    navigator.back {
                        cacheLastItemWithAction(action = TaskItemAction.FULFILLED)
                    }
                }
            }
        }

        // Progress is shown before the coroutine starts. Only ErrorResponse is caught and routed
        // to onError.
        setViewInProgress()
        launch {
            try {
                val identity = itemInteractor.pickNormalItem(getInputQuantityInt())
                onPickNormalItemSuccess(addAnotherBag = addAnotherBag, identity = identity)
            } catch (it: ErrorResponse) {
                onError(it)
            }
        }
    }

    /**
     * Returns without any view change when there is no fulfillment item to remove. Unlike picking,
     * this uses the interactor's callback form rather than a coroutine.
     */
    fun removeNormalItem() {
        val item = fulfillmentItem ?: return
        setViewInProgress()
        itemInteractor.unpickNormalItem(item, getInputQuantityInt(), {
            onSuccess(TaskItemAction.REMOVED)
        }, onError)
    }

    /**
     * Validation always runs first. An existing item gets its weight updated; otherwise a new bulk
     * or each item is picked, either directly or after a container scan.
     */
    fun updateWeightOrAddItem() {
        validateWeightAndContinue {
            fulfillmentItem?.let { item ->
                updateWeight(item)
            } ?: run {
                // With scan-to-bag, the pick happens only after a container is scanned, into that
                // container.
                if (scanToBagEnabled) {
                    // The pick is deferred to the handler, which receives this presenter and runs
                    // after a container is scanned.
                    navigator.toScanToBagUndirected(onScannedContainer = ScannedContainerResultHandler(this))
                } else {
                    setViewInProgress()
                    addBulkOrEachItem({ onSuccess(TaskItemAction.FULFILLED) }, onError)
                }
            }
        }
    }

    /**
     * Sends only the weight, with a null count and PICKED_MEASURED status. Callers pass their own
     * callbacks so the scan-to-bag handler can react differently from the direct path.
     */
    internal fun addBulkOrEachItem(onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {
        launch {
            try {
                itemInteractor.pickBulkOrEachItem(
                    inputWeight.toDouble(),
                    null,
                    FulfillmentItemStatus.PICKED_MEASURED
                )
                onSuccess()
            } catch (error: ErrorResponse) {
                onError(error)
            }
        }
    }

    /**
     * Branches are tried in order and the first match wins, so the bulk check comes before the
     * each check.
     */
    private fun updateWeight(item: FulfillmentItem) {
        with(itemInteractor) {
            when {
                // Replacements are checked before the bulk and each branches, so a replacement is
                // always priced from its own data. If no price can be derived, the error is shown
                // instead of sending an update.
                item.isReplacement -> {
                    updatedTotalPriceForReplacement(item, inputWeight.toDouble())?.let {
                        logWeightVariableWeightReplacement(
                            fulfillmentItem = item,
                            weight = inputWeight.toDouble(),
                            price = it,
                            onSuccess = { onSuccess(TaskItemAction.UPDATED) },
                            onError = onError
                        )
                    } ?: onError(ErrorResponse(message = "Something is wrong with local data model"))
                }

                procurementItem.isVariableWeightBulk -> {
                    updateBulkItem(
                        fulfillmentItem = item,
                        weight = inputWeight.toDouble(),
                        onSuccess = { onSuccess(TaskItemAction.UPDATED) },
                        onError = onError,
                        fulfillmentStatus = FulfillmentItemStatus.PICKED_MEASURED
                    )
                }

                procurementItem.isVariableWeightEach -> {
                    updateEachItem(
                        fulfillmentItem = item,
                        weight = inputWeight.toDouble(),
                        onSuccess = { onSuccess(TaskItemAction.UPDATED) },
                        onError = onError,
                        fulfillmentStatus = FulfillmentItemStatus.PICKED_MEASURED
                    )
                }
            }
        }
    }

    /**
     * Update total unitPrice of a replacement item
     */
    private fun updatedTotalPriceForReplacement(
        fulfillmentItem: FulfillmentItem,
        weight: Double
    ): Price? =
        when {
            // Incremental change in weight.
            null != fulfillmentItem.pricingPerUnitOfMeasureIncrement ->
                fulfillmentItem.pricingPerUnitOfMeasureIncrement?.run {
                    // Incremental pricing: increment price × weight × unitOfMeasureCount, rounded
                    // to currency digits. For example, 2.00 × 1.5 × 1 gives 3.00.
                    Price(
                        price.unit,
                        (price.value * weight * unitOfMeasureCount).roundToDecimalPlaces(
                            currencyFormatter.currencyMinimumFractionDigits
                        )
                    )
                }

            // Derives a unit price from the total divided by the fulfilled quantity, or by
            // unitOfMeasureCount, and rounds before and after multiplying by the weight. For
            // example, 6.00 / 2 = 3.00, then × 1.25 = 3.75.
            null != fulfillmentItem.pricing -> {
                // Re-reads into a local, since a property of another class cannot be smart-cast
                // after the null check above.
                val pricing = fulfillmentItem.pricing ?: return null
                val qty = fulfillmentItem.fulfillmentEntity?.fulfilledQuantity ?: pricing.unitOfMeasureCount

                // A zero or negative divisor yields null instead of dividing, which makes callers
                // skip validation or report an error.
                if (qty > 0) Price(
                    pricing.price.unit,
                    (pricing.price.value / qty)
                        .roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)
                        .times(weight)
                        .roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)
                ) else null
            }

            else -> null
        }

    /**
     * Rejects counts above the requested quantity before any weight validation. Example: with 4
     * requested, input 5.7 floors to 5 and is rejected, while 4.9 floors to 4 and passes.
     */
    fun addEachItem() {
        val requestedQuantity = procurementItem.requestedQuantity
        if (getInputQuantityInt() > requestedQuantity) {
            // Logs the rejection with the requested quantity as the maximum threshold before the
            // overpacking notice is shown.
            logMetric(
                inputType = InputType.ITEM_WEIGHT,
                input = inputQuantity.toDouble(),
                inputValidationResult = InputValidationResult.error(
                    threshold = procurementItem.requestedQuantity.toDouble(),
                    thresholdLimitType = ThresholdLimitType.MAXIMUM
                )
            )
            view { notifyOverpacking() }
            return
        }
        // Whether a weight measured at pick time counts as a measured pick is decided by the
        // session config, not by whether a weight was typed.
        val fulfillmentStatus = if (sessionConfig.calibratedWeightAtPickEnabled) {
            FulfillmentItemStatus.PICKED_MEASURED
        } else {
            FulfillmentItemStatus.PICKED_UNMEASURED
        }

        // A zero weight becomes null, so the pick is sent without a weight.
        val weight = if (BigDecimal.ZERO.equalsTo(inputWeight)) null else inputWeight
        validateWeightAndContinue {
            if (scanToBagEnabled) {
                // Picking waits for a container scan; the handler receives the weight and status
                // computed here.
                navigator.toScanToBagUndirected(onScannedContainer = scannedContainerHandler(weight, fulfillmentStatus))
            } else {
                setViewInProgress()
                addEachItem(
                    weight?.toDouble(),
                    inputQuantity.toDouble(),
                    fulfillmentStatus,
                    { onSuccess(TaskItemAction.FULFILLED) },
                    onError
                )
            }
        }
    }

    /**
     * Unlike addBulkOrEachItem, this sends both a weight (possibly null) and a count, with a
     * caller-chosen status.
     */
    internal fun addEachItem(
        weight: Double?,
        count: Double,
        fulfillmentStatus: FulfillmentItemStatus,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    ) {
        launch {
            try {
                itemInteractor.pickBulkOrEachItem(weight, count, fulfillmentStatus)
                onSuccess()
            } catch (error: ErrorResponse) {
                onError(error)
            }
        }
    }

    fun isValidInput() = isValidQuantity() && isValidWeight()

    private fun isValidQuantity(): Boolean {
        return if (quantityEnabled) {
            val maxQuantity: Int = getReferenceQuantity()
            val quantity: Int = getInputQuantityInt()
            // Example: with 3 remaining, input 2.5 floors to 2 and is valid, and 0.7 floors to 0
            // and is not. If the reference quantity is 0, every quantity is invalid.
            quantity in 1..maxQuantity
        } else {
            true
        }
    }

    private fun isValidWeight() = if (weightEnabled) {
        // The weight must be strictly positive whenever weight is required.
        inputWeight > BigDecimal.ZERO
    } else {
        true
    }

    private fun isPartialQuantity(): Boolean {
        val inputQuantityInt = getInputQuantityInt()
        val remainingQty = getReferenceQuantity()
        // Partial when the floored input leaves some of the reference quantity, e.g. 3 of 5.
        return inputQuantityInt < remainingQty
    }

    /**
     * Runs from both input observers, so the buttons follow every keystroke-level change.
     */
    internal fun onInputUpdated() {
        view {
            toggleContinueButton(isValidInput())

            if (showScanToBagOptions) {
                // Another bag only makes sense when the input is valid and some quantity remains.
                // Example: with 5 remaining, an input of 3 enables it and an input of 5 does not.
                toggleAnotherBagButton(isValidInput() && isPartialQuantity())
            }
        }
    }

    /**
     * Replacements with a derivable price are checked against REPLACEMENT_PRICE, and all other
     * cases against ITEM_WEIGHT. Each non-valid result is logged. An error blocks, a warning hands
     * onContinue to the view to decide, and a valid result shows progress and continues.
     */
    private fun validateWeightAndContinue(onContinue: () -> Unit) {
        val replacementValidationResult = fulfillmentItem?.let { fulfillmentItem ->
            var result: InputValidationResult? = null
            if (fulfillmentItem.isReplacement) {
                val updatedReplacementItemPrice = updatedTotalPriceForReplacement(fulfillmentItem, inputWeight.toDouble())
                result = if (updatedReplacementItemPrice == null) {
                    // With no derivable replacement price, onContinue runs at once, without
                    // validation, logging or the progress view.
                    onContinue()
                    return
                } else {
                    inputValidator.validateInput(
                        InputType.REPLACEMENT_PRICE,
                        updatedReplacementItemPrice.value
                    ).also {
                        logMetric(
                            InputType.REPLACEMENT_PRICE,
                            inputWeight.toDouble(),
                            it
                        )
                    }
                }
            }

            // result is still null here when the existing item is not a replacement, so it falls
            // back to weight validation.
            result ?: inputValidator.validateInput(InputType.ITEM_WEIGHT, inputWeight.toDouble()).also {
                logMetric(InputType.ITEM_WEIGHT, inputWeight.toDouble(), it)
            }
        } ?: run {
            inputValidator.validateInput(InputType.ITEM_WEIGHT, inputWeight.toDouble()).also {
                logMetric(InputType.ITEM_WEIGHT, inputWeight.toDouble(), it)
            }
        }

        // qty holds a price per unit: the total price divided by the fulfilled quantity, or by
        // unitOfMeasureCount, rounded for display in the error or warning.
        val pricing = fulfillmentItem?.pricing ?: procurementItem.pricing
        val qty = (pricing.price.value / (fulfillmentItem?.fulfillmentEntity?.fulfilledQuantity
            ?: pricing.unitOfMeasureCount))
            .roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)

        // replacementValidationResult holds whichever validation ran, for replacements and
        // non-replacements alike.
        replacementValidationResult?.let { inputValidationResult ->
            when (inputValidationResult) {
                is InputValidationResult.error -> {
                    view { showWeightValidationError(this, this@EnterQuantityPresenter, inputValidationResult, qty) }
                }

                is InputValidationResult.warning -> {
                    view { showWeightWarning(this, this@EnterQuantityPresenter, inputValidationResult, qty, onContinue) }
                }

                is InputValidationResult.valid -> {
                    setViewInProgress()
                    onContinue()
                }
            }
        }
    }

    /**
     * Paired with onError, which turns the continue buttons back on.
     */
    internal fun setViewInProgress() {
        toggleContinueButtons(false)
        view { showInProgress() }
    }

    fun onScanButtonClicked() {
        view { navigateToScanWeightView() }
    }

    /**
     * Passes both the view and this presenter to the view-side toggleContinueButtons.
     */
    private fun toggleContinueButtons(enabled: Boolean) {
        view {
            toggleContinueButtons(this, enabled, this@EnterQuantityPresenter)
        }
    }

    private fun logMetric(
        inputType: InputType,
        input: Double,
        inputValidationResult: InputValidationResult
    ) {
        // Only errors and warnings are logged.
        if (inputValidationResult is InputValidationResult.valid) return
        // Price of the fulfilled item per unit of the input weight.
        val fulfillmentUnitPrice = fulfillmentItem?.pricing?.takeIf { inputWeight.signum() != 0 }?.run {
            BigDecimal.valueOf(price.value)
                .divide(inputWeight, RoundingMode.HALF_EVEN) ?: BigDecimal.ZERO
        } ?: BigDecimal.ZERO

        val totalPrice = fulfillmentUnitPrice.multiply(inputWeight)
        // The fulfilled quantity is reported as the requested quantity, and the weight as the
        // current input weight.
        Logger.log(
            InputThresholdEvent(
                originalItemInfo = OriginalItemInfo(
                    asin = procurementItem.asin,
                    unitPrice = procurementItem.pricing.price.value,
                    requestedQuantity = procurementItem.requestedQuantity,
                    requestedMaxWeight = procurementItem.requestedMaximumWeight,
                    requestedMinWeight = procurementItem.requestedMinimumWeight,
                    unitOfMeasure = procurementItem.pricing.unitOfMeasure.name
                ),
                thresholdInfo = ThresholdInfo(
                    type = thresholdReplacementType.type,
                    limitType = inputValidationResult.thresholdLimitType.type,
                    value = inputValidationResult.threshold
                ),
                inputValueInfo = InputValueInfo(
                    type = inputType.type,
                    value = input
                ),
                fulfillmentItemInfo = FulfillmentItemInfo(
                    fulfilledItem = itemType.type,
                    quantity = procurementItem.requestedQuantity,
                    unitPrice = fulfillmentUnitPrice.toCurrencyDouble(currencyFormatter),
                    totalPrice = totalPrice.toCurrencyDouble(currencyFormatter),
                    weight = inputWeight.toDouble(),
                    unitOfMeasure = unitOfMeasure.name
                )
            )
        )
    }

    /**
     * Bulk items split by replacement status. Each items split into replacement, over-count, or
     * plain weight. Anything else is reported as prepackaged replacement weight.
     */
    private val thresholdReplacementType: ThresholdType
        get() = with(procurementItem) {
            when {
                isVariableWeightBulk -> {
                    if (fulfillmentItem?.isReplacement == true) {
                        ThresholdType.BULK_REPLACEMENT_WEIGHT
                    } else {
                        ThresholdType.BULK_ITEM_WEIGHT
                    }
                }

                isVariableWeightEach -> {
                    when {
                        fulfillmentItem?.isReplacement == true -> ThresholdType.EACH_REPLACEMENT_WEIGHT
                        // Compares the unfloored input against the request, e.g. 4 against 3 gives
                        // EACH_ITEM_COUNT.
                        inputQuantity > BigDecimal(requestedQuantity) -> ThresholdType.EACH_ITEM_COUNT
                        else -> ThresholdType.EACH_ITEM_WEIGHT
                    }
                }

                else -> ThresholdType.PREPACKAGED_REPLACEMENT_WEIGHT
            }
        }

    /**
     * Substitute only when an existing fulfillment item is a replacement; with no fulfillment
     * item, it is original.
     */
    private val itemType: ItemType
        get() = fulfillmentItem?.let {
            if (it.isReplacement) {
                ItemType.substitute()
            } else {
                ItemType.original()
            }
        } ?: ItemType.original()
}
