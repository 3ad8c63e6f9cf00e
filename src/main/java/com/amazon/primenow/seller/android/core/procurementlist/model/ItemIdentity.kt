/*
 * Serializable data class of five identity fields; its generated equality compares all five, so a
 * differing sortField alone makes two instances unequal.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import java.io.Serializable

data class ItemIdentity(
    val aggregationId: String,
    val aggregationIdType: AggregationIdType,
    val merchantId: String,
    val requestedAsin: String,
    val sortField: Double
) : Serializable
