/*
 * Declares the one required field that selects a TemperatureComplianceMode, keyed by a
 * configuration string and defaulting to DISABLED.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class TemperatureComplianceModeConfigField(
    override val value: String,
    override val default: TemperatureComplianceMode
) : RequiredConfigField<TemperatureComplianceMode> {

    TEMPERATURE_COMPLIANCE_MODE(
        value = "Fulfillment.AppSettings.Snow#TemperatureComplianceMode",
        default = TemperatureComplianceMode.DISABLED
    );

    /**
     * Converting to a string gives the key, not the constant name.
     */
    override fun toString(): String {
        return value
    }
}
