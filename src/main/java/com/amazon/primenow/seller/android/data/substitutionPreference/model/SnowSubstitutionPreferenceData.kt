/*
 * Validates one ASIN's substitution preference entry from the response and converts it to the core
 * SubstitutionPreferenceData. The entry is rejected when any required field is absent.
 */
package com.amazon.primenow.seller.android.data.substitutionPreference.model

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferenceData
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting
import com.amazon.primenow.seller.android.data.productsearch.model.SnowFillProduct
import com.amazon.primenow.seller.android.data.substitutionPreference.TransformableSubstitution
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowSubstitutionPreferenceData(
    val asin: String? = null,
    val substitutionPreference: SubstitutionSetting? = null,
    val preselectedAsins: List<SnowFillProduct>? = null
) : TransformableSubstitution<SubstitutionPreferenceData> {

    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(fallbackUnitOfMeasure: UnitOfMeasure?): SubstitutionPreferenceData {
        // An empty string counts as missing, just like null, so an asin of "" also throws.
        if (asin.isNullOrEmpty()) {
            throw SnowFillMissingPropertyException("asin")
        }
        // Copies the fields into non-null locals for use below. Each missing field throws with its
        // own property name.
        val substitutionPreference = substitutionPreference
            ?: throw SnowFillMissingPropertyException("substitutionPreference")
        val preselectedAsins = preselectedAsins
            ?: throw SnowFillMissingPropertyException("preselectedAsins")
        return SubstitutionPreferenceData(
            asin = asin,
            preselectedAsins = preselectedAsins.map { it.transform(fallbackUnitOfMeasure) },
            substitutionPreference = substitutionPreference
        )
    }

}
