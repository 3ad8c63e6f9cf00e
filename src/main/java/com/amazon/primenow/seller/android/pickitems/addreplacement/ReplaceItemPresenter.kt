/*
 * Drives the screen where a picker records a replacement for a procurement item, or marks that
 * item as shorted when nothing fits. Selecting a product from search or scan goes through
 * onSelectSearchProduct, which fills the view's fields and, for variable-weight items, works out a
 * weight from a scanned total price. On submit, verifyInput and isInputMissing check the entries.
 * pickReplacement then builds a ReplacementData and, when the procurement unit-of-measure
 * workaround is on, converts it to the procurement item's unit. The result goes to the inherited
 * pickReplacement overload, and logReplacementMetrics reports what was chosen. The methods share
 * title, uniqueId and selectedProduct here, along with unitPrice, totalPrice, weight and quantity
 * from AddReplacementPresenter.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractable
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AddReplacementEvent
import com.amazon.primenow.seller.android.core.logging.events.ReplacementSelectionEvent
import com.amazon.primenow.seller.android.core.logging.events.UpdateReplacementPriceEvent
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentEntity
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.equalsTo
import com.amazon.primenow.seller.android.core.utils.roundToDecimalPlaces
import com.amazon.primenow.seller.android.core.utils.toCurrencyDouble
import com.amazon.primenow.seller.android.core.utils.toDoubleWithDecimalPlaces
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import java.math.BigDecimal
import java.util.Locale

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Builds on AddReplacementPresenter for replacements entered by hand or from a suggestion. A
 * non-null suggestedProduct makes the logged method SUGGESTION and can decide whether the
 * replacement is variable weight. The recommendations list is only passed on in feedback.
 */
