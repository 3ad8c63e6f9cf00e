/*
 * Identifies a pick plan item by ASIN and SKU, with an optional offer.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

import java.io.Serializable

data class PickPlanItemIdentity(
    val asin: String,
    val sku: String,
    val offer: String? = null
) : Serializable
