/*
 * Pairs recommended replacement Products with the substitution preference data that goes with
 * them; the list may be empty.
 */
package com.amazon.primenow.seller.android.core.replacementrecommendation.model

import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferenceData

data class ReplacementRecommendationData(
    val recommendations: List<Product>,
    val substitutionPreference: SubstitutionPreferenceData,
)
