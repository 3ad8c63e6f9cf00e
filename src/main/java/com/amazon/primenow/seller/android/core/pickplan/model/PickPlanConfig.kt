/*
 * Holds the settings that govern a pick plan: an optional scan-to-bag mode, an optional path
 * optimization strategy, and boolean feature switches that all default to off.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.pickpathoptimization.PickPathOptimizationStrategy

/**
 * Fields declared var can be changed after construction, while the strategy and both cooliner
 * flags are fixed once built.
 */
data class PickPlanConfig(
    var scanToBagMode: ScanToBagMode? = null,
    val pickingOptimizationStrategy: PickPathOptimizationStrategy? = null,
    val coolinerGuidanceEnabled: Boolean = false,
    val useCooliners: Boolean = false,
    var itemNotFoundVerificationEnabled: Boolean = false,
    var stagingEnabled: Boolean = false,
    var stagingBypassEnabled: Boolean = false,
    var temperatureRatingSelectionEnabeld: Boolean = false,
    var abandonEnabled: Boolean = false,
    var pickByZoneEnabled: Boolean = false
)
