/*
 * Declares a suspending lookup that turns order IDs mapped to ASIN lists, plus an optional
 * fallback unit of measure, into SubstitutionPreferences.
 */
package com.amazon.primenow.seller.android.core.substitutionPreference

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferences

interface SubstitutionPreferenceService {
    suspend fun substitutionPreferences(
        orderIdToAsins: Map<String, List<String>>,
        fallbackUnitOfMeasure: UnitOfMeasure? = null
    ): SubstitutionPreferences
}
