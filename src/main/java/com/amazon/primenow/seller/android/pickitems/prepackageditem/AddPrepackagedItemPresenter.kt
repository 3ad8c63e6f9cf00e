/*
 * Lets a picker record a prepackaged item as several weighed packages, each a row with its own
 * weight and price. initRows must run first: it seeds the rows from packages the interactor
 * already holds and from any pending scan or container. Every row edit saves the whole list back
 * to the interactor and refreshes the continue buttons. Done checks the total weight and, when
 * price is entered by hand, the total price against thresholds before picking. Another-bag saves
 * the partial pick and hands off to a scan-to-bag flow that picks into the scanned container;
 * every successful exit records the item as fulfilled.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.AddPrepackagedItemNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.FulfillmentItemInfo
import com.amazon.primenow.seller.android.core.logging.events.InputThresholdEvent
import com.amazon.primenow.seller.android.core.logging.events.InputValueInfo
import com.amazon.primenow.seller.android.core.logging.events.OriginalItemInfo
import com.amazon.primenow.seller.android.core.logging.events.ThresholdInfo
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.utils.roundToDecimalPlaces
import com.amazon.primenow.seller.android.core.utils.sumByBigDecimal
import com.amazon.primenow.seller.android.core.utils.toCurrencyDouble
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.InputType
import com.amazon.primenow.seller.android.core.validation.InputType.ITEM_PRICE
import com.amazon.primenow.seller.android.core.validation.InputType.ITEM_WEIGHT
import com.amazon.primenow.seller.android.core.validation.InputValidationResult
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator
import com.amazon.primenow.seller.android.core.validation.ItemType
import com.amazon.primenow.seller.android.core.validation.ThresholdLimitType
import com.amazon.primenow.seller.android.core.validation.ThresholdType
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.launch

/**
 * View calls made with view { } go through the delegated presenter. Row edits arrive through the
 * RecyclerViewListener callbacks, whose row index points straight into variableWeights.
 */
