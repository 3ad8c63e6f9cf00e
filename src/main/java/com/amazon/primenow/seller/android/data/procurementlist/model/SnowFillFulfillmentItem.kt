/*
 * Converts a core FulfillmentItem to a data-layer form whose fields are all nullable, and converts
 * it back with validation. The secondary constructor wraps each nested core object in its SnowFill
 * counterpart and stores enum values as strings. transform() reverses this: it rejects missing
 * required fields or an unknown status with SnowFill exceptions and rebuilds the nested objects
 * through their own transform() calls. Customer selection is not stored here; transform() derives
 * it again from the status.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Every field defaults to null, so a partly filled instance can still be built; checks are left
 * until transform().
 */
data class SnowFillFulfillmentItem(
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
    private val unpickReason: UnpickReason? = null,
    private val inventoryUnitOfMeasure: String? = null,
    private val containerId: String? = null,
    private val alternateSubstitution: SnowFillAlternateReplacement? = null
) {

    /**
     * externalIdentifiers is always wrapped, even when the source value is null, so an instance
     * built here never fails transform()'s missing-externalIdentifiers check. Status is stored
     * through its value string, and pricing strategy through its enum name. The source's
     * customerSelection is not copied.
     */
    constructor(fulfillmentItem: FulfillmentItem) : this(
        externalIdentifiers = SnowFillExternalIdentifiers(externalIdentifiers = fulfillmentItem.externalIdentifiers),
        fulfillmentEntity = fulfillmentItem.fulfillmentEntity?.let { SnowFillFulfillmentEntity(fulfillmentEntity = it) },
        fulfillmentItemIdentity = fulfillmentItem.fulfillmentItemIdentity?.let { SnowFillFulfillmentItemIdentity(fulfillmentItemIdentity = it) },
        fulfillmentStatus = fulfillmentItem.fulfillmentStatus.value,
        requestedItemCondition = fulfillmentItem.requestedItemCondition.toString(),
        pricing = fulfillmentItem.pricing?.let { SnowFillPricing(pricing = it) },
        pricingPerUnitOfMeasureIncrement = fulfillmentItem.pricingPerUnitOfMeasureIncrement?.let { SnowFillPricing(pricing = it) },
        pricingStrategy = fulfillmentItem.pricingStrategy?.name,
        opaquePrices = fulfillmentItem.opaquePrices?.let { SnowFillOpaquePrices(opaquePrices = it) },
        requestedAsin = fulfillmentItem.requestedAsin,
        identificationMethod = fulfillmentItem.identificationMethod,
        unpickReason = fulfillmentItem.unpickReason,
        inventoryUnitOfMeasure = fulfillmentItem.inventoryUnitOfMeasure,
        containerId = fulfillmentItem.containerId,
        alternateSubstitution = fulfillmentItem.alternateReplacement?.let { SnowFillAlternateReplacement(preselectedReplacementData = it) }
    )

    /**
     * The checks are not all equally strict. An unknown or absent pricingStrategy name becomes a
     * null strategy, with no exception.
     */
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(): FulfillmentItem {

        // The four required checks run in this order, and only the first missing field is
        // reported. For example, if both fulfillmentStatus and requestedAsin are null, the
        // exception names fulfillmentStatus, as taken from the property reference.
        val externalIdentifiers = externalIdentifiers ?: throw SnowFillMissingPropertyException(attribute = ::externalIdentifiers.name)
        val fulfillmentStatus = fulfillmentStatus ?: throw SnowFillMissingPropertyException(attribute = ::fulfillmentStatus.name)
        val requestedItemCondition = requestedItemCondition ?: throw SnowFillMissingPropertyException(attribute = ::requestedItemCondition.name)
        val requestedAsin = requestedAsin ?: throw SnowFillMissingPropertyException(attribute = ::requestedAsin.name)

        // The status string is matched through valueFrom. If nothing matches, the exception
        // carries both the property name and the rejected string.
        val fulfillmentItemStatus = FulfillmentItemStatus.valueFrom(value = fulfillmentStatus) ?: throw SnowFillInvalidPropertyException(this::fulfillmentStatus.name, fulfillmentStatus)
        // Only the two replacement statuses produce a selection; every other status leaves
        // customerSelection null.
        val customerSelection = when (fulfillmentItemStatus) {
            FulfillmentItemStatus.REPLACEMENT_CONFIRMED -> CustomerSelection.REPLACE
            // ALTERNATE requires alternate-substitution data. With REPLACEMENT_ALTERNATE and no
            // such data, the selection is null, not an error.
            FulfillmentItemStatus.REPLACEMENT_ALTERNATE -> alternateSubstitution?.let { CustomerSelection.ALTERNATE }
            else -> null
        }

        // identificationMethod defaults to an empty string when absent. Unlike the checks above, an unrecognised
        // requestedItemCondition name makes the enum valueOf throw IllegalArgumentException.
        return FulfillmentItem(
            externalIdentifiers = externalIdentifiers.transform(),
            procurementListId = fulfillmentItemIdentity?.transformToProcurementListIdentity(),
            fulfillmentEntity = fulfillmentEntity?.transform(),
            fulfillmentItemIdentity = fulfillmentItemIdentity?.transform(),
            fulfillmentStatus = fulfillmentItemStatus,
            requestedItemCondition = RequestedItemCondition.valueOf(requestedItemCondition),
            pricing = pricing?.transform(),
            pricingPerUnitOfMeasureIncrement = pricingPerUnitOfMeasureIncrement?.transform(),
            pricingStrategy = PricingStrategy.values().firstOrNull { it.name == pricingStrategy },
            opaquePrices = opaquePrices?.transform(),
            requestedAsin = requestedAsin,
            identificationMethod = identificationMethod ?: "",
            customerSelection = customerSelection,
            unpickReason = unpickReason,
            inventoryUnitOfMeasure = inventoryUnitOfMeasure,
            containerId = containerId,
            alternateReplacement = alternateSubstitution?.transform()
        )
    }
}
