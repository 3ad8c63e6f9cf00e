/*
 * Converts a nullable pick plan item into the core PickPlanItem after checking its required
 * fields. Nested identity, procurement list, pricing and requirement values go through their own
 * transform methods, so this call can throw from deeper levels too. Absent optional flags become
 * false, and unrecognised requirement or strategy values are dropped rather than rejected.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanItem
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillFulfillmentRequirement
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillPricing
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillPricingRequirement
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Every property defaults to null (highRisk defaults to false), so an instance can be built from
 * partial input; completeness is only checked in transform.
 */
class SnowFillPickPlanItem(
    val id: SnowFillPickPlanItemIdentity? = null,
    val orderId: String? = null,
    val procurementListId: SnowFillProcurementListIdentity? = null,
    val requestedQuantity: Int? = null,
    val pricing: SnowFillPricing? = null,
    val fulfillmentRequirements: List<SnowFillFulfillmentRequirement>? = null,
    val pricingRequirements: List<SnowFillPricingRequirement>? = null,
    val pricingStrategy: String? = null,
    val inventoryUnitOfMeasure: String? = null,
    val coolinerRequired: Boolean? = null,
    val scanRequired: Boolean? = null,
    val preparedFoodItem: Boolean? = null,
    val serviceCounterPickupId: String? = null,
    val highRisk: Boolean = false
) {

    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(): PickPlanItem {
        // Each lambda runs only when its value is null, and it throws the named SnowFill exception
        // instead of the standard IllegalArgumentException. The checks run in this order, so only
        // the first missing field is reported, and afterwards each value is smart-cast to
        // non-null.
        requireNotNull(id) { throw SnowFillMissingPropertyException("id") }
        requireNotNull(orderId) { throw SnowFillMissingPropertyException("orderId") }
        requireNotNull(procurementListId) { throw SnowFillMissingPropertyException("procurementListId") }
        requireNotNull(requestedQuantity) { throw SnowFillMissingPropertyException("requestedQuantity") }
        requireNotNull(fulfillmentRequirements) { throw SnowFillMissingPropertyException("fulfillmentRequirements") }
        requireNotNull(pricing) { throw SnowFillMissingPropertyException("pricing") }
        requireNotNull(pricingRequirements) { throw SnowFillMissingPropertyException("pricingRequirements") }
        // serviceCounterPickupId is required only when preparedFoodItem is explicitly true; null
        // or false skips this check.
        if (preparedFoodItem == true) {
            requireNotNull(serviceCounterPickupId) { throw SnowFillMissingPropertyException("serviceCounterPickupId") }
        }
        // Requirements that transform to UnknownRequirement are removed, so a non-empty input list
        // can end up empty. A pricingStrategy that matches no PricingStrategy name exactly (the
        // match is case-sensitive) becomes null instead of failing. Null coolinerRequired,
        // scanRequired and preparedFoodItem become false.
        return PickPlanItem(
            id = id.transform(),
            orderId = orderId,
            procurementListId = procurementListId.transform(),
            fulfillmentRequirements = fulfillmentRequirements.map { requirement -> requirement.transform() }
                .filterNot { requirement -> requirement is FulfillmentRequirement.UnknownRequirement },
            pricing = pricing.transform(),
            pricingRequirements = pricingRequirements.map { requirement -> requirement.transform() }
                .filterNot { requirement -> requirement is PricingRequirement.UnknownRequirement },
            requestedQuantity = requestedQuantity,
            pricingStrategy = pricingStrategy?.let { strategy -> PricingStrategy.values().firstOrNull { it.name == strategy } },
            coolinerRequired = coolinerRequired == true,
            scanRequired = scanRequired == true,
            inventoryUnitOfMeasure = inventoryUnitOfMeasure,
            preparedFoodItem = preparedFoodItem ?: false,
            serviceCounterPickupId = serviceCounterPickupId,
            isHighRisk = highRisk
        )
    }

}