class AddPrepackagedItemPresenter(
    private val presenter: Presenter<AddPrepackagedItemContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val itemInteractor: ItemInteractable,
    private val navigator: AddPrepackagedItemNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any, Pair<TaskItem, TaskItemAction>>
) : OrderHolderPresenter(itemInteractor.procurementItem.procurementListId),
    Presenter<AddPrepackagedItemContract.View> by presenter,
    AddPrepackagedItemContract.RecyclerViewListener {

    companion object {
        const val ADAPTER_OFFSET = 2
    }

    val scanToBagEnabled by scanToBagEnabled

    /**
     * Writes go to the shared property supplied by the caller, so other screens can read which
     * item was last fulfilled.
     */
    private var lastItemWithAction by lastItemWithAction

    /**
     * Holds one entry per package row; an index outside this list throws in the update callbacks.
     */
    private var variableWeights: MutableList<VariableWeightData> = mutableListOf()

    /**
     * Reads procurementItem only when called, and is passed to every navigator exit that follows a
     * successful pick.
     */
    private val cacheLastItem = {
        this.lastItemWithAction = Pair(procurementItem, TaskItemAction.FULFILLED)
    }

    /**
     * The currency is taken from the item's price unit on first use and then kept.
     */
    val currencyFormatter by lazy {
        CurrencyFormatter().apply { this.setCurrency(procurementItem.pricing.price.unit) }
    }

    val procurementItem get() = itemInteractor.procurementItem
    val containerId get() = itemInteractor.containerId

    /**
     * Items priced by unit of measure get their price worked out from the weight, so the price
     * field is hidden.
     */
    override val shouldHidePrice
        get() = procurementItem.pricingStrategy == PricingStrategy.CATCH_BY_UOM

    val weightFormatter get() = WeightFormatter(procurementItem.pricing.unitOfMeasure)
    /**
     * True only when a scan code is pending and the price is worked out from the weight.
     */
    val requireScan get() = itemInteractor.scanId.code.isNotEmpty() && shouldHidePrice

    fun initRows() {

        val fetchedRows = itemInteractor.fetchPrepackagedItems()

        variableWeights = if (fetchedRows.isEmpty()) mutableListOf() else fetchedRows.toMutableList()

        // Adds a fresh row when there are none or when a scan or container is pending. The scan
        // code is then cleared so a later initRows does not add it again.
        if (variableWeights.isEmpty() || itemInteractor.scanId.code.isNotEmpty() || itemInteractor.containerId != null) {

            variableWeights.add(VariableWeightData(scanId = itemInteractor.scanId, containerId = itemInteractor.containerId))

            itemInteractor.setScanCode(null)
        }

        view {
            updateData(variableWeights)
            updateWeightTotal(totalWeight)
            toggleContinueButtons(isInputValid)
        }
    }

    override fun onUpdateWeight(weight: BigDecimal, rowNumber: Int) {

        variableWeights[rowNumber].weight = weight

        // Price is derived from the weight when it is not entered by hand
        if (shouldHidePrice) {
            // Weight is rounded to 3 places, multiplied by the unit price and divided by the
            // unit-of-measure count, then rounded to the currency's digits. For example, weight
            // 1.250, price 3.99 and count 2 give 4.98750 / 2 = 2.49375, which becomes 2.49.
            variableWeights[rowNumber].price = weight
                .roundToDecimalPlaces(3)
                .multiply(BigDecimal.valueOf(procurementItem.pricing.price.value))
                .divide(BigDecimal.valueOf(procurementItem.pricing.unitOfMeasureCount), RoundingMode.HALF_EVEN)
                .roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)
        }

        // Only weight edits change the total shown; price edits skip this refresh.
        view { updateWeightTotal(totalWeight) }
        onWeightAndPriceUpdated()
    }

    override fun onUpdatePrice(price: BigDecimal, rowNumber: Int) {
        variableWeights[rowNumber].price = price;
        onWeightAndPriceUpdated()
    }

    /**
     * Saves the full row list on every edit, so the interactor always matches what is on screen.
     */
    private fun onWeightAndPriceUpdated() {
        itemInteractor.updatePrepackagedItems(variableWeights)
        view { toggleContinueButtons(isInputValid) }
    }

    /**
     * An empty list is invalid. Each row needs a weight above zero, and also a price above zero
     * unless the price is hidden. For example, a row with weight 0.5 and price 0 fails only when
     * the price is entered by hand.
     */
    val isInputValid: Boolean
        get() = variableWeights.isNotEmpty() && variableWeights.all { variableWeightData ->
            variableWeightData.weight > BigDecimal.ZERO &&
                (variableWeightData.price > BigDecimal.ZERO || shouldHidePrice)
        }

    /**
     * The new row takes the current container but no scan code. It is saved and the buttons are
     * rechecked at once.
     */
    fun addVariableWeight() {
        variableWeights.add(VariableWeightData(containerId = containerId))

        view {
            updateData(variableWeights)
            scrollView()
        }

        onWeightAndPriceUpdated()
    }

    /**
     * Removing the last row leaves the list empty, which turns the continue buttons off.
     */
    fun removeRowAt(index: Int) {
        variableWeights.removeAt(index)
        view {
            updateData(variableWeights)
            updateWeightTotal(totalWeight)
        }
        onWeightAndPriceUpdated()
    }

    /**
     * The range check includes both ends. The differences passed on are min minus total and max
     * minus total, for example total 0.8, min 1.0 and max 1.5 give "under" with about 0.2 and 0.7.
     */
    fun calculateWeightTitleDisplayText(weightTotal: Double, max: Double, min: Double) {
        view {
            val updatedTitle = if (weightTotal in min..max) {
                R.string.variable_weight_title_acceptable
            } else if (weightTotal < min) {
                R.string.variable_weight_title_under
            } else {
                R.string.variable_weight_title_over
            }

            updateVariableWeightTitleText(updatedTitle, min - weightTotal, max - weightTotal)
        }
    }

    /**
     * Price is checked only after weight passes or its warning is accepted, because onWarn
     * receives the continuation.
     */
    fun onDoneButtonClicked() {
        validateInput(ITEM_WEIGHT, totalWeight.toDouble()) {
            if (shouldHidePrice) {
                addItem()
            } else {
                validateInput(ITEM_PRICE, totalPrice.toCurrencyDouble(currencyFormatter), ::addItem)
            }
        }
    }

    fun onAnotherBagButtonClicked() {
        // Saves the rows entered so far before leaving, so they are kept when picking continues in
        // another bag.
        itemInteractor.pickPartialPrepackagedItem(variableWeights)
        navigator.toScanToBagUndirected { scannedContainerResult ->

            launch {
                scannedContainerResult.view?.showProgressDialog()
                // Picks the quantity the interactor allows into the container that was just
                // scanned.
                val results = itemInteractor.pick(itemInteractor.quantityCanPick, scannedContainerResult.containerId)
                scannedContainerResult.view?.dismissProgressDialog()

                val errorStatus = results.errorStatus
                // Any error status ends the flow on the scan screen, and the item is not recorded
                // as fulfilled.
                if (errorStatus != null) {
                    // An error status that is not an ErrorResponse is wrapped in one.
                    scannedContainerResult.onError(errorStatus as? ErrorResponse ?: ErrorResponse(errorStatus))
                    return@launch
                }

                val itemRequirements = results.itemRequirements
                // When the result has further requirements, the flow goes on to the next step;
                // otherwise it returns to the pick list. Both ways record the item as fulfilled.
                if (itemRequirements != null) {
                    scannedContainerResult.navigator.next(
                        itemRequirements,
                        results.fulfillmentItemIdentity,
                        cacheLastItem
                    )
                } else {
                    scannedContainerResult.navigator.backToPickItems(cacheLastItem)
                }
            }
        }
    }

    /**
     * An error is logged and shown, and the flow stops there. A warning is logged and shown
     * together with onValidInput, so the user can go on. A valid result runs onValidInput straight
     * away.
     */
    private fun validateInput(
        inputType: InputType,
        input: Double,
        onValidInput: () -> Unit
    ) {
        val validationResult = ItemInputValidator(procurementItem).validateInput(inputType, input)

        if (validationResult is InputValidationResult.error) {
            logMetric(inputType, input, validationResult.thresholdLimitType, validationResult.threshold)
            view { onError(inputType, validationResult.threshold, validationResult.thresholdLimitType) }
        } else if (validationResult is InputValidationResult.warning) {
            logMetric(inputType, input, validationResult.thresholdLimitType, validationResult.threshold)
            view { onWarn(inputType, validationResult.threshold, validationResult.thresholdLimitType, onValidInput) }
        } else if (validationResult is InputValidationResult.valid) {
            onValidInput()
        }
    }

    /**
     * The event records the original item, the threshold that was hit, the value entered and the
     * current price and weight totals, with the totals converted to Double.
     */
    private fun logMetric(inputType: InputType, input: Double, thresholdLimitType: ThresholdLimitType, thresholdValue: Double) {
        Logger.log(
            InputThresholdEvent(
                OriginalItemInfo(
                    asin = procurementItem.asin,
                    unitPrice = procurementItem.pricing.price.value,
                    requestedQuantity = procurementItem.requestedQuantity,
                    requestedMaxWeight = procurementItem.requestedMaximumWeight,
                    requestedMinWeight = procurementItem.requestedMinimumWeight,
                    unitOfMeasure = procurementItem.pricing.unitOfMeasure.name
                ),
                ThresholdInfo(
                    type = thresholdReplacementType(inputType).type,
                    limitType = thresholdLimitType.type,
                    value = thresholdValue
                ),
                InputValueInfo(
                    type = inputType.type,
                    value = input
                ),
                FulfillmentItemInfo(
                    ItemType.original().type,
                    procurementItem.requestedQuantity,
                    null,
                    totalPrice.toDouble(),
                    totalWeight.toDouble(),
                    procurementItem.pricing.unitOfMeasure.name
                )
            )
        )
    }

    /**
     * Every input type except price is logged as a weight threshold.
     */
    private fun thresholdReplacementType(inputType: InputType) = when (inputType) {
        ITEM_PRICE -> ThresholdType.PREPACKAGED_ITEM_PRICE
        else -> ThresholdType.PREPACKAGED_ITEM_WEIGHT
    }

    /**
     * Both totals are summed from the rows each time they are read, so they always match the
     * current list.
     */
    private val totalPrice get() = variableWeights.sumByBigDecimal { it.price }
    private val totalWeight get() = variableWeights.sumByBigDecimal { it.weight }

    /**
     * The continue buttons stay off while the pick is running. On failure they come back according
     * to the current row validity.
     */
    fun addItem() {
        view {
            showProgressDialog()
            toggleContinueButtons(false)
        }
        itemInteractor.pickPrepackagedItem(variableWeights, {
            // After a successful pick this calls updatePrepackagedItems with no rows, then leaves
            // the screen and records the item as fulfilled.
            itemInteractor.updatePrepackagedItems()
            view { dismissProgressDialog() }
            navigator.back(cacheLastItem)
        }, { errorMessage ->
            view {
                displayAddItemError(errorMessage)
                dismissProgressDialog()
                toggleContinueButtons(isInputValid)
            }
        })
    }

    fun navigateToScanPrepackagedItem() {
        navigator.toScanPrepackagedItem()
    }
}
