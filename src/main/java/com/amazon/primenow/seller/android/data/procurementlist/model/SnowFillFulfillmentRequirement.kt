/*
 * Turns a service payload whose fields are all nullable into one FulfillmentRequirement subtype,
 * chosen by its type discriminator string. transform checks only the fields that the chosen
 * subtype needs. For the first one that is absent it throws SnowFillMissingPropertyException
 * naming that field. Callers therefore get either a complete typed model or an exception, never a
 * half-filled object.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowFillFulfillmentRequirement(
    private val __type: String? = null,
    private val lowerToleranceAdjustment: Double? = null,
    private val upperToleranceAdjustment: Double? = null,
    private val min: Double? = null,
    private val max: Double? = null,
    private val error: SnowFillThreshold? = null,
    private val warn: SnowFillThreshold? = null,
    private val unitOfMeasure: String? = null,
    private val weightIncrement: Double? = null
) {
    /**
     * These keys must match the incoming __type string exactly, including the full suffix, because
     * the when below compares by string equality.
     */
    companion object {
        private const val totalWeight =
            "TotalRequestedWeightRequirement:http://internal.amazon.com/coral/com.amazon.snowfill.model.service/"
        private const val prepackagedWeight =
            "PrePackagedWeightRequirement:http://internal.amazon.com/coral/com.amazon.snowfill.model.service/"
        private const val bulkWeight =
            "BulkWeightRequirement:http://internal.amazon.com/coral/com.amazon.snowfill.model.service/"
    }

    fun transform(): FulfillmentRequirement {
        // Type and unit are checked before the branch is chosen, so a missing unit throws even for
        // a type that would otherwise become UnknownRequirement.
        val type = __type ?: throw SnowFillMissingPropertyException("__type")
        val uom = transformUnitOfMeasure(unitOfMeasure ?: throw SnowFillMissingPropertyException("unitOfMeasure"))
        // An unrecognised type yields UnknownRequirement without checking any other field; each
        // branch ignores the fields the other branches use.
        return when (type) {
            totalWeight -> {
                // Error is checked before warn, so when both thresholds are missing the exception
                // names error.
                val errorValue = error ?: throw SnowFillMissingPropertyException("error")
                val warnValue = warn ?: throw SnowFillMissingPropertyException("warn")
                FulfillmentRequirement.TotalWeight(
                    errorValue.transform(),
                    warnValue.transform(),
                    uom
                )
            }
            prepackagedWeight -> {
                val minValue = min ?: throw SnowFillMissingPropertyException("min")
                val maxValue = max ?: throw SnowFillMissingPropertyException("max")
                FulfillmentRequirement.PrepackagedWeight(
                    minValue,
                    maxValue,
                    uom
                )
            }
            bulkWeight -> {
                val lower = lowerToleranceAdjustment ?: throw SnowFillMissingPropertyException("lowerToleranceAdjustment")
                val upper = upperToleranceAdjustment ?: throw SnowFillMissingPropertyException("upperToleranceAdjustment")
                val weight = weightIncrement ?: throw SnowFillMissingPropertyException("weightIncrement")
                FulfillmentRequirement.BulkWeight(
                    lower,
                    upper,
                    weight,
                    uom
                )
            }
            else -> FulfillmentRequirement.UnknownRequirement()
        }
    }
}
