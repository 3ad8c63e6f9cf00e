/*
 * Pairs an order badge configuration with ambient, chilled and frozen counts, and total() adds the
 * three together.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

data class TemperatureMultiOrderData(
    val orderBadgeConfig: OrderBadgeProvider.OrderConfiguration,
    val ambientCount: Int,
    val chilledCount: Int,
    val frozenCount: Int
) {
    fun total() = ambientCount + chilledCount + frozenCount
}
