/*
 * Lets the user enter a replacement item's unit price, total price and weight, keeps the three
 * values consistent, then confirms and submits the replacement. The view reports each edit through
 * onInputChange, which stores all three values and recomputes the price the user did not type.
 * Weight changes go through onWeightUpdate, which uses lastEditedField and the read-only check to
 * decide which price to hold fixed. verifyAndPickReplacement checks for missing input, offers a
 * corrected total when the typed total does not match unit price times quantity, validates the
 * total against thresholds, and then calls the subclass's pickReplacement. That subclass method
 * hands a ReplacementData back to the protected pickReplacement overload, which submits it either
 * directly or after the scan-to-bag flow.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.FulfillmentItemInfo
import com.amazon.primenow.seller.android.core.logging.events.InputThresholdEvent
import com.amazon.primenow.seller.android.core.logging.events.InputValueInfo
import com.amazon.primenow.seller.android.core.logging.events.InvalidReplacementPricingEvent
import com.amazon.primenow.seller.android.core.logging.events.OriginalItemInfo
import com.amazon.primenow.seller.android.core.logging.events.ReplacementItemFieldStateEvent
import com.amazon.primenow.seller.android.core.logging.events.ThresholdInfo
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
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
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.properties.ReadWriteProperty

import kotlinx.coroutines.launch

/**
 * Generalised presenter for adding replacement items to the order.
 */
