package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

/**
 * Represents a wrapper of unpicked items. Items that are not prepared food are kept as a flat list,
 * while the prepared food items are grouped by service counter pickup ID.
 */
class UnpickedItems(
        unpickedItems: List<TaskItem>
) {
    val nonPrepFoodItems: List<TaskItem>
    val prepFoodItemsByPickupId: Map<String, List<TaskItem>>

    init {
        // Both collections keep input order and together hold every item exactly once.
        nonPrepFoodItems = unpickedItems.filterNot { it.preparedFoodItem }

        val onlyPrepFoodItems = unpickedItems.filter { it.preparedFoodItem }
        // Prepared food with no pickup ID falls into one shared group instead of being dropped.
        prepFoodItemsByPickupId = onlyPrepFoodItems.groupBy { it.serviceCounterPickupId ?: "" }
    }
}
