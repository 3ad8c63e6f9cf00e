/*
 * Pairs one item's asin with its substitution setting and any preselected replacement data.
 */
package com.amazon.primenow.seller.android.core.substitutionPreference.model

import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacementData

data class SubstitutionPreferenceData(
    val asin: String,
    val preselectedAsins: List<PreselectedReplacementData>,
    val substitutionPreference: SubstitutionSetting,
)
