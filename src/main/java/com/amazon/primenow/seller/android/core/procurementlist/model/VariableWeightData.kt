/*
 * Weight and price start at zero and stay mutable; the scan defaults to Unidentified and the
 * container to null.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import java.math.BigDecimal

data class VariableWeightData(
        var weight: BigDecimal = BigDecimal.ZERO ,
        var price: BigDecimal = BigDecimal.ZERO,
        val scanId: ExternalIdentifier = ExternalIdentifier.Unidentified(),
        val containerId: String? = null,
)
