/*
 * Per-country enablement, matched against CountryCode.name by feature gating lookups.
 */
package com.amazon.primenow.seller.android.core.config.featuregating

class CountryOverride(
    val countryCode: String,
    val enablement: Enablement,
)
