/*
 * Pairs a nullable team member code value with a nullable type.
 */
package com.amazon.primenow.seller.android.core.productsearch.model

data class TeamMemberCode(
    val value: String?,
    val type: String?
)
