/*
 * Four pricing strategies, declared by name only with no attached data.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

enum class PricingStrategy {
    BULK_BY_UOM,
    CATCH_BY_UOM,
    PRODUCE_BY_UOM,
    PRODUCE_BY_EACH
}
