/*
 * Groups a query and its type with a request ASIN and a typed aggregation id.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

data class SnowReplacementSearchRequest(
    val query: String,
    val queryType: String,
    val requestAsin: String,
    val aggregationId: String,
    val aggregationIdType: String
)
