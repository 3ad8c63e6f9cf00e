/*
 * Validates one procurement item from the service and converts it into a domain ProcurementItem
 * tied to the given list identity and order id. transform first checks the required fields and a
 * positive quantity. It then converts the nested pricing and requirement models through their own
 * transform methods and drops requirements whose kind was not recognised. Optional booleans become
 * false when null, and a pricing strategy name with no matching enum becomes null rather than an
 * error.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * requestedQuantity defaults to 0, which transform rejects, so an item sent without a quantity
 * fails as invalid rather than as missing.
 */
data class SnowFillProcurementItem(
    val asin: String? = null,
    val fulfillmentRequirements: List<SnowFillFulfillmentRequirement>? = null,
    val merchantSku: String? = null,
    val pricing: SnowFillPricing? = null,
    val pricingRequirements: List<SnowFillPricingRequirement>? = null,
    val pricingStrategy: String? = null,
    val requestedQuantity: Int = 0,
    val coolinerRequired: Boolean? = null,
    val scanRequired: Boolean? = null,
    val inventoryUnitOfMeasure: String? = null,
    val preparedFoodItem: Boolean? = null,
    val serviceCounterPickupId: String? = null,
    val highRisk: Boolean = false
) {

    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(procurementListId: ProcurementListIdentity, orderId: String): ProcurementItem {
        // Checks stop at the first failure. The local vals shadow the list properties so they are
        // non-null for the mapping below.
        asin ?: throw SnowFillMissingPropertyException("asin")
        val fulfillmentRequirements = fulfillmentRequirements ?: throw SnowFillMissingPropertyException("fulfillmentRequirements")
        merchantSku ?: throw SnowFillMissingPropertyException("merchantSku")
        pricing ?: throw SnowFillMissingPropertyException("pricing")
        val pricingRequirements = pricingRequirements ?: throw SnowFillMissingPropertyException("pricingRequirements")
        // A quantity of 0 or less throws the invalid-property exception carrying the rejected
        // value, for example 0 when the field was absent.
        requestedQuantity.takeIf { it > 0 } ?: throw SnowFillInvalidPropertyException("requestedQuantity", requestedQuantity)

        // Only prepared food items must have a pickup id. When preparedFoodItem is null or false,
        // a missing id is allowed and passed on as null.
        if (preparedFoodItem == true) {
            serviceCounterPickupId ?: throw SnowFillMissingPropertyException("serviceCounterPickupId")
        }

        // Nested transforms can still throw here, so one malformed requirement fails the whole
        // item, while unrecognised kinds are only filtered out. pricingStrategy must equal an enum
        // name exactly, so a lowercase value yields null.
        return ProcurementItem(
            asin = asin,
            fulfillmentRequirements =
                fulfillmentRequirements
                    .map { it.transform() }
                    .filter { it !is FulfillmentRequirement.UnknownRequirement },
            merchantSku = merchantSku,
            pricing = pricing.transform(),
            pricingRequirements =
                pricingRequirements
                    .map { it.transform() }
                    .filter { it !is PricingRequirement.UnknownRequirement },
            requestedQuantity = requestedQuantity,
            procurementListId = procurementListId,
            orderId = orderId,
            pricingStrategy = pricingStrategy?.let { stringValue -> PricingStrategy.values().find { it.name == stringValue } },
            coolinerRequired = coolinerRequired == true,
            scanRequired = scanRequired == true,
            inventoryUnitOfMeasure = inventoryUnitOfMeasure,
            preparedFoodItem = preparedFoodItem == true,
            serviceCounterPickupId = serviceCounterPickupId,
            isHighRisk = highRisk
        )
    }
}
