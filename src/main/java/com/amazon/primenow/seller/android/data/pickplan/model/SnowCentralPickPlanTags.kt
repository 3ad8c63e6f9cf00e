/*
 * Converts a network record of per-item tags for one pick plan into the core PickPlanTags,
 * requiring both the plan id and the item list.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanTags
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralPickPlanTags(
    val id: SnowFillPickPlanIdentity? = null,
    val pickItems: List<SnowCentralItemTags>? = null
) : Transformable<PickPlanTags> {
    override fun transform(): PickPlanTags {
        val nonNullId = id ?: throw SnowFillMissingPropertyException("id")
        // An empty pickItems list is accepted, but any item record missing a field throws from its
        // own transform.
        val nonNullPickItems = pickItems ?: throw SnowFillMissingPropertyException("pickItems")

        return PickPlanTags(
            nonNullId.transform(),
            nonNullPickItems.map { it.transform() }
        )
    }
}