abstract class AddReplacementPresenter<V : AddReplacementContract.View>(
    presenter: Presenter<V>,
    override val aggregateHolder: TaskAggregateHolder,
    private val country: Country,
    protected val requestedItemCondition: RequestedItemCondition,
    protected val interactor: ItemInteractable,
    override val sessionConfigProvider: SessionConfigProvider,
    protected val navigator: AddReplacementNavigator,
    private val replacementRecommendationInteractor: ReplacementRecommendationInteractable,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>,
) : OrderHolderPresenter(interactor.procurementItem.procurementListId),
    Presenter<V> by presenter {

    /**
     * Names the field an edit came from; UNIT_PRICE and TOTAL_PRICE are recorded in
     * lastEditedField, WEIGHT never is.
     */
    enum class InputField {
        UNIT_PRICE,
        TOTAL_PRICE,
        WEIGHT,
    }

    /**
     * With quantity 1 only the unit's text is printed; WeightUnit(100, G) prints "100 " followed
     * by the unit's text.
     */
    data class WeightUnit(val quantity: Int, val uom: UnitOfMeasure) {
        override fun toString(): String = (if (quantity == 1) "" else "$quantity ") + "$uom"
    }

    /**
     * Read through the shared delegate on every access, so the value current at pick time decides
     * whether scan-to-bag is used.
     */
    private val scanToBagEnabled: Boolean by scanToBagEnabled
    /**
     * Written only by cacheLastItemWithAction; the storage belongs to the delegate passed to the
     * constructor.
     */
    private var lastItemWithAction: Pair<TaskItem, TaskItemAction>? by lastItemWithAction

    val keepProcurementUnitOfMeasureWorkaround: Boolean = true

    /**
     * Starts from the procurement item's pricing, with the unit-of-measure count truncated by
     * toInt(). Setting it refreshes the unit field, recomputes prices for the new divisor and
     * re-evaluates the replace button.
     */
    var weightUnit = WeightUnit(procurementItem.pricing.unitOfMeasureCount.toInt(), procurementItem.pricing.unitOfMeasure)
        set(value) {
            field = value
            view {
                setUnitOfMeasureField()
                onWeightUpdate()
                onInputUpdated()
            }
        }

    /**
     * Carries all three values on every change, so onInputChange overwrites unitPrice, totalPrice
     * and weight together; wasUserInput false means the values are only stored, with no
     * recalculation.
     */
    data class ReplacementInput(
        var unitPrice: BigDecimal,
        var totalPrice: BigDecimal,
        var weight: BigDecimal,
        var fieldUpdated: InputField,
        var wasUserInput: Boolean,
    )

    companion object {
        /**
         * Scale used for quantities in price arithmetic and for the weight division in
         * adjustedQuantity.
         */
        const val WEIGHT_FRACTION_MAXIMUM_DIGITS = 6
    }

    protected abstract val replacementItemId: String?

    //region money
    protected val unitPriceCurrencyFormatter = CurrencyFormatter().apply {
        // Given the unit of measure as well, so the unit price is formatted as a price per unit.
        setCurrency(procurementItem.pricing.price.unit, procurementItem.pricing.unitOfMeasure.toString())
    }
    /**
     * Open so subclasses can swap it; its minimum fraction digits set the final rounding of
     * calculatedTotalPrice.
     */
    open val totalPriceCurrencyFormatter = CurrencyFormatter().apply {
        setCurrency(procurementItem.pricing.price.unit)
    }
    /**
     * Used here only to format the weight shown in the variable-weight correction dialog.
     */
    val weightFormatter = WeightFormatter(null)

    /**
     * Written by onInputChange, onWeightUpdate and the accepted price correction; subclasses may
     * also set it.
     */
    var unitPrice: BigDecimal = BigDecimal.ZERO
        protected set

    var totalPrice: BigDecimal = BigDecimal.ZERO
        protected set

    var weight: BigDecimal = BigDecimal.ZERO
        protected set

    /**
     * Defaults to UNIT_PRICE, so until the user edits a price, a weight change recomputes the
     * total rather than the unit price.
     */
    private var lastEditedField = InputField.UNIT_PRICE // Kept track of for edge case where weight budges and prices need to be recalculated
    //endregion

    val procurementItem: TaskItem
        get() = interactor.procurementItem

    fun isVariableWeight(): Boolean = procurementItem.isVariableWeight
    val replacementItemUnitSelectionEnabled: Boolean get() = sessionConfig.replacementItemUnitSelectionEnabled
    private val manualReplacementsEnabled: Boolean get() = sessionConfig.manualReplacementsEnabled

    protected val calibratedWeightAtPickEnabled: Boolean get() = sessionConfig.calibratedWeightAtPickEnabled

    protected abstract fun isInputMissing(): Boolean

    val replacementUnitOfMeasure: UnitOfMeasure
        get() = when {
            // Item unless the subclass reports the replacement as variable weight, in which case
            // the chosen weight unit is used.
            isReplacementVariableWeight() -> weightUnit.uom
            else -> UnitOfMeasure.ITEM
        }
    abstract fun isReplacementVariableWeight() : Boolean

    /**
     * Unit price rounded to two more digits than the currency, times quantity rounded to six
     * digits, then rounded to the currency's digits. With two currency digits, 2.50 × 1.5 gives
     * 3.75.
     */
    protected val calculatedTotalPrice: BigDecimal
        get() = unitPrice
            .roundToDecimalPlaces(totalPriceCurrencyFormatter.currencyMinimumFractionDigits + 2)
            .multiply(adjustedQuantity.roundToDecimalPlaces(WEIGHT_FRACTION_MAXIMUM_DIGITS))
            .roundToDecimalPlaces(totalPriceCurrencyFormatter.currencyMinimumFractionDigits)

    /**
     * Returns zero rather than dividing by a zero quantity. BigDecimal.divide with only a rounding
     * mode keeps the dividend's scale, so the total is first widened to two extra digits: 3.7500 /
     * 1.500000 gives 2.5000, then 2.50.
     */
    private val calculatedUnitPrice: BigDecimal
        get() {
            val quantity = adjustedQuantity.roundToDecimalPlaces(WEIGHT_FRACTION_MAXIMUM_DIGITS)
            return when {
                quantity.equalsTo(BigDecimal.ZERO) -> BigDecimal.ZERO
                else -> totalPrice
                    .roundToDecimalPlaces(unitPriceCurrencyFormatter.currencyMinimumFractionDigits + 2)
                    .divide(quantity, RoundingMode.HALF_EVEN)
                    .roundToDecimalPlaces(unitPriceCurrencyFormatter.currencyMinimumFractionDigits)
            }
        }

    val adjustedQuantity: BigDecimal
        get() = when {
            // For variable weight the entered weight is divided by the unit's quantity, so prices
            // are per unit: 250 with WeightUnit(100, G) gives 2.500000. This depends on the
            // original item's variable-weight flag, not the replacement's.
            procurementItem.isVariableWeight -> weight.divide(weightUnit.quantity.toBigDecimal(), WEIGHT_FRACTION_MAXIMUM_DIGITS, RoundingMode.HALF_UP)
            else -> procurementItem.requestedQuantity.toBigDecimal()
        }

    /**
     * Unlike adjustedQuantity, this is the raw entered weight, not divided by the unit quantity;
     * it is used for dialogs and logs.
     */
    val quantity: BigDecimal
        get() = when {
            procurementItem.isVariableWeight -> weight
            else -> procurementItem.requestedQuantity.toBigDecimal()
        }

    /**
     * Empty when unit selection is disabled. US offers pounds and ounces, every other country
     * kilograms, 100 g and 10 g. The current weightUnit is appended in both cases, even when it
     * equals a listed entry.
     */
    open fun getWeightUnits(): Collection<WeightUnit> =
        when {
            replacementItemUnitSelectionEnabled.not() -> emptyList()
            country.countryCode == CountryCode.US -> listOf(
                WeightUnit(1, UnitOfMeasure.LBS),
                WeightUnit(1, UnitOfMeasure.OZ),
                weightUnit
            )
            else -> listOf(
                WeightUnit(1, UnitOfMeasure.KG),
                WeightUnit(100, UnitOfMeasure.G),
                WeightUnit(10, UnitOfMeasure.G),
                weightUnit
            )
        }

    protected abstract fun logReplacementMetrics(replacementData: ReplacementData)

    /**
     * Fields are read-only unless manual replacements are enabled, the item is not paid with EBT,
     * and pick-by-zone is off. The callback runs synchronously before returning, and each call
     * logs the field state, including every call from onWeightUpdate.
     */
    fun getItemFieldsReadOnly(onComplete: (Boolean) -> Unit) {
        val isEbtItem = aggregate.isPaidWithEbtForItem(interactor.procurementItem)
        val isReadOnly = !(
                manualReplacementsEnabled &&
                !isEbtItem &&
                !aggregate.isPickByZoneEnabled)
        Logger.log(ReplacementItemFieldStateEvent(isReadOnly, isEbtItem, aggregate.isPickByZoneEnabled, manualReplacementsEnabled))
        onComplete(isReadOnly)
    }

    /**
     * Entry point for every field change from the view. For user edits the price the user did not
     * type is recomputed and pushed back to the view.
     */
    fun onInputChange(change: ReplacementInput) {
        unitPrice = change.unitPrice
        totalPrice = change.totalPrice
        weight = change.weight
        if (change.wasUserInput) {
            // Weight edits leave lastEditedField unchanged, so onWeightUpdate can tell which price
            // the user last fixed.
            if (change.fieldUpdated != InputField.WEIGHT) {
                lastEditedField = change.fieldUpdated
            }
            when (change.fieldUpdated) {
                // The user typed a unit price, so the view gets the derived total. The weight
                // field is rewritten with the stored weight.
                InputField.UNIT_PRICE -> view {
                    setPriceFields(
                        totalPrice = calculatedTotalPrice,
                    )
                    setWeightField(weight)
                }
                // The user typed a total, so the view gets the derived unit price.
                InputField.TOTAL_PRICE -> view {
                    setPriceFields(
                        unitPrice = calculatedUnitPrice,
                    )
                    setWeightField(weight)
                }
                InputField.WEIGHT -> onWeightUpdate()
            }
        }
        // Runs for programmatic changes too, so the button state follows every change.
        onInputUpdated()
    }

    /**
     * Enables the replace button exactly when the subclass reports no missing input.
     */
    protected fun onInputUpdated() {
        view {
            val enabled = isInputMissing().not()
            toggleReplaceItemButton(enabled)
        }
    }

    /**
     * A zero weight returns early and leaves both prices untouched. When fields are read-only the
     * unit price cannot change, so the total is recomputed. Otherwise the last-edited price is
     * kept: with TOTAL_PRICE last edited, a total of 3.75 and a weight of 1.5, the unit price
     * becomes 2.50.
     */
    private fun onWeightUpdate() {
        if (weight.equalsTo(BigDecimal.ZERO)) {
            return
        }
        getItemFieldsReadOnly { readOnly ->

            if (readOnly) {
                totalPrice = calculatedTotalPrice
            } else {
                when (lastEditedField) {
                    InputField.UNIT_PRICE -> totalPrice = calculatedTotalPrice
                    else -> unitPrice = calculatedUnitPrice
                }
            }
            view { setPriceFields(unitPrice, totalPrice) }
        }
    }

    /**
     * Stops if input is missing. Otherwise it compares the entered total with the recomputed one
     * before validation and submission.
     */
    fun verifyAndPickReplacement() {
        if (!verifyInput()) {
            return
        }
        val adjustedTotalPrice = calculatedTotalPrice
        // A mismatch, such as 4.00 entered against a computed 3.75, makes the user accept the
        // computed total before the pick goes ahead.
        if (!adjustedTotalPrice.equalsTo(totalPrice)) {
            // Logs the event whether or not the user accepts. The logged initial unit price is the
            // edited total divided by the rounded quantity, with no final rounding, and zero when
            // the quantity is not positive. Only on acceptance is the total replaced and
            // validation continued; declining leaves all state as it was.
            val onAcknowledge: (Boolean) -> Unit = {
                acknowledged ->
                val edited = totalPrice
                val adjusted = adjustedQuantity.roundToDecimalPlaces(WEIGHT_FRACTION_MAXIMUM_DIGITS)
                val initialUnitPrice = when {
                    adjustedQuantity > BigDecimal.ZERO -> edited
                        .roundToDecimalPlaces(totalPriceCurrencyFormatter.currencyMinimumFractionDigits + 2)
                        .divide(adjusted, RoundingMode.HALF_EVEN)
                    else -> BigDecimal.ZERO
                }
                Logger.log(InvalidReplacementPricingEvent(
                    procurementItem.asin,
                    replacementItemId.orEmpty(),
                    initialUnitPrice.toDouble(),
                    edited.toDouble(),
                    quantity.toDouble(),
                    weightUnit.uom,
                    unitPrice.toDouble(),
                    adjustedTotalPrice.toDouble(),
                    acknowledged
                ))
                if (acknowledged) {
                    totalPrice = adjustedTotalPrice
                    validatePrice { pickReplacement() }
                }
            }
            // Variable-weight items show the formatted weight and unit; others show the requested
            // count as an integer.
            if (procurementItem.isVariableWeight) {
                view {
                    displayVariableWeightPriceCorrectionDialog(
                        adjustedTotalPrice = totalPriceCurrencyFormatter.valueToString(adjustedTotalPrice),
                        unitPrice = unitPriceCurrencyFormatter.valueToString(unitPrice),
                        weight = weightFormatter.valueToString(quantity),
                        unitOfMeasure = weightUnit.uom.toString(),
                        onAcknowledge = onAcknowledge,
                    )
                }
            } else {
                view {
                    displayPriceCorrectionDialog(
                        adjustedTotalPrice = totalPriceCurrencyFormatter.valueToString(adjustedTotalPrice),
                        unitPrice = unitPriceCurrencyFormatter.valueToString(unitPrice),
                        quantity = quantity.toInt(),
                        onAcknowledge = onAcknowledge,
                    )
                }
            }
        } else {
            // The totals already match, so validation runs directly.
            validatePrice { pickReplacement() }
        }
    }

    /**
     * Open so subclasses can add checks; it returns false after the view has shown the
     * missing-input error.
     */
    protected open fun verifyInput(): Boolean {
        if (isInputMissing()) {
            view { showMissingInputError() }
            return false
        }
        return true
    }

    /**
     * Validates the total, converted to a currency double, against the procurement item's
     * replacement-price thresholds. An error is logged and shown, and onValidInput is not called.
     * A warning is logged and onValidInput is handed to the view so the user can still proceed. A
     * valid result proceeds immediately.
     */
    private fun validatePrice(onValidInput: () -> Unit) {
        val validationResult = ItemInputValidator(procurementItem)
            .validateInput(
                type = InputType.REPLACEMENT_PRICE,
                value = totalPrice.toCurrencyDouble(totalPriceCurrencyFormatter)
            )

        when(validationResult) {
            is InputValidationResult.error -> {
                logMetric(validationResult.thresholdLimitType, validationResult.threshold)
                view { onError(InputType.REPLACEMENT_PRICE, validationResult.threshold, validationResult.thresholdLimitType) }
            }
            is InputValidationResult.warning -> {
                logMetric(validationResult.thresholdLimitType, validationResult.threshold)
                view { onWarn(InputType.REPLACEMENT_PRICE, validationResult.threshold, validationResult.thresholdLimitType, onValidInput) }
            }
            is InputValidationResult.valid -> { onValidInput() }
        }
    }

    /**
     * Logs the original item next to the replacement entry. The weight is included only for
     * variable-weight items, and the input value is the unrounded total while the fulfillment info
     * uses the currency-rounded one.
     */
    private fun logMetric(thresholdLimitType: ThresholdLimitType, thresholdValue: Double) {
        Logger.log(InputThresholdEvent(
            originalItemInfo = OriginalItemInfo(
                asin = procurementItem.asin,
                unitPrice = procurementItem.pricing.price.value,
                requestedQuantity = procurementItem.requestedQuantity,
                requestedMaxWeight = procurementItem.requestedMaximumWeight,
                requestedMinWeight = procurementItem.requestedMinimumWeight,
                unitOfMeasure = procurementItem.pricing.unitOfMeasure.name
            ),
            fulfillmentItemInfo = FulfillmentItemInfo(
                fulfilledItem = ItemType.substitute().type,
                quantity = procurementItem.requestedQuantity,
                unitPrice = unitPrice.toCurrencyDouble(unitPriceCurrencyFormatter),
                totalPrice = totalPrice.toCurrencyDouble(totalPriceCurrencyFormatter),
                weight = if (procurementItem.isVariableWeight) quantity.toDouble() else null,
                unitOfMeasure = weightUnit.uom.name
            ),
            inputValueInfo = InputValueInfo(
                value = totalPrice.toDouble(),
                type = InputType.REPLACEMENT_PRICE.type
            ),
            thresholdInfo = ThresholdInfo(
                type = thresholdReplacementType().type,
                limitType = thresholdLimitType.type,
                value = thresholdValue,
            )
        ))
    }

    /**
     * Bulk is checked before each, so an item flagged as both is reported as bulk. A
     * variable-weight item with neither flag counts as prepackaged.
     */
    private fun thresholdReplacementType() : ThresholdType =
        when {
            procurementItem.isVariableWeight -> {
                when {
                    procurementItem.isVariableWeightBulk -> ThresholdType.BULK_REPLACEMENT_PRICE
                    procurementItem.isVariableWeightEach -> ThresholdType.EACH_REPLACEMENT_PRICE
                    else -> ThresholdType.PREPACKAGED_REPLACEMENT_PRICE
                }
            }
            else -> ThresholdType.NORMAL_REPLACEMENT_PRICE
        }

    /**
     * Caches the current procurement item together with the given action.
     *
     * @param action the action taken on the item
     */
    protected fun cacheLastItemWithAction(
        action: TaskItemAction
    ) {
        // In this class it is called only from the success callbacks of pickReplacement, after
        // navigation.
        lastItemWithAction = procurementItem to action
    }


    /**
     * Implemented by subclasses to build the ReplacementData and call the protected overload; here
     * it is invoked from validatePrice's callback.
     */
    protected abstract fun pickReplacement()

    /**
     * Shows progress, submits through the interactor, logs metrics, dismisses progress, then calls
     * onSuccess. On ErrorResponse, onError runs before progress is dismissed; other exceptions are
     * not caught here. A null contract skips the progress dialog.
     */
    private fun launchPickReplacement(
        replacementItem: ReplacementData,
        contract: ProgressDialogContract?,
        containerId: String? = null,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit,
    ) = launch {
        contract?.showProgressDialog()
        try {
            interactor.pickReplacement(replacementItem, containerId)
            // Metrics are logged only after the interactor call returns without error.
            logReplacementMetrics(replacementItem)
            contract?.dismissProgressDialog()
            onSuccess()
        } catch (error: ErrorResponse) {
            onError(error)
            contract?.dismissProgressDialog()
        }
    }

    /**
     * With scan-to-bag enabled, the undirected scan-to-bag screen runs first, and its result
     * supplies the progress view, container id, navigator and error handler; on success it returns
     * to pick items and caches REPLACED. Otherwise this presenter's view is used, no container is
     * passed, and on success the navigator goes back and caches REPLACED.
     */
    protected fun pickReplacement(
        replacementItem: ReplacementData,
        preselectedReplacement: PreselectedReplacement? = null,
    ) {
        if (scanToBagEnabled) {
            navigator.toScanToBagUndirected(
                preselectedReplacement = preselectedReplacement
            ) {
                result -> launchPickReplacement(
                    replacementItem = replacementItem,
                    contract = result.view,
                    containerId = result.containerId,
                    onSuccess = { result.navigator.backToPickItems { cacheLastItemWithAction(TaskItemAction.REPLACED) } },
                    onError = { result.onError(it) }
                )
            }
        } else {
            launchPickReplacement(
                replacementItem = replacementItem,
                contract = view,
                onSuccess = {
                    navigator.back { cacheLastItemWithAction(TaskItemAction.REPLACED) }
                },
                onError = { error -> view { showAddReplacementError(error) } }
            )
        }
    }
}
