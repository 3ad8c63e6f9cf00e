/*
 * Single required key whose default, DISABLED, matches the fallback ScanToBagMode.fromValue
 * returns for unmatched or null values.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class ScanToBagModeConfigField(
    override val value: String,
    override val default: ScanToBagMode
) : RequiredConfigField<ScanToBagMode> {
    SCAN_TO_BAG("Fulfillment.Staging.Snow#ScanToBag", ScanToBagMode.DISABLED);

    override fun toString() = value
}
