/*
 * Lists the substitution choices, from substituting even without customer contact down to never
 * substituting.
 */
package com.amazon.primenow.seller.android.core.substitutionPreference.model

enum class SubstitutionSetting {
    ATTEMPT_SUB_AND_SUB_WHEN_NO_CONTACT,
    ATTEMPT_SUB_BUT_SHORT_WHEN_NO_CONTACT,
    SUB_WITH_PRESELECTED_SHORT_WHEN_UNAVAILABLE,
    SUB_WITH_PRESELECTED_CONTACT_WHEN_UNAVAILABLE,
    DO_NOT_SUB,
}
