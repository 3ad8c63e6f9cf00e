/*
 * Three outcomes of checking an input against limits. Warning and error carry the threshold that
 * was crossed and whether it was a maximum or a minimum.
 */
package com.amazon.primenow.seller.android.core.validation

sealed class InputValidationResult(open val threshold: Double, open val thresholdLimitType: ThresholdLimitType) {
    /**
     * Fixed placeholder values. As a plain class, instances compare by identity.
     */
    class valid(): InputValidationResult(0.0, ThresholdLimitType.MINIMUM)
    data class warning(override val threshold: Double, override val thresholdLimitType: ThresholdLimitType): InputValidationResult(threshold, thresholdLimitType)
    data class error(override val threshold: Double, override val thresholdLimitType: ThresholdLimitType): InputValidationResult(threshold, thresholdLimitType)
}
