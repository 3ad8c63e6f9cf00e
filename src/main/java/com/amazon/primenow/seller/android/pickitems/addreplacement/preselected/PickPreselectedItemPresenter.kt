/*
 * Runs the logic for picking a preselected replacement: it fills the price fields from the
 * preselected item's pricing, checks that required input is present, builds the ReplacementData
 * handed to the inherited pickReplacement, and logs metrics. Most of the state it reads, such as
 * unitPrice, totalPrice, quantity, weightUnit and procurementItem, lives in
 * AddReplacementPresenter. When keepProcurementUnitOfMeasureWorkaround is set, the currency and
 * unit of measure come from the procurement item instead of the preselected one.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AddReplacementEvent
import com.amazon.primenow.seller.android.core.logging.events.UpdateReplacementPriceEvent
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentEntity
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.equalsTo
import com.amazon.primenow.seller.android.core.utils.toCurrencyDouble
import com.amazon.primenow.seller.android.core.utils.toDoubleWithDecimalPlaces
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementContract.PickPreselectedItemView
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementPresenter
import java.math.BigDecimal
import kotlin.properties.ReadWriteProperty

class PickPreselectedItemPresenter(
    presenter: Presenter<PickPreselectedItemView>,
    aggregateHolder: TaskAggregateHolder,
    country: Country,
    val preselectedItem: PreselectedReplacement,
    requestedItemCondition: RequestedItemCondition,
    interactor: ItemInteractable,
    sessionConfigProvider: SessionConfigProvider,
    navigator: AddReplacementNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    lastItemWithAction: ReadWriteProperty<Any?, Pair<TaskItem, TaskItemAction>?>,
    replacementRecommendationInteractor: ReplacementRecommendationInteractable
) : AddReplacementPresenter<PickPreselectedItemView>(
    presenter = presenter,
    aggregateHolder = aggregateHolder,
    country = country,
    requestedItemCondition = requestedItemCondition,
    interactor = interactor,
    sessionConfigProvider = sessionConfigProvider,
    navigator = navigator,
    replacementRecommendationInteractor = replacementRecommendationInteractor,
    scanToBagEnabled = scanToBagEnabled,
    lastItemWithAction = lastItemWithAction
) {
    /**
     * The preselected ASIN serves as the replacement ID and, in pickReplacement, as the
     * product-lookup scan code.
     */
    override val replacementItemId: String get() = preselectedItem.asin

    /**
     * The currency is chosen once, at construction, by keepProcurementUnitOfMeasureWorkaround,
     * which is the same choice pickReplacement makes for the price unit.
     */
    override val totalPriceCurrencyFormatter = CurrencyFormatter().apply {
        setCurrency((if (keepProcurementUnitOfMeasureWorkaround) procurementItem.pricing else preselectedItem.pricing).price.unit)
    }

    /**
     * A zero unit price always counts as missing. The two total-price branches cover both fixed
     * and variable weight, so a zero total is missing in either case. A zero weight is missing
     * only for variable-weight items. For example, a unit price of 3.50 with a total of 0 returns
     * true.
     */
    override fun isInputMissing() = when {
        unitPrice.equalsTo(BigDecimal.ZERO) -> true
        !procurementItem.isVariableWeight && totalPrice.equalsTo(BigDecimal.ZERO) -> true
        procurementItem.isVariableWeight && totalPrice.equalsTo(BigDecimal.ZERO) -> true
        procurementItem.isVariableWeight && weight.equalsTo(BigDecimal.ZERO) -> true
        else -> false
    }

    /**
     * With the flag off, any pricing whose unit of measure is not ITEM, such as weight, is treated
     * as variable weight.
     */
    override fun isReplacementVariableWeight() =
            if (keepProcurementUnitOfMeasureWorkaround) {
                procurementItem.isVariableWeight
            } else {
                preselectedItem.pricing.unitOfMeasure != UnitOfMeasure.ITEM
            }

    fun onInitPrice() {
        // unitPrice is assigned first so that calculatedTotalPrice is read after the new unit
        // price is in place; both values are then pushed to the view.
        unitPrice = BigDecimal.valueOf(preselectedItem.pricing.price.value)
        totalPrice = calculatedTotalPrice

        view {
            setPriceFields(unitPrice, totalPrice)
        }
    }

    /**
     * Unit and unit of measure follow the same flag as the currency formatter. With the flag set,
     * the unit of measure comes from weightUnit rather than from the preselected pricing.
     */
    override fun pickReplacement() {
        val unit = if (keepProcurementUnitOfMeasureWorkaround) {
            procurementItem.pricing.price.unit
        } else {
            preselectedItem.pricing.price.unit
        }
        val unitOfMeasure = if (keepProcurementUnitOfMeasureWorkaround) {
            weightUnit.uom
        } else {
            preselectedItem.pricing.unitOfMeasure
        }
        // Both prices are converted with totalPriceCurrencyFormatter. The total covers quantity
        // units, while the per-increment price counts weightUnit.quantity units.
        pickReplacement(
                ReplacementData(
                        requestedAsin = procurementItem.asin,
                        title = preselectedItem.title,
                        scanId = ExternalIdentifier.ScanId(
                                code = replacementItemId,
                                type = ExternalIdentifier.ScanId.Type.PRODUCT_LOOKUP_ASIN
                        ),
                        procurementListId = procurementItem.procurementListId,
                        fulfillmentEntity = if (unitOfMeasure == UnitOfMeasure.ITEM) {
                            // Per-item picks record the requested quantity. Weighed picks record
                            // the entered quantity, rounded to weightFormatter.MAX_DECIMAL_OFFSET
                            // decimal places, only when calibratedWeightAtPickEnabled is set;
                            // otherwise no fulfillment entity is sent.
                            FulfillmentEntity(
                                    procurementItem.requestedQuantity.toDouble(),
                                    unitOfMeasure
                            )
                        } else if (calibratedWeightAtPickEnabled) {
                            FulfillmentEntity(
                                    quantity.toDoubleWithDecimalPlaces(weightFormatter.MAX_DECIMAL_OFFSET),
                                    unitOfMeasure
                            )
                        } else {
                            null
                        },
                        requestedItemCondition = requestedItemCondition,
                        pricing = Pricing(
                                price = Price(
                                        unit = unit,
                                        value = totalPrice.toCurrencyDouble(totalPriceCurrencyFormatter)
                                ),
                                unitOfMeasure = unitOfMeasure,
                                unitOfMeasureCount = quantity.toDouble()
                        ),
                        pricingPerUnitOfMeasureIncrement = Pricing(
                                price = Price(
                                        unit = unit,
                                        value = unitPrice.toCurrencyDouble(totalPriceCurrencyFormatter)
                                ),
                                unitOfMeasure = unitOfMeasure,
                                unitOfMeasureCount = weightUnit.quantity.toDouble()
                        ),
                        pricingStrategy = preselectedItem.pricingStrategy,
                        opaquePrices = preselectedItem.opaquePrices,
                        inventoryUnitOfMeasure = procurementItem.inventoryUnitOfMeasure,
                        selectedProduct = preselectedItem.toProduct(procurementItem.requestedQuantity),
                        isPreselected = true
                ),
                preselectedReplacement = preselectedItem
        )
    }

    /**
     * Logs the pick as a preselected replacement. The unit price is built from the procurement
     * item's currency unit and unitPriceCurrencyFormatter, and the quantity is reported only for
     * variable-weight procurement items.
     */
    override fun logReplacementMetrics(replacementData: ReplacementData) {
        val unitPriceCost = Price(
                procurementItem.pricing.price.unit,
                unitPrice.toCurrencyDouble(unitPriceCurrencyFormatter)
        )
        Logger.log(
                AddReplacementEvent(
                        procurementItem.asin,
                        AddReplacementEvent.Method.PRESELECTED,
                        replacementData,
                        unitPriceCost,
                        if (procurementItem.isVariableWeight) quantity.toDouble() else null,
                        weightUnit.uom
                )
        )
        // Prices are compared by their string forms, so any difference in those forms logs an
        // extra price-update event, for example an entered 2.99 against a preselected 3.49.
        if (unitPriceCost.toString() != preselectedItem.pricing.price.toString()) {
            Logger.log(
                    UpdateReplacementPriceEvent(
                            product = preselectedItem.toProduct(procurementItem.requestedQuantity),
                            updatedUnitPrice = unitPriceCost.value
                    )
            )
        }
    }
}
