/*
 * Serializable record linking an id and a type string to a list of ASINs.
 */
package com.amazon.primenow.seller.android.core.coaching.model

import java.io.Serializable

data class SnowCoachingProcurementAsinMap(
    val id: String,
    val type: String,
    val asins: List<String>
) : Serializable
