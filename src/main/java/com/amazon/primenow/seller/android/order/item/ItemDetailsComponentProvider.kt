package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

/**
 * A provider of an ItemDetailsComponent with a set procurement item
 *
 * An optional preselected replacement can also be specified
 */
interface ItemDetailsComponentProvider {
    /**
     * Both optional values default to null, so callers passing only a procurement item get null
     * bindings for them.
     */
    fun itemDetailsComponent(procurementItem: TaskItem, fulfillmentItemExternalId: String? = null, preselectedReplacement: PreselectedReplacement? = null) : ItemDetailsComponent
}
