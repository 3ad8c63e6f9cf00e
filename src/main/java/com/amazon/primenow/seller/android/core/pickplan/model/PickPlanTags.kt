/*
 * Pairs a pick plan's identity with its list of item tags.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

data class PickPlanTags(
    val id: PickPlanIdentity,
    val itemTags: List<ItemTags>
)
