/*
 * Holds pick plan settings in which every value may be absent, and converts them into the core
 * PickPlanConfig. The two string settings go through the ScanToBagMode and
 * PickPathOptimizationStrategy lookups. Each Boolean flag becomes true only when it is explicitly
 * true, so null and false both give false.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.pickpathoptimization.PickPathOptimizationStrategy
import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanConfig

/**
 * transform passes its arguments to PickPlanConfig by position, so their order must match that
 * constructor's parameters.
 */
data class SnowFillPickPlanConfiguration(
    val scanToBag: String? = null,
    val pickingOptimizationStrategy: String? = null,
    val coolinerGuidanceEnabled: Boolean? = null,
    val useCooliners: Boolean? = null,
    val itemNotFoundVerificationEnabled: Boolean? = null,
    val stagingEnabled: Boolean? = null,
    val stagingBypassEnabled: Boolean? = null,
    val temperatureRatingSelectionEnabled: Boolean? = null,
    val abandonEnabled: Boolean? = null,
    val pickByZoneEnabled: Boolean? = null,
) {
    // Missing flags are treated as disabled.
    fun transform() = PickPlanConfig(
        ScanToBagMode.fromValue(scanToBag),
        PickPathOptimizationStrategy.valueFrom(pickingOptimizationStrategy),
        coolinerGuidanceEnabled == true,
        useCooliners == true,
        itemNotFoundVerificationEnabled == true,
        stagingEnabled == true,
        stagingBypassEnabled == true,
        temperatureRatingSelectionEnabled == true,
        abandonEnabled == true,
        pickByZoneEnabled == true,
    )
}