class ReplaceItemPresenter(
    presenter: Presenter<AddReplacementContract.ReplaceItemView>,
    aggregateHolder: TaskAggregateHolder,
    country: Country,
    val suggestedProduct: Product?,
    val recommendations: List<Product>?,
    requestedItemCondition: RequestedItemCondition,
    interactor: ItemInteractable,
    private val recommendationFeedbackInteractor: RecommendationFeedbackInteractable,
    replaceRecommendationInteractor: ReplacementRecommendationInteractable,
    sessionConfigProvider: SessionConfigProvider,
    navigator: AddReplacementNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>,
) : AddReplacementPresenter<AddReplacementContract.ReplaceItemView>(
    presenter,
    aggregateHolder,
    country,
    requestedItemCondition,
    interactor,
    sessionConfigProvider,
    navigator,
    replaceRecommendationInteractor,
    scanToBagEnabled,
    lastItemWithAction,
) {

    /**
     * Source of currency, unit of measure, quantity and pricing strategy in pickReplacement; when
     * it is null, each of these falls back to the procurement item.
     */
    var selectedProduct: Product? = null

    /**
     * The observer runs after every assignment, even one that leaves the value unchanged, so each
     * edit re-triggers onInputUpdated.
     */
    var title by Delegates.observable("") { _, _, _ -> onInputUpdated() }

    /**
     * Starts as a manual-input ScanId with an empty code, so isInputMissing treats the scan id as
     * missing until a code is set.
     */
    var uniqueId by Delegates.observable(ScanId("", ScanId.Type.MANUAL_INPUT)) { _, _, _ -> onInputUpdated() }

    /**
     * Reported as the replacement's id, so it is blank until uniqueId gets a code.
     */
    override val replacementItemId: String
        get() = uniqueId.code

    val marketplaceId: String
        get() = aggregate.marketplaceId

    val productLookupByTitleEnabled: Boolean
        get() = sessionConfig.productLookupByTitleEnabled

    val isShortedItem: Boolean
        get() = interactor.isShortedItem

    /**
     * Offers no units when unit selection is off. With the workaround on, a procurement item
     * priced in KG or G gets 1 KG, 100 G, 10 G plus the current weightUnit, and an ITEM-priced one
     * gets none. Otherwise the superclass decides.
     */
    override fun getWeightUnits(): Collection<WeightUnit> = when {
            !replacementItemUnitSelectionEnabled -> emptySet()
            keepProcurementUnitOfMeasureWorkaround -> {
                val procurementUom = procurementItem.pricing.unitOfMeasure
                if (procurementUom == UnitOfMeasure.KG || procurementUom == UnitOfMeasure.G) {
                    setOf(
                        WeightUnit(1, UnitOfMeasure.KG),
                        WeightUnit(100, UnitOfMeasure.G),
                        WeightUnit(10, UnitOfMeasure.G),
                        weightUnit
                    )
                } else {
                    emptySet()
                }
            }
            else -> super.getWeightUnits()
        }

    /**
     * Set up once, during construction; run returns the configured formatter itself because of the
     * trailing this.
     */
    override val totalPriceCurrencyFormatter: CurrencyFormatter = CurrencyFormatter().run {
        when {
            keepProcurementUnitOfMeasureWorkaround ->
                setCurrency(procurementItem.pricing.price.unit)
            else -> selectedProduct?.pricing?.price?.unit?.let { setCurrency(it) }
                ?: setCurrency(procurementItem.pricing.price.unit)
        }
        this
    }

    /**
     * Example: with the workaround off and a suggested product priced in KG, the result is true;
     * in ITEM it is false. With no suggested unit, the procurement item's flag is used.
     */
    override fun isReplacementVariableWeight(): Boolean {
            return when {
                keepProcurementUnitOfMeasureWorkaround -> procurementItem.isVariableWeight
                suggestedProduct?.pricing?.unitOfMeasure != null -> {
                    suggestedProduct?.pricing?.unitOfMeasure != UnitOfMeasure.ITEM
                }
                else -> procurementItem.isVariableWeight
            }
        }

    /**
     * Checks missing input first, so an empty title reports the missing-input error, not the name
     * error. The name check compares lowercase titles in the default locale, and a null
     * procurement title never matches.
     */
    override fun verifyInput(): Boolean {
        if (isInputMissing()) {
            view { showMissingInputError() }
            return false
        }
        if (title.lowercase(Locale.getDefault()) == procurementItem.title?.lowercase(Locale.getDefault())) {
            view { showReplacementNameError() }
            return false
        }
        return true
    }

    fun onSearchButtonClicked() {
        view { navigateToProductLookup() }
    }

    fun onScanButtonClicked() {
        view { navigateToScanReplacement() }
    }

    /**
     * Clears the replacement fields but keeps the scanned id, so the picker can type the rest by
     * hand.
     */
    fun onNoScanResult(scanId: ScanId) {
        view {
            resetReplacementFields(newScanIdentifier = scanId)
        }
    }

    /**
     * Only shows the warning; the short is recorded in onNoReplacementAvailableWarningConfirmation
     * after the picker confirms.
     */
    fun onNoReplacementAvailableButtonClicked() {
        view { displayNoReplacementWarningAlertDialog() }
    }

    fun onNoReplacementAvailableWarningConfirmation() {
        view { showProgressDialog() }

        // Shorts the full requested quantity as out of stock with no suitable replacement. On
        // success the screen goes back and SHORTED is cached as the last action; on error the
        // progress dialog closes and the picker stays here.
        interactor.addShortedItem(
            procurementItem,
            procurementItem.requestedQuantity,
            ShortOutcome.NO_SUITABLE_REPLACEMENT,
            ShortReasonCode.OUT_OF_STOCK,
            onSuccess = {
                view { dismissProgressDialog() }
                navigator.back { cacheLastItemWithAction(TaskItemAction.SHORTED) }
            },
            onError = {
                view {
                    // Shown before the dialog is dismissed, so the error is visible as soon as the
                    // progress dialog goes away.
                    showAddShortError()
                    dismissProgressDialog()
                }
            }
        )
    }

    /**
     * Logs the selection, then refills the view from the product. A missing or zero scanned total
     * keeps the product's own unit price and lets the superclass compute the total. A real scanned
     * total is kept as given.
     */
    fun onSelectSearchProduct(
        product: Product,
        scanId: ScanId,
        scannedTotalPrice: BigDecimal? = null
    ) {
        Logger.log(ReplacementSelectionEvent(product, scanId))

        view {
            resetReplacementFields(
                newScanIdentifier = scanId,
                product = product
            )
            when {
                // A scanned total of 0 counts as no scan, so the price falls back to the product's
                // price, or 0.0 when the product has no pricing.
                scannedTotalPrice == null || BigDecimal.ZERO.equalsTo(scannedTotalPrice) -> {
                    // A product without pricing gets a unit price of zero here, which later makes
                    // isInputMissing report missing input.
                    unitPrice = BigDecimal.valueOf(product.pricing?.price?.value ?: 0.0)
                    totalPrice = calculatedTotalPrice
                }
                else -> {
                    // If the product has no price, unitPrice and totalPrice keep their earlier
                    // values, and setPriceFields below still shows them.
                    product.pricing?.price?.let { price ->
                        val productUnitPrice = BigDecimal.valueOf(price.value)

                        // Only variable-weight items with a non-zero unit price get a derived
                        // weight. Fixed-price items take the scanned total as is.
                        if (isVariableWeight() &&
                            !productUnitPrice.roundToDecimalPlaces(unitPriceCurrencyFormatter.currencyMinimumFractionDigits + 2)
                                .equalsTo(BigDecimal.ZERO)
                        ) {
                            // Derive the weight from the scanned total price and the product's unit price
                            val weight = scannedTotalPrice
                                .roundToDecimalPlaces(totalPriceCurrencyFormatter.currencyMinimumFractionDigits + 2)
                                .div(
                                    productUnitPrice.roundToDecimalPlaces(unitPriceCurrencyFormatter.currencyMinimumFractionDigits + 2)
                                )
                            // Kotlin's div on BigDecimal rounds half-even to the dividend's scale.
                            // Example: a scanned total of 7.50 and a unit price of 2.50 give a
                            // weight of 3, stored with six decimal places.
                            this@ReplaceItemPresenter.weight = weight.roundToDecimalPlaces(6)

                            // The weight field shows adjustedQuantity, refreshed after the new
                            // weight is assigned.
                            setWeightField(adjustedQuantity)
                        }
                        unitPrice = productUnitPrice
                        totalPrice = scannedTotalPrice
                    }
                }
            }
            // Runs on both branches, so the view always shows the presenter's final unit and total
            // price.
            setPriceFields(unitPrice, totalPrice)
        }
    }

    /**
     * With the workaround on, currency and unit of measure come from the procurement item and
     * weightUnit; otherwise the selected product's values win where present.
     */
    override fun pickReplacement() {
        val unit = if (keepProcurementUnitOfMeasureWorkaround) {
            procurementItem.pricing.price.unit
        } else {
            selectedProduct?.pricing?.price?.unit ?: procurementItem.pricing.price.unit
        }
        val uom = if (keepProcurementUnitOfMeasureWorkaround) {
            weightUnit.uom
        } else {
            selectedProduct?.pricing?.unitOfMeasure ?: weightUnit.uom
        }

        // An ITEM replacement records a count. A weighed one records quantity only when
        // calibratedWeightAtPickEnabled is on, and otherwise has no fulfillment entity.
        val fulfillmentEntity = if (uom == UnitOfMeasure.ITEM) {
            FulfillmentEntity(
                fulfilledQuantity = if (keepProcurementUnitOfMeasureWorkaround) {
                    // Under the workaround the requested quantity is used even if the selected
                    // product has its own quantity.
                    procurementItem.requestedQuantity.toDouble()
                } else {
                    (selectedProduct?.quantity ?: procurementItem.requestedQuantity).toDouble()
                },
                fulfilledQuantityUnit = uom
            )
        } else if (calibratedWeightAtPickEnabled) {
            FulfillmentEntity(
                fulfilledQuantity = quantity.toDoubleWithDecimalPlaces(weightFormatter.MAX_DECIMAL_OFFSET),
                fulfilledQuantityUnit = uom
            )
        } else {
            null
        }

        // The total pricing counts quantity units, while the per-increment pricing counts one
        // weightUnit. For example, 0.80 per 100 G gives a count of 100. Both prices are formatted
        // with totalPriceCurrencyFormatter.
        val replacementData = ReplacementData(
            requestedAsin = procurementItem.asin,
            title = title,
            scanId = uniqueId,
            procurementListId = procurementItem.procurementListId,
            fulfillmentEntity = fulfillmentEntity,
            requestedItemCondition = requestedItemCondition,
            pricing = Pricing(
                price = Price(
                    value = totalPrice.toCurrencyDouble(totalPriceCurrencyFormatter),
                    unit = unit
                ),
                unitOfMeasure = uom,
                unitOfMeasureCount = quantity.toDouble()
            ),
            pricingPerUnitOfMeasureIncrement = Pricing(
                price = Price(
                    value = unitPrice.toCurrencyDouble(totalPriceCurrencyFormatter),
                    unit = unit
                ),
                unitOfMeasure = uom,
                unitOfMeasureCount = weightUnit.quantity.toDouble()
            ),
            pricingStrategy = selectedProduct?.pricingStrategy,
            opaquePrices = selectedProduct?.opaquePrices,
            inventoryUnitOfMeasure = selectedProduct?.inventoryUnitOfMeasure,
            selectedProduct = selectedProduct
        )

        // Only a failed unit conversion is caught and shown as an add-replacement error; nothing
        // is submitted then, and other exceptions propagate.
        try {
            pickReplacement(convertToProcurementUnitOfMeasureIfNecessary(replacementData = replacementData))
        } catch (exception: InvalidUnitPriceException) {
            view { showAddReplacementError() }
        }
    }

    /**
     * If [replacementData] is not set to the procurement item's [UnitOfMeasure],
     * then it is converted and a new [ReplacementData] is created from the converted result.
     */
    @Throws(InvalidUnitPriceException::class)
    private fun convertToProcurementUnitOfMeasureIfNecessary(
        replacementData: ReplacementData
    ): ReplacementData = with(procurementItem.pricing) {
        // Data passes through untouched when the workaround is off or the units already match, so
        // conversion only happens under the workaround.
        if (!keepProcurementUnitOfMeasureWorkaround || unitOfMeasure == replacementData.pricing?.unitOfMeasure) {
            return replacementData
        }

        // Throws when the replacement has no pricing, or when its unit gives no conversion factor
        // to the procurement unit.
        val conversionFactor = replacementData.pricing
            ?.unitOfMeasure
            ?.conversionFactor(unitOfMeasure)
            ?: throw InvalidUnitPriceException()

        // The total pricing, the per-increment pricing and the fulfillment quantity all use the
        // same factor, so they stay consistent; the other fields are copied unchanged.
        return replacementData.copy(
            // Convert prices from replacement metric -> procurement item metric
            pricing = replacementData.pricing
                ?.convertUnitOfMeasure(
                    newUnitOfMeasure = unitOfMeasure,
                    conversionFactor = conversionFactor
                ),
            pricingPerUnitOfMeasureIncrement = replacementData.pricingPerUnitOfMeasureIncrement
                ?.convertUnitOfMeasure(
                    newUnitOfMeasure = unitOfMeasure,
                    conversionFactor = conversionFactor
                ),
            // Convert quantity from replacement metric -> procurement item metric
            fulfillmentEntity = replacementData.fulfillmentEntity
                ?.convertUnitOfMeasure(
                    newUnitOfMeasure = unitOfMeasure,
                    conversionFactor = conversionFactor
                ),
        )
    }

    /**
     * The logged unit price uses the procurement item's currency and the unit-price formatter, not
     * the total-price formatter used when building the data.
     */
    override fun logReplacementMetrics(replacementData: ReplacementData) {
        val unitOfMeasurePrice = Price(
            procurementItem.pricing.price.unit,
            unitPrice.toCurrencyDouble(unitPriceCurrencyFormatter)
        )

        Logger.log(
            AddReplacementEvent(
                procurementItem.asin,
                when (suggestedProduct) {
                    null -> AddReplacementEvent.Method.MANUAL
                    else -> AddReplacementEvent.Method.SUGGESTION
                },
                replacementData,
                unitOfMeasurePrice,
                if (procurementItem.isVariableWeight) quantity.toDouble() else null,
                weightUnit.uom
            )
        )

        // The callbacks are empty, so a failed feedback post is ignored and does not affect the
        // pick. With no selected product, the selected ASIN is sent as null.
        recommendationFeedbackInteractor.postFeedbackItems(
            requestAsin = replacementData.requestedAsin,
            selectedReplacementAsin = replacementData.selectedProduct?.asin,
            recommendations = recommendations,
            onSuccess = {},
            onError = {}
        )

        // Compares Price values by their string form. A selected product without pricing gives the
        // text null, which differs from any real price, so an update event is logged.
        selectedProduct?.let { selectedProduct ->
            if (unitOfMeasurePrice.toString() != selectedProduct.pricing?.price.toString()) {
                Logger.log(
                    UpdateReplacementPriceEvent(
                        selectedProduct,
                        unitOfMeasurePrice.value
                    )
                )
            }
        }
    }

    /**
     * Input counts as missing when the title or scan code is blank, or when the unit or total
     * price is zero. A variable-weight item also needs a non-zero weight, so 3.00 per kg at 0 kg
     * counts as missing.
     */
    override fun isInputMissing(): Boolean = title.isBlank() || uniqueId.code.isBlank() || unitPrice.equalsTo(BigDecimal.ZERO) ||
            (!procurementItem.isVariableWeight && totalPrice.equalsTo(BigDecimal.ZERO)) ||
            (procurementItem.isVariableWeight && (totalPrice.equalsTo(BigDecimal.ZERO) || weight.equalsTo(BigDecimal.ZERO)))
}
