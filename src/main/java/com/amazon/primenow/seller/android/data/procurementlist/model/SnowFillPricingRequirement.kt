/*
 * Turns a service pricing requirement, tagged by a type string, into one of the domain
 * PricingRequirement variants. The tag decides which fields must be present. The two total-pricing
 * kinds need both error and warn thresholds, and the per-item charge kind needs a price. Any tag
 * that is not recognised becomes UnknownRequirement instead of failing.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.PricingRequirement
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowFillPricingRequirement(
    private val __type: String? = null,
    private val price: SnowFillPrice? = null,
    private val error: SnowFillThreshold? = null,
    private val warn: SnowFillThreshold? = null
) {

    @Throws(SnowFillMissingPropertyException::class)
    fun transform(): PricingRequirement = when (__type ?: throw SnowFillMissingPropertyException("__type")) {
        replacementItem -> {
            // Error is checked before warn, so when both thresholds are missing only error is
            // reported.
            error ?: throw SnowFillMissingPropertyException("totalPricingRequirement.error")
            warn ?: throw SnowFillMissingPropertyException("totalPricingRequirement.warn")
            PricingRequirement.ReplacementItemRequirement(
                error = error.transform(),
                warn = warn.transform()
            )
        }
        requestedItem -> {
            error ?: throw SnowFillMissingPropertyException("totalPricingRequirement.error")
            warn ?: throw SnowFillMissingPropertyException("totalPricingRequirement.warn")
            PricingRequirement.RequestedItemRequirement(
                error = error.transform(),
                warn = warn.transform()
            )
        }
        // Only price is read for this kind, and error and warn are ignored. A null price throws.
        maximumPerItemCharge -> PricingRequirement.MaximumPerItemRequirement(
            price = price?.transform() ?: throw SnowFillMissingPropertyException("maximumPerItemChargeRequirement.price")
        )
        else -> PricingRequirement.UnknownRequirement()
    }

    companion object {
        /**
         * The when compares the whole type-name string exactly and case-sensitively, so any
         * difference in the suffix yields UnknownRequirement.
         */
        private const val replacementItem = "TotalSubstitutionItemPricingRequirement:http://internal.amazon.com/coral/com.amazon.snowfill.model.service/"
        private const val requestedItem = "TotalRequestItemPricingRequirement:http://internal.amazon.com/coral/com.amazon.snowfill.model.service/"
        private const val maximumPerItemCharge = "MaximumPerItemChargeRequirement:http://internal.amazon.com/coral/com.amazon.snowfill.model.service/"
    }
}
