package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product

/**
 * Contract defining navigation building blocks related to item not found feature.
 */
interface ItemNotFoundNavigationAction {

    /**
     * Navigates to item not found page related to picking a particular requested item condition.
     *
     * @param hasVerifiedNotFound whether the verification of removing the requested item has been done before.
     * @param isPreselectedItemNotFound indicate if replacing a preselected item.
     * @param requestedItemCondition the requested item condition.
     * @param callback the action for navigation back in parent page of this node.
     */
    fun toItemNotFound(
        hasVerifiedNotFound: Boolean = false,
        isPreselectedItemNotFound: Boolean = false,
        requestedItemCondition: RequestedItemCondition? = null,
        callback: (() -> Unit)? = null
    )

    /**
     * Navigates to add replacement page.
     *
     * @param requestedItemCondition the requested item condition.
     * @param suggestion any selected suggested replacement.
     * @param recommendations the list of suggested replacements.
     */
    fun toAddReplacement(
        requestedItemCondition: RequestedItemCondition,
        suggestion: Product? = null,
        recommendations: List<Product>? = null
    )

    /**
     * Fetches suggestions.
     */
    fun fetchSuggestions()
}
