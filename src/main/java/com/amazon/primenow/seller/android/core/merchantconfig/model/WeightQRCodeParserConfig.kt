/*
 * Pulls a weight and its unit out of a scanned barcode with a configurable regex and two
 * capture-group indices, returning a WeightUnit or throwing ScanWeightException when that fails.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import com.amazon.primenow.seller.android.core.validation.scanweight.ScanWeightException
import java.io.Serializable

class WeightQRCodeParserConfig(
    val regexPattern: String = "",
    private val weightCaptureGroup: Int = 1,
    private val unitOfMeasureCaptureGroup: Int = 2
) : Serializable {
    @Throws(ScanWeightException::class)
    fun weight(barcode: String): WeightUnit {
        // find matches anywhere in the barcode, not the whole string; no match skips straight to
        // the throw.
        Regex(regexPattern).find(barcode)?.also {
            // groupValues holds the whole match at index 0 plus one entry per group, so a
            // two-group pattern gives size 3 and indices 1 and 2 pass; a negative or larger index
            // falls through to the exception.
            if (it.groupValues.size > weightCaptureGroup && it.groupValues.size > unitOfMeasureCaptureGroup && weightCaptureGroup >= 0 && unitOfMeasureCaptureGroup >= 0) {
                val weight = it.groupValues[weightCaptureGroup]
                val unitOfMeasure = it.groupValues[unitOfMeasureCaptureGroup]
                return WeightUnit(weight, unitOfMeasure)
            }
        }
        throw ScanWeightException(barcode, regexPattern)
    }
}
