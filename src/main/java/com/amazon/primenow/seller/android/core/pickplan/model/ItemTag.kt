/*
 * Enumerates item tags; OUT_OF_STOCK is the only one defined.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

enum class ItemTag {
    OUT_OF_STOCK
}
