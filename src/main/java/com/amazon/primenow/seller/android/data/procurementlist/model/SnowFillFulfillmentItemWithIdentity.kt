/*
 * Maps one fulfillment item between a nullable, string-based transport shape and the core
 * FulfillmentItem model, in both directions. The secondary constructor flattens a FulfillmentItem
 * into this shape, turning enums into strings and wrapping nested parts in their own SnowFill
 * types. transform() goes the other way: it checks the required fields, parses the strings back
 * into enums, and rebuilds nested parts through their own transform calls.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Every property is nullable and defaults to null, so any field may be absent. Required fields are
 * enforced only when transform() runs, not at construction.
 */
data class SnowFillFulfillmentItemWithIdentity(
    private val externalIdentifiers: SnowFillExternalIdentifiers? = null,
    private val fulfillmentEntity: SnowFillFulfillmentEntity? = null,
    private val fulfillmentItemIdentity: SnowFillFulfillmentItemIdentity? = null,
    private val fulfillmentStatus: String? = null,
    private val requestedItemCondition: String? = null,
    private val pricing: SnowFillPricing? = null,
    private val pricingPerUnitOfMeasureIncrement: SnowFillPricing? = null,
    private val pricingStrategy: String? = null,
    private val opaquePrices: SnowFillOpaquePrices? = null,
    private val requestedAsin: String? = null,
    private val identificationMethod: String? = null,
    private val inventoryUnitOfMeasure: String? = null,
    private val containerId: String? = null,
    private val alternateSubstitution: SnowFillAlternateReplacement? = null
) {
    /**
     * Status is stored as its value, condition via toString() and pricing strategy by enum name,
     * so transform() must parse each back the same way. External identifiers are always wrapped,
     * so they are never null here. The customer selection is not stored; transform() derives it
     * again from the status.
     */
    constructor(fulfillmentItem: FulfillmentItem) : this(
        SnowFillExternalIdentifiers(fulfillmentItem.externalIdentifiers),
        fulfillmentItem.fulfillmentEntity?.let { SnowFillFulfillmentEntity(it) },
        fulfillmentItem.fulfillmentItemIdentity?.let { SnowFillFulfillmentItemIdentity(it) },
        fulfillmentItem.fulfillmentStatus.value,
        fulfillmentItem.requestedItemCondition.toString(),
        fulfillmentItem.pricing?.let { SnowFillPricing(it) },
        fulfillmentItem.pricingPerUnitOfMeasureIncrement?.let { SnowFillPricing(it) },
        fulfillmentItem.pricingStrategy?.name,
        fulfillmentItem.opaquePrices?.let { SnowFillOpaquePrices(it) },
        fulfillmentItem.requestedAsin,
        fulfillmentItem.identificationMethod,
        fulfillmentItem.inventoryUnitOfMeasure,
        fulfillmentItem.containerId,
        fulfillmentItem.alternateReplacement?.let { SnowFillAlternateReplacement(it) }
    )

    /**
     * Fails with a missing-property exception for an absent required field, or an invalid-property
     * exception for an unknown status string.
     */
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(): FulfillmentItem {
        // The checks run in a fixed order, so only the first missing field is reported. If both
        // externalIdentifiers and pricing are null, the message names externalIdentifiers.
        if (externalIdentifiers == null) {
            throw SnowFillMissingPropertyException("externalIdentifiers")
        }
        if (fulfillmentStatus == null) {
            throw SnowFillMissingPropertyException("fulfillmentStatus")
        }
        if (requestedItemCondition == null) {
            throw SnowFillMissingPropertyException("requestedItemCondition")
        }
        if (pricing == null) {
            throw SnowFillMissingPropertyException("pricing")
        }
        if (requestedAsin == null) {
            throw SnowFillMissingPropertyException("requestedAsin")
        }
        if (identificationMethod == null) {
            throw SnowFillMissingPropertyException("identificationMethod")
        }
        // valueFrom yields null for an unrecognised status. That case becomes an invalid-property
        // exception that carries the raw string.
        val fulfillmentItemStatus = FulfillmentItemStatus.valueFrom(fulfillmentStatus!!)
                ?: throw SnowFillInvalidPropertyException("fulfillmentStatus", fulfillmentStatus!!)

        // REPLACEMENT_CONFIRMED always maps to REPLACE. REPLACEMENT_ALTERNATE maps to ALTERNATE
        // only when an alternate substitution is present, otherwise to null. Every other status
        // gives null.
        val customerSelection: CustomerSelection? = when (fulfillmentItemStatus) {
            FulfillmentItemStatus.REPLACEMENT_CONFIRMED -> CustomerSelection.REPLACE
            FulfillmentItemStatus.REPLACEMENT_ALTERNATE -> if (alternateSubstitution != null) CustomerSelection.ALTERNATE else null
            else -> null
        }
        // Optional nested parts become null when absent, and the procurement list id is taken from
        // the item identity. valueOf needs the exact constant name, while the pricing strategy
        // lookup returns null for a null or unmatched name instead of throwing.
        return FulfillmentItem(
            externalIdentifiers = externalIdentifiers!!.transform(),
            procurementListId = fulfillmentItemIdentity?.transformToProcurementListIdentity(),
            fulfillmentEntity = fulfillmentEntity?.transform(),
            fulfillmentItemIdentity = fulfillmentItemIdentity?.transform(),
            fulfillmentStatus = fulfillmentItemStatus,
            requestedItemCondition = RequestedItemCondition.valueOf(requestedItemCondition!!),
            pricing = pricing!!.transform(),
            pricingPerUnitOfMeasureIncrement = pricingPerUnitOfMeasureIncrement?.transform(),
            pricingStrategy = PricingStrategy.values().find { it.name == pricingStrategy },
            opaquePrices = opaquePrices?.transform(),
            requestedAsin = requestedAsin!!,
            identificationMethod = identificationMethod!!,
            customerSelection = customerSelection,
            inventoryUnitOfMeasure = inventoryUnitOfMeasure,
            containerId = containerId,
            alternateReplacement = alternateSubstitution?.transform()
        )
    }
}
