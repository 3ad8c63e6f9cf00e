/*
 * Models an item's fulfillment check as a closed set of weight cases plus an unknown case.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

sealed class FulfillmentRequirement : Serializable {

    class UnknownRequirement : FulfillmentRequirement()

    /**
     * The only case that also implements Requirement, exposing error and warn thresholds.
     */
    class TotalWeight(
        override val error: Threshold,
        override val warn: Threshold,
        val unitOfMeasure: UnitOfMeasure
    ) : FulfillmentRequirement(), Requirement

    class BulkWeight(
        val lowerToleranceAdjustment: Double,
        val upperToleranceAdjustment: Double,
        val weightIncrement: Double,
        val unitOfMeasure: UnitOfMeasure
    ) : FulfillmentRequirement()

    /**
     * Min and max are stored as given and not checked against each other.
     */
    class PrepackagedWeight(
        val min: Double,
        val max: Double,
        val unitOfMeasure: UnitOfMeasure
    ) : FulfillmentRequirement()
}
