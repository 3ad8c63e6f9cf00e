/*
 * Converts the whole substitution preferences response into the core model, keyed by order ID.
 * Each order's entries are transformed one by one through
 * SnowSubstitutionPreferenceData.transform. Any entry with a missing field makes the entire
 * conversion throw.
 */
package com.amazon.primenow.seller.android.data.substitutionPreference.model

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferenceData
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferences
import com.amazon.primenow.seller.android.data.substitutionPreference.TransformableSubstitution
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowSubstitutionPreferences(
    val orderIdToSubsPreferences: Map<String, List<SnowSubstitutionPreferenceData>>? = null
) : TransformableSubstitution<SubstitutionPreferences> {

    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(fallbackUnitOfMeasure: UnitOfMeasure?): SubstitutionPreferences {
        val orderIdsToSubsPreferences = orderIdToSubsPreferences
            ?: throw SnowFillMissingPropertyException("orderIdToSubsPreferences")

        // One scratch list is reused for every order: it is filled, copied into the map, then
        // cleared.
        val orderIdToSubsPreferencesData = mutableMapOf<String, List<SubstitutionPreferenceData>>()
        val substitutionPreferencesData = mutableListOf<SubstitutionPreferenceData>()
        // A null list for an order is skipped, so that order maps to an empty list. For example,
        // {A=[p1,p2], B=null} becomes {A=[d1,d2], B=[]}.
        orderIdsToSubsPreferences.keys.forEach { orderId: String ->
            orderIdsToSubsPreferences[orderId]?.forEach { orderIdToSubsPreference: SnowSubstitutionPreferenceData ->
                substitutionPreferencesData.add(orderIdToSubsPreference.transform(fallbackUnitOfMeasure))
            }
            // toList takes a copy, so the clear that follows does not empty the list just stored.
            orderIdToSubsPreferencesData[orderId] = substitutionPreferencesData.toList()
            substitutionPreferencesData.clear()
        }
        return SubstitutionPreferences(orderIdToSubsPreferences = orderIdToSubsPreferencesData.toMap())
    }

}
