/*
 * Maps each order id to the SubstitutionPreferenceData entries held for its items.
 */
package com.amazon.primenow.seller.android.core.substitutionPreference.model

data class SubstitutionPreferences(
    val orderIdToSubsPreferences: Map<String, List<SubstitutionPreferenceData>>
)
