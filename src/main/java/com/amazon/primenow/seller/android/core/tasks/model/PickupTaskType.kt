/*
 * Lists the four pickup task types, whose names match TaskType entries for name-based conversion.
 */
package com.amazon.primenow.seller.android.core.tasks.model

enum class PickupTaskType {
    GATHER_AND_DELIVER,
    GATHER,
    DELIVER,
    REVERSE
}
