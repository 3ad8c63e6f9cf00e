/*
 * Checks a nullable item identity and converts it into the core PickPlanItemIdentity.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanItemIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowFillPickPlanItemIdentity(
    val asin: String? = null,
    val sku: String? = null,
    val offer: String? = null
) {

    @Throws(SnowFillMissingPropertyException::class)
    fun transform(): PickPlanItemIdentity {
        // asin is checked before sku, so when both are null only asin is reported; offer is
        // optional and is passed through even when null.
        requireNotNull(asin) { throw SnowFillMissingPropertyException("asin") }
        requireNotNull(sku) { throw SnowFillMissingPropertyException("sku") }
        return PickPlanItemIdentity(asin, sku, offer)
    }

}
