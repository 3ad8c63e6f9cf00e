/*
 * Models one item fulfilled against a procurement list: its identifiers, status, requested
 * condition, pricing, quantity and container. Secondary constructors build it for each picking
 * situation: a counted pick, an unpick carrying an existing identity, an unmeasured bulk or
 * variable-weight each item, a weighed prepackaged item, a replacement, or a measured copy of
 * another item. The computed properties read the mutable fields on every access, so a later change
 * to status, pricing or fulfillment entity is reflected right away.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.OpaquePrices
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacementData
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

import java.io.Serializable

/**
 * Equality, hashCode, copy and toString cover only these primary-constructor properties. The
 * counted-pick and unpick constructors differ only in that the latter passes a
 * fulfillmentItemIdentity and unpickReason. Both record quantityPicked as a count in ITEM units
 * and price it with pricingForCount.
 */
data class FulfillmentItem(
    val externalIdentifiers: ExternalIdentifiers,
    var procurementListId: ProcurementListIdentity?,
    var fulfillmentEntity: FulfillmentEntity?,
    var fulfillmentItemIdentity: FulfillmentItemIdentity?,
    var fulfillmentStatus: FulfillmentItemStatus,
    var requestedItemCondition: RequestedItemCondition,
    var pricing: Pricing?,
    var pricingPerUnitOfMeasureIncrement: Pricing? = null,
    val pricingStrategy: PricingStrategy? = null,
    var opaquePrices: OpaquePrices?,
    val requestedAsin: String,
    val identificationMethod: String = ExternalIdentifier.ScanId.Type.MANUAL_INPUT.canonicalName,
    var customerSelection: CustomerSelection? = null,
    var oldPricing: Pricing? = null,
    var unpickReason: UnpickReason? = null,
    var inventoryUnitOfMeasure: String? = null,
    var containerId: String? = null,
    val alternateReplacement: PreselectedReplacementData? = null
) : Serializable {

    /**
     * Because it is declared in the body, itemData is left out of equals, hashCode, toString and
     * copy, and every constructor leaves it null. Callers must set it afterwards for title to fall
     * back on its name.
     */
    var itemData: ItemData? = null

    /**
     * Uses the identifier title when present, otherwise the item data name. It is null when
     * neither exists, including when itemData was never assigned.
     */
    val title: String?
        get() = externalIdentifiers.title ?: itemData?.name

    /**
     * Covers four statuses, while the confirmed, unconfirmed and alternate checks below each cover
     * a subset of them. A new set is built on every read.
     */
    val isReplacement: Boolean
        get() = setOf(
            FulfillmentItemStatus.REPLACEMENT_UNCONFIRMED,
            FulfillmentItemStatus.REPLACEMENT_CONFIRMED,
            FulfillmentItemStatus.NO_RESPONSE_REPLACEMENT,
            FulfillmentItemStatus.REPLACEMENT_ALTERNATE
        ).contains(fulfillmentStatus)

    /**
     * A NO_RESPONSE_REPLACEMENT counts as confirmed. A REPLACEMENT_ALTERNATE is a replacement but
     * is neither confirmed nor unconfirmed.
     */
    val isConfirmedReplacement: Boolean
        get() = setOf(
            FulfillmentItemStatus.REPLACEMENT_CONFIRMED,
            FulfillmentItemStatus.NO_RESPONSE_REPLACEMENT
        ).contains(fulfillmentStatus)

    /**
     * Equivalent to comparing fulfillmentStatus with REPLACEMENT_UNCONFIRMED directly.
     */
    val isUnconfirmedReplacement: Boolean
        get() = setOf(FulfillmentItemStatus.REPLACEMENT_UNCONFIRMED).contains(fulfillmentStatus)

    /**
     * Equivalent to comparing fulfillmentStatus with REPLACEMENT_ALTERNATE directly.
     */
    val isAlternateReplacement: Boolean
        get() = setOf(FulfillmentItemStatus.REPLACEMENT_ALTERNATE).contains(fulfillmentStatus)

    /**
     * When pricing is null, the null unit differs from ITEM, so this is true. Items built by the
     * unmeasured constructor, which leaves pricing null, therefore report as variable weight.
     */
    val isVariableWeight: Boolean
        get() = pricing?.unitOfMeasure != UnitOfMeasure.ITEM

    /**
     * Divides the total price by the number of units it covers. For example, a price value of 6.0
     * over a unitOfMeasureCount of 3 gives 2.0. The result is null when pricing is null.
     */
    val unitPrice: Double?
        get() = pricing?.let { it.price.value / it.unitOfMeasureCount }

    /**
     * Prefers the unit in which the quantity was actually fulfilled and falls back to the pricing
     * unit. It is null for an item that has neither, such as an unmeasured bulk pick.
     */
    val unitOfMeasure: UnitOfMeasure?
        get() = fulfillmentEntity?.fulfilledQuantityUnit ?: pricing?.unitOfMeasure

    /**
     * Copies another item as a measured pick. The same identifier, list, fulfillment entity,
     * pricing, strategy, ASIN, identification method, inventory unit and alternate replacement
     * references are reused. Identity is reset to null, status to PICKED_MEASURED, condition to
     * FOUND and opaque prices to null. Per-increment pricing, customer selection, old pricing and
     * unpick reason fall back to their null defaults. A non-null containerId argument replaces the
     * source's container; otherwise the source's is kept.
     */
    constructor(fulfillmentItem: FulfillmentItem, containerId: String? = null) : this(
        externalIdentifiers = fulfillmentItem.externalIdentifiers,
        procurementListId = fulfillmentItem.procurementListId,
        fulfillmentEntity = fulfillmentItem.fulfillmentEntity,
        fulfillmentItemIdentity = null,
        fulfillmentStatus = FulfillmentItemStatus.PICKED_MEASURED,
        requestedItemCondition = RequestedItemCondition.FOUND,
        pricing = fulfillmentItem.pricing,
        pricingStrategy = fulfillmentItem.pricingStrategy,
        opaquePrices = null,
        requestedAsin = fulfillmentItem.requestedAsin,
        identificationMethod = fulfillmentItem.identificationMethod,
        inventoryUnitOfMeasure = fulfillmentItem.inventoryUnitOfMeasure,
        containerId = containerId ?: fulfillmentItem.containerId,
        alternateReplacement = fulfillmentItem.alternateReplacement
    )

    // normal item
    constructor(
        procurementItem: TaskItem,
        quantityPicked: Int,
        actionedId: String = "",
        identificationMethod: String = ExternalIdentifier.ScanId.Type.MANUAL_INPUT.canonicalName,
        containerId: String? = null
    ) : this(
        externalIdentifiers = ExternalIdentifiers(procurementItem, actionedId),
        procurementListId = procurementItem.procurementListId,
        fulfillmentEntity = FulfillmentEntity(quantityPicked.toDouble(), UnitOfMeasure.ITEM),
        fulfillmentItemIdentity = null,
        fulfillmentStatus = FulfillmentItemStatus.PICKED,
        requestedItemCondition = RequestedItemCondition.FOUND,
        pricing = procurementItem.pricing.pricingForCount(quantityPicked),
        pricingStrategy = procurementItem.pricingStrategy,
        opaquePrices = null,
        requestedAsin = procurementItem.asin,
        identificationMethod = identificationMethod,
        inventoryUnitOfMeasure = procurementItem.inventoryUnitOfMeasure,
        containerId = containerId
    )

    // handle unpick for normal item
    constructor(
        normalItem: TaskItem,
        quantityPicked: Int,
        fulfillmentItemIdentity: FulfillmentItemIdentity?,
        unpickReason: UnpickReason?,
        actionedId: String = "",
        identificationMethod: String = ExternalIdentifier.ScanId.Type.MANUAL_INPUT.canonicalName,
        containerId: String? = null
    ) : this(
        externalIdentifiers = ExternalIdentifiers(normalItem, actionedId),
        procurementListId = normalItem.procurementListId,
        fulfillmentEntity = FulfillmentEntity(quantityPicked.toDouble(), UnitOfMeasure.ITEM),
        fulfillmentItemIdentity = fulfillmentItemIdentity,
        fulfillmentStatus = FulfillmentItemStatus.PICKED,
        requestedItemCondition = RequestedItemCondition.FOUND,
        pricing = normalItem.pricing.pricingForCount(quantityPicked),
        pricingStrategy = normalItem.pricingStrategy,
        opaquePrices = null,
        requestedAsin = normalItem.asin,
        identificationMethod = identificationMethod,
        unpickReason = unpickReason,
        inventoryUnitOfMeasure = normalItem.inventoryUnitOfMeasure,
        containerId = containerId,
    )

    // bulk or variable weight each (PICKED_UNMEASURED)
    constructor(
        bulkOrEachItem: TaskItem,
        actionedId: String = "",
        identificationMethod: String = ExternalIdentifier.ScanId.Type.MANUAL_INPUT.canonicalName,
        containerId: String? = null
    ) : this(
        externalIdentifiers = ExternalIdentifiers(bulkOrEachItem, actionedId),
        procurementListId = bulkOrEachItem.procurementListId,
        fulfillmentEntity = if (bulkOrEachItem.isVariableWeightEach) {
            // For a variable-weight each item, the requested count is recorded in ITEM units
            // before weighing. Pricing stays null until the item is measured.
            FulfillmentEntity(bulkOrEachItem.requestedQuantity.toDouble(), UnitOfMeasure.ITEM)
        } else {
            // Bulk items get no fulfillment entity, because their quantity is unknown until
            // measured.
            null
        },
        fulfillmentItemIdentity = null,
        fulfillmentStatus = FulfillmentItemStatus.PICKED_UNMEASURED,
        requestedItemCondition = RequestedItemCondition.FOUND,
        pricing = null,
        pricingStrategy = bulkOrEachItem.pricingStrategy,
        opaquePrices = null,
        requestedAsin = bulkOrEachItem.asin,
        identificationMethod = identificationMethod,
        inventoryUnitOfMeasure = bulkOrEachItem.inventoryUnitOfMeasure,
        containerId = containerId
    )

    // prepackaged with weight data
    constructor(
        prepackagedItem: TaskItem,
        variableWeightData: VariableWeightData,
        actionedId: String = "",
        identificationMethod: String = ExternalIdentifier.ScanId.Type.MANUAL_INPUT.canonicalName,
        containerId: String? = null
    ) : this(
        externalIdentifiers = ExternalIdentifiers(prepackagedItem, actionedId),
        procurementListId = prepackagedItem.procurementListId,
        fulfillmentEntity = FulfillmentEntity(
            fulfilledQuantity = variableWeightData.weight.toDouble(),
            fulfilledQuantityUnit = prepackagedItem.pricing.unitOfMeasure
        ),
        fulfillmentItemIdentity = null,
        fulfillmentStatus = FulfillmentItemStatus.PICKED_MEASURED,
        requestedItemCondition = RequestedItemCondition.FOUND,
        pricing = prepackagedItem.pricing.pricingForVariableWeightData(variableWeightData),
        pricingStrategy = prepackagedItem.pricingStrategy,
        opaquePrices = null,
        requestedAsin = prepackagedItem.asin,
        identificationMethod = identificationMethod,
        inventoryUnitOfMeasure = prepackagedItem.inventoryUnitOfMeasure,
        containerId = containerId
    )

    // for all the replacement related statuses
    constructor(
        replacementData: ReplacementData,
        containerId: String? = null
    ) : this(
        externalIdentifiers = ExternalIdentifiers(replacementData),
        procurementListId = replacementData.procurementListId,
        fulfillmentEntity = replacementData.fulfillmentEntity,
        fulfillmentItemIdentity = null,
        fulfillmentStatus = if (replacementData.isPreselected) {
            // Preselected replacements start confirmed, so isConfirmedReplacement is true. The
            // identification method is taken from the replacement's scan type rather than the
            // manual-input default.
            FulfillmentItemStatus.REPLACEMENT_CONFIRMED
        } else {
            // This constructor only ever yields REPLACEMENT_UNCONFIRMED or REPLACEMENT_CONFIRMED,
            // never NO_RESPONSE_REPLACEMENT or REPLACEMENT_ALTERNATE. It also leaves
            // alternateReplacement null.
            FulfillmentItemStatus.REPLACEMENT_UNCONFIRMED
        },
        requestedItemCondition = replacementData.requestedItemCondition,
        pricing = replacementData.pricing,
        pricingPerUnitOfMeasureIncrement = replacementData.pricingPerUnitOfMeasureIncrement,
        pricingStrategy = replacementData.pricingStrategy,
        opaquePrices = replacementData.opaquePrices,
        requestedAsin = replacementData.requestedAsin,
        identificationMethod = replacementData.scanId.type.canonicalName,
        inventoryUnitOfMeasure = replacementData.inventoryUnitOfMeasure,
        containerId = containerId,
    )
}
