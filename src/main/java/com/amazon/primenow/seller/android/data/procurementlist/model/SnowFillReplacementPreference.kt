/*
 * Translates the order-level replacement preference code into the core ReplacementPreference enum.
 * Only orderLevelPreference is read, and both a missing code and an unrecognised code throw.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.replacementrecommendation.model.ReplacementPreference
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillReplacementPreference(
    val noSubstitutionAsins: List<String>? = emptyList(),
    val orderLevelPreference: String? = null
) : Transformable<ReplacementPreference> {
    override fun transform(): ReplacementPreference {
        val replacementPreference = orderLevelPreference
            ?: throw SnowFillMissingPropertyException("orderLevelPreference")

        // This mapping is strict, with no UNKNOWN fallback, unlike the status and aggregation type
        // parsing. For example, "SUB_WHEN_NO_CONTACT" gives REPLACE_WHEN_NO_CONTACT, while
        // "sub_when_no_contact" throws SnowFillInvalidPropertyException.
        return when (replacementPreference) {
            "SUB_WHEN_NO_CONTACT" -> ReplacementPreference.REPLACE_WHEN_NO_CONTACT
            "DO_NOT_SUB" -> ReplacementPreference.DO_NOT_REPLACE
            "SHORT_WHEN_NO_CONTACT" -> ReplacementPreference.SHORT_WHEN_NO_CONTACT
            else -> throw SnowFillInvalidPropertyException("orderLevelPreference", orderLevelPreference)
        }
    }
}
