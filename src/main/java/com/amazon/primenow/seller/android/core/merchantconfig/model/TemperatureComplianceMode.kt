/*
 * The two temperature compliance settings: strict checking or disabled.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class TemperatureComplianceMode {
    STRICT,
    DISABLED
}
