package com.amazon.primenow.seller.android.core.validation

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.Requirement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

/**
 * Item validator
 * Verifies if an input is erroneous
 */
class ItemInputValidator(private val item:TaskItem){

    /**
     * To validate the input value and return an error/warning/valid result
     *
     * @param type input type ([InputType.ITEM_PRICE], [InputType.ITEM_WEIGHT] or [InputType.REPLACEMENT_PRICE])
     * @param value input total value (eg.: in weight it is a sum of all containers, or in replacement price is the total on all substitutes)
     */
    fun validateInput(type: InputType, value: Double, fulfilledQuantity: Double? = null): InputValidationResult {
        // Item price on a fixed-weight item is checked against the replacement-price requirement.
        val inputType = if (!item.isVariableWeight && type == InputType.ITEM_PRICE){
            InputType.REPLACEMENT_PRICE
        } else {
            type
        }
        return when (inputType) {
            InputType.ITEM_PRICE -> {
                // Only the first matching requirement is used. Without one the input is always
                // valid.
                item.pricingRequirements.filterIsInstance<PricingRequirement.RequestedItemRequirement>().firstOrNull()?.let { requirement ->
                    validateTotal(requirement, value, fulfilledQuantity)
                } ?: InputValidationResult.valid()
            }
            InputType.ITEM_WEIGHT -> {
                if (item.isVariableWeight) {
                    item.fulfillmentRequirements.filterIsInstance<FulfillmentRequirement.TotalWeight>().firstOrNull()?.let { requirement ->
                        validateTotal(requirement, value, null)
                    } ?: InputValidationResult.valid()
                } else {
                    // Callers must not send ITEM_WEIGHT for fixed-weight items.
                    throw Exception("Cannot validate weight for non variable weight item")
                }
            }
            InputType.REPLACEMENT_PRICE -> {
                item.pricingRequirements.filterIsInstance<PricingRequirement.ReplacementItemRequirement>().firstOrNull()?.let { requirement ->
                    validateTotal(requirement, value, fulfilledQuantity)
                } ?: InputValidationResult.valid()
            }
        }
    }

    private fun validateTotal(
        requirement: Requirement,
        total: Double,
        fulfilledQuantity: Double?
    ): InputValidationResult {
        // Scales thresholds to the fulfilled share. Requested 4, fulfilled 2 gives 0.5, so an
        // error maximum of 20 becomes 10. With no fulfilled quantity the share is 1.
        val proportion = (fulfilledQuantity ?: item.requestedQuantity.toDouble()) / item.requestedQuantity
        // first is the maximum and second the minimum, in both pairs.
        val error = Pair(requirement.error.maximum * proportion, requirement.error.minimum * proportion)
        val warn = Pair(requirement.warn.maximum * proportion, requirement.warn.minimum * proportion)
        // Order matters: error bounds come before warning bounds, so a total past both reports an
        // error. Maximum is checked before minimum. The reported threshold is the scaled one.
        return when {
            total > error.first -> InputValidationResult.error(
                error.first,
                ThresholdLimitType.MAXIMUM
            )
            total < error.second -> InputValidationResult.error(
                error.second,
                ThresholdLimitType.MINIMUM
            )
            total > warn.first -> InputValidationResult.warning(
                warn.first,
                ThresholdLimitType.MAXIMUM
            )
            total < warn.second -> InputValidationResult.warning(
                warn.second,
                ThresholdLimitType.MINIMUM
            )
            else -> InputValidationResult.valid()
        }
    }

    /**
     * Input listener to warn on warnings/errors and proceed if warning was accepted
     */
    interface InvalidInputHandler {
        /**
         * Warning case.
         *
         * @param type type of input
         * @param threshold max/min value for warning validation
         * @param thresholdLimitType [ThresholdLimitType.MAXIMUM] or [ThresholdLimitType.MINIMUM]
         * @param onOverride If client override warning, call [onOverride] lambda
         */
        fun onWarn(type: InputType, threshold: Double, thresholdLimitType: ThresholdLimitType, onOverride: () -> Unit)

        /**
         * Error Case
         *
         * @param type type of input
         * @param threshold max/min value for error validation
         * @param thresholdLimitType [ThresholdLimitType.MAXIMUM] or [ThresholdLimitType.MINIMUM]
         */
        fun onError(type: InputType, threshold: Double, thresholdLimitType: ThresholdLimitType)
    }

}
