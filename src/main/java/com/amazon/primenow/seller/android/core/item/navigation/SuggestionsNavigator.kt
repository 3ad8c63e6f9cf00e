/*
 * Navigation contract for the suggestions page: back, plus moving to add a replacement with the
 * requested condition, an optional suggestion and optional recommendations.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigator
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product

interface SuggestionsNavigator : BackNavigator {
    fun toAddReplacement(
        requestedItemCondition: RequestedItemCondition,
        suggestion: Product?,
        recommendations: List<Product>?
    )
}
