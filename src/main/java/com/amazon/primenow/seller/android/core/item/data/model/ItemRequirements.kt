/*
 * Lists the kinds of value a picked item may require.
 */
package com.amazon.primenow.seller.android.core.item.data.model

enum class ItemRequirements {
    QUANTITY, WEIGHT, PRICE
}
