/*
 * Lists reasons an item is short and maps a requested item condition onto one.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition

enum class ShortReasonCode {
    OUT_OF_STOCK,
    DAMAGED_ITEM,
    DISCONTINUED_ITEM,
    OTHER,
    PRICE_MISMATCH,
    DESCRIPTION_MISMATCH;

    companion object {
        /**
         * FOUND maps to OTHER, and every other condition maps to the constant with the same name.
         * valueOf throws IllegalArgumentException when no constant matches.
         */
        fun from(condition: RequestedItemCondition): ShortReasonCode {
            return if (condition == RequestedItemCondition.FOUND) {
                OTHER
            } else {
                valueOf(condition.name)
            }
        }
    }
}
