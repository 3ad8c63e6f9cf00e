package com.amazon.primenow.seller.android.invoice.updateitempricing

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.equalsTo
import com.amazon.primenow.seller.android.core.utils.roundToDecimalPlaces
import com.amazon.primenow.seller.android.core.utils.toDoubleWithDecimalPlaces
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.InputType
import com.amazon.primenow.seller.android.core.validation.InputValidationResult
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL

import kotlin.properties.ReadWriteProperty

import kotlinx.coroutines.launch

class UpdateItemPricingPresenter(
    private val presenter: Presenter<UpdateItemPricingContract.View>,
    private val itemInteractor: ItemInteractable,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: UpdateItemPricingNavigator,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>

) : OrderHolderPresenter(itemInteractor.procurementItem.procurementListId), Presenter<UpdateItemPricingContract.View> by presenter {

    enum class InputField {
        UNIT_PRICE, TOTAL_PRICE
    }

    private var lastItemWithAction by lastItemWithAction

    val procurementItem get() = itemInteractor.procurementItem
    private val fulfillmentItem get() = itemInteractor.fulfillmentItem

    /**
     * The currency comes from the fulfillment item's pricing when present, otherwise from the
     * procurement item.
     */
    val currencyFormatter: CurrencyFormatter = CurrencyFormatter.formatter.setCurrency(fulfillmentItem?.pricing?.price?.unit
            ?: procurementItem.pricing.price.unit)

    /**
     * Both values are read once at construction from the defaults. Later changes arrive only
     * through onInputChange or the correction dialog.
     */
    var unitPrice: BigDecimal = unitPriceDefault
    var totalPrice: BigDecimal = totalPriceDefault

    /**
     * This is the total implied by the unit price, rounded to the currency's digits. It can differ
     * from the typed total: unit 3.33 at quantity 3 gives 9.99, not 10.00.
     */
    private val replacementPrice: Price get() {
        return Price(
                unit = procurementItem.pricing.price.unit,
                value = unitPrice.multiply(quantity).toDoubleWithDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits))
    }

    /**
     * Both operands are rounded to two extra decimal places. The quotient keeps the dividend's
     * scale with HALF_EVEN, then it is rounded to the currency's digits. With 2 digits, 10.00 / 3
     * gives 3.3333, which becomes 3.33. A zero quantity yields the default unit price instead.
     */
    private val calculatedUnitPrice: BigDecimal get() {
        val roundedQuantity = quantity.roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits + 2)
        if (roundedQuantity.signum() == 0) return unitPriceDefault
        return totalPrice.roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits + 2)
            .divide(roundedQuantity, RoundingMode.HALF_EVEN)
            .roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)
    }

    /**
     * This mirrors calculatedUnitPrice by multiplying instead of dividing. With 2 digits, 3.33 × 3
     * gives 9.99.
     */
    private val calculatedTotalPrice: BigDecimal get() = unitPrice.roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits + 2)
            .multiply(quantity.roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits + 2))
            .roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)

    // Returns the scanned price, or null when there is none or the fulfillment item carries old pricing.
    private fun getScannedTotalPrice(): Double? {
        return itemInteractor.scannedPrice?.let {
            if (fulfillmentItem?.oldPricing != null) null else it.toDouble()
        }
    }

    /**
     * Handles input changes from the fields on the UI. It calculates the total price and unit price based on the newly
     * entered values and also enables/disables the save button.
     *
     * @param fieldUpdated specifies which field was updated last which is used for calculating the unit price/total price.
     * @param userInput will be true if the input has been typed by the user. This could also be false in cases where the
     * field value is changed programmatically to carry out calculations which are driven by other inputs.
     */
    fun onInputChange(unitPrice: BigDecimal, totalPrice: BigDecimal, fieldUpdated: InputField, userInput: Boolean) {
        this.unitPrice = unitPrice
        this.totalPrice = totalPrice

        view {
            // Saving stays disabled while either price is zero.
            toggleSaveButton(!unitPrice.equalsTo(BigDecimal.ZERO) && !totalPrice.equalsTo(BigDecimal.ZERO))
        }

        // Programmatic updates skip recalculation. Otherwise, setting the derived field would
        // recompute the field the user just typed.
        if (userInput) {
            when (fieldUpdated) {
                InputField.UNIT_PRICE -> {
                    view {
                        setPriceFields(totalPrice = calculatedTotalPrice)
                    }
                }

                InputField.TOTAL_PRICE -> {
                    view {
                        setPriceFields(unitPrice = calculatedUnitPrice)
                    }
                }
            }
        }
    }

    // Saves the entered pricing to every fulfillment item of the procurement item, then leaves the screen.
    private fun savePricing() {
        view {
            showProgressDialog()
        }
        launch {
            // The server update is skipped when the unit price is still the default and that
            // default equals the fulfilled unit price. Navigation below still runs in that case.
            if (!(unitPrice == unitPriceDefault && unitPriceDefault.toDouble() == fulfillmentUnitPrice.roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits))) {
                // Each fulfillment item gets its expected price from its own unit-of-measure
                // count, defaulting to 1.0.
                aggregate.fulfillmentItemsForItem(procurementItem).forEach { item ->
                    val expectedUnitPrice = procurementItem.pricing
                            .pricingForCount(item.pricing?.unitOfMeasureCount ?: 1.0)
                            .price.value

                    // An item without pricing reports a system price of 0.0.
                    val systemPrice = item.pricing?.price?.value ?: 0.0

                    // Falls back to the entered total price when there is no scanned price.
                    val scannedPrice = getScannedTotalPrice() ?: totalPrice.toDouble()

                    // Unlike scannedPrice, this has no fallback. It stays null when nothing was
                    // scanned or old pricing exists.
                    val displayPrice = getScannedTotalPrice()

                    try {
                        itemInteractor.updateItemPricing(item, unitPrice.toDouble(), expectedUnitPrice, systemPrice, scannedPrice, displayPrice)
                    } catch (ex: ErrorResponse) {
                        // Items updated earlier in this loop are not reverted here.
                        view {
                            dismissProgressDialog()
                            showUpdateItemPricingError()
                        }
                        // stop at the first failed update
                        return@launch
                    }
                }
            }

            // The session flag decides between leaving the whole item workflow and returning to
            // the previous screen.
            if (shouldNavigateBackToPickItems) {
                view {
                    dismissProgressDialog()
                    navigator.exitItemWorkflow {
                        // The last item and its action are recorded only once the workflow exit
                        // runs.
                        lastItemWithAction = procurementItem to TaskItemAction.UPDATED
                    }
                }
            } else {
                view {
                    dismissProgressDialog()
                    navigator.back()
                }
            }
        }
    }

    /**
     * Determines whether the price is within threshold and displays the relevant warning and error dialogs before
     * saving the item.
     */
    fun verifyAndSave() {
        // The threshold check uses the total price together with the fulfilled quantity.
        val validationResult = itemInteractor.itemInputValidator.validateInput(InputType.ITEM_PRICE, totalPrice.toDouble(), quantity.toDouble())
        when (validationResult) {
            is InputValidationResult.error -> {
                view {
                    dismissProgressDialog()
                    onError(InputType.ITEM_PRICE, validationResult.threshold, validationResult.thresholdLimitType)
                }
            }

            is InputValidationResult.warning -> {
                view {
                    dismissProgressDialog()
                    // After a warning, saving continues only through the callback. An error stops
                    // here.
                    onWarn(InputType.ITEM_PRICE, validationResult.threshold, validationResult.thresholdLimitType, ::verifyAdjustedPrice)
                }
            }
            else -> verifyAdjustedPrice() // input has passed threshold restrictions
        }
    }


    // if the rounded total differs from the entered total, prompt the user to confirm the corrected one.
    private fun verifyAdjustedPrice() {
        // The comparison relies on equalsTo rather than scale-sensitive equals.
        val newPrice = BigDecimal.valueOf(replacementPrice.value)
        if (!newPrice.equalsTo(totalPrice)) {
            view {
                dismissProgressDialog()
                displayPriceCorrectionDialog(
                    adjustedTotalPrice = currencyFormatter.valueToString(newPrice),
                    unitPrice = currencyFormatter.valueToString(unitPrice),
                    quantity = quantity.toInt(),
                    onAcknowledge = { shouldModify: Boolean ->
                        if (shouldModify) {
                            // The corrected total replaces the typed one before saving. Declining
                            // leaves nothing saved.
                            totalPrice = newPrice
                            savePricing()
                        }
                    })
            }
        } else {
            savePricing()
        }
    }

    private val fulfillmentUnitPrice: Double
        get() = aggregate.fulfilledUnitPriceForItem(procurementItem)

    val unitPriceDefault: BigDecimal
        get() {
            return try {
                // With a scanned price of 9.00 and a quantity of 3, the default unit price is 3.00.
                // Without a scan, the fulfilled unit price is used.
                val defaultUnitPriceDouble = getScannedTotalPrice()?.let { it / quantity.toDouble() } ?: fulfillmentUnitPrice
                BigDecimal.valueOf(defaultUnitPriceDouble).roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)
            } catch (e: Exception) {
                // a non-finite value (e.g. from a zero quantity) is rejected by BigDecimal
                Logger.error("Error for UnitPriceDefault with quantity $quantity / fulfillmentUnitPrice $fulfillmentUnitPrice: ${e.message}")
                // If the default cannot be computed, it falls back to the procurement item's own
                // price.
                BigDecimal.valueOf(procurementItem.pricing.price.value)
            }
        }

    val totalPriceDefault: BigDecimal
        get() = BigDecimal.valueOf(getScannedTotalPrice() ?: aggregate.fulfilledTotalPriceForItem(procurementItem))
            .roundToDecimalPlaces(currencyFormatter.currencyMinimumFractionDigits)

    val quantity: BigDecimal
        get() = BigDecimal(aggregate.fulfilledQuantityForItem(procurementItem).toDouble())

    private val shouldNavigateBackToPickItems: Boolean
        get() = sessionConfig.invoiceQRCodeGenerationEnabled

    val procurementItemTitle: String
        get() = procurementItem.title ?: ""

    val imageUrl: URL?
        get() = procurementItem.imageUrl

    val isVariableWeightPrepackagedOrBulk: Boolean
        get() = procurementItem.isVariableWeightPrepackagedOrBulk

    val isReplacementItem: Boolean
        get() = fulfillmentItem?.isReplacement ?: false

    val fulfillmentTitle: String?
        get() = fulfillmentItem?.externalIdentifiers?.title

    val fulfillmentPricing: Pricing?
        get() = fulfillmentItem?.pricing
}
