/*
 * Declares the required field that selects the WeightScanMode, defaulting to NONE; toString
 * returns its configuration key.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class WeightScanModeConfigField(
    override val value: String,
    override val default: WeightScanMode
) : RequiredConfigField<WeightScanMode> {

    WEIGHT_CODE_SCAN(
        value = "Fulfillment.Picking.Snow#WeightCodeScan",
        default = WeightScanMode.NONE
    );

    override fun toString(): String {
        return value
    }
}
