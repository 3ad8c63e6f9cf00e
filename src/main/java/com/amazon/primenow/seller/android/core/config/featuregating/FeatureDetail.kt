/*
 * Remote settings for one feature, matched by name; either override list may be null.
 */
package com.amazon.primenow.seller.android.core.config.featuregating

class FeatureDetail(
    val name: String,
    val enablement: Enablement,
    val merchantIDOverrides: List<MerchantOverride>?,
    val countryOverrides: List<CountryOverride>?,
)
