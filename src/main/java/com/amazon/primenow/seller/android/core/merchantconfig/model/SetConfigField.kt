/*
 * Required key holding a string set; specialized pick zones default to empty, and toString yields
 * the key.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class SetConfigField(
    override val value: String,
    override val default: Set<String>
) : RequiredConfigField<Set<String>> {
    SPECIALIZED_PICK_ZONES("Fulfillment.AppSettings.Snow#SpecializedPickZones", emptySet());

    override fun toString() = value
}
