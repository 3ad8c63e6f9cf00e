/*
 * Lists the customer's replacement choices and maps each to the matching SubstitutionSetting.
 */
package com.amazon.primenow.seller.android.core.replacementrecommendation.model

import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting

enum class ReplacementPreference {
    DO_NOT_REPLACE,
    SHORT_WHEN_NO_CONTACT,
    REPLACE_WHEN_NO_CONTACT
    ;

    /**
     * The when has no else branch, so a new constant stops compilation until it gets a mapping
     * here.
     */
    fun transformToSubstitutionSetting(): SubstitutionSetting = when(this) {
        DO_NOT_REPLACE -> SubstitutionSetting.DO_NOT_SUB
        SHORT_WHEN_NO_CONTACT -> SubstitutionSetting.ATTEMPT_SUB_BUT_SHORT_WHEN_NO_CONTACT
        REPLACE_WHEN_NO_CONTACT -> SubstitutionSetting.ATTEMPT_SUB_AND_SUB_WHEN_NO_CONTACT
    }
}
