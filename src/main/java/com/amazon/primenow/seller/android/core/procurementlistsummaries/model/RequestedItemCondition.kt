/*
 * Conditions a requested item can be in, from FOUND to damaged, discontinued, out-of-stock or
 * mismatched.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

import java.io.Serializable

enum class RequestedItemCondition : Serializable {
    DAMAGED_ITEM,
    DISCONTINUED_ITEM,
    OUT_OF_STOCK,
    FOUND,
    PRICE_MISMATCH,
    DESCRIPTION_MISMATCH
}
