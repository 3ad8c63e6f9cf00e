/*
 * Converts a network tag record for one pick-plan item into the core ItemTags model. It rejects
 * the record when any required field is absent and maps free-form tag strings onto known ItemTag
 * values.
 */
package com.amazon.primenow.seller.android.data.pickplan.model

import com.amazon.primenow.seller.android.core.pickplan.model.ItemTag
import com.amazon.primenow.seller.android.core.pickplan.model.ItemTags
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralItemTags(
    val id: SnowFillPickPlanItemIdentity? = null,
    val orderId: String? = null,
    val procurementListId: SnowFillProcurementListIdentity? = null,
    val tags: List<String>? = null
) : Transformable<ItemTags> {
    override fun transform(): ItemTags {
        val nonNullId = id ?: throw SnowFillMissingPropertyException("id")
        // A blank orderId, such as an all-space string, throws the same exception as a null one,
        // so the result always carries non-blank text.
        val nonNullOrderId = orderId?.let {
            if (it.isBlank()) {
                throw SnowFillMissingPropertyException("orderId")
            }

            it
        } ?: throw SnowFillMissingPropertyException("orderId")
        val nonNullProcurementListId = procurementListId ?: throw SnowFillMissingPropertyException("procurementListId")
        val nonNullTags = tags ?: throw SnowFillMissingPropertyException("tags")

        // After lookup, repeated names collapse to one entry in first-seen order; for example, two
        // copies of one known name plus one unknown name give a one-element list.
        return ItemTags(
            nonNullId.transform(),
            nonNullOrderId,
            nonNullProcurementListId.transform(),
            // Tag names that match no ItemTag are dropped
            nonNullTags.mapNotNull { tag ->
                ItemTag.values().find { it.name == tag }
            }.distinct()
        )
    }
}
