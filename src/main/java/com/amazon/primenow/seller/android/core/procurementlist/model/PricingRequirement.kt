/*
 * Closed set of pricing rules: two variants carry error and warn Thresholds through Requirement,
 * one carries a per-item maximum Price, one carries nothing.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

sealed class PricingRequirement : Serializable {
    class ReplacementItemRequirement(override val error: Threshold, override val warn: Threshold) : PricingRequirement(), Requirement
    class RequestedItemRequirement(override val error: Threshold, override val warn: Threshold) : PricingRequirement(), Requirement

    class MaximumPerItemRequirement(val price: Price) : PricingRequirement()
    class UnknownRequirement : PricingRequirement()
}
