/*
 * Groups asins by order id, using the same order-id keys that SubstitutionPreferences uses.
 */
package com.amazon.primenow.seller.android.core.substitutionPreference.model

data class SubstitutionPreferenceRequest(
    val orderIdToAsins: Map<String, List<String>>
)
