package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigator
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition

/**
 * The contract for item not found reason navigation.
 */
interface ItemNotFoundReasonNavigator : BackNavigator {
    /**
     * Navigates to item not found page.
     *
     * @param requestedItemCondition the requested item condition.
     */
    fun toItemNotFound(requestedItemCondition: RequestedItemCondition?)
}
