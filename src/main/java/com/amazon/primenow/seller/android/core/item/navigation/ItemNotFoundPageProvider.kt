package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

/**
 * The contract for providing item not found page for navigation.
 *
 * The host should implement this contract to return the appropriate page for navigation.
 */
interface ItemNotFoundPageProvider<T : NavigationPage> {
    /**
     * Returns the add replacements page.
     *
     * This displays either suggestions or recommendations.
     *
     * @param requestedItemCondition Pick or Return condition.
     * @param suggestion the selected suggestion for details.
     * @param recommendations the list of suggested replacements.
     */
    fun provideAddReplacements(
        requestedItemCondition: RequestedItemCondition,
        suggestion: Product? = null,
        recommendations: List<Product>? = null
    ): T

    /**
     * Returns the ask for help confirmation page.
     */
    fun provideAskForHelpConfirmation(): T

    /**
     * Returns the ask for help instructions page.
     */
    fun provideAskForHelpInstructions(callback: () -> Unit = {}): T

    /**
     * Returns the item not found reason page.
     */
    fun provideItemNotFoundReason(): T

    /**
     * Returns the pick preselected item page for picking instructions.
     *
     * @param requestedItemCondition Pick or Return condition.
     * @param preselectedItem the given item or prepackaged item for preselected.
     * @param workflow the navigation workflow for child pages.
     */
    fun providePickPreselectedItem(
        requestedItemCondition: RequestedItemCondition,
        preselectedItem: PreselectedReplacement,
        workflow: ProcurementTaskWorkflow
    ): T

    /**
     * Returns the preselected replacement page.
     *
     * @param requestedItemCondition the Pick or Return condition.
     * @param preselectedReplacement preselected either a given item or a prepackaged item.
     */
    fun providePreselectedReplacement(
        requestedItemCondition: RequestedItemCondition, preselectedReplacement: PreselectedReplacement
    ): T

    /**
     * Returns the store map for the directed replacement page.
     *
     * @param storeMapLink the store map link.
     * @param preselectedReplacement the preselected given or prepackaged replacement item, or null if it doesn't apply.
     * @param callback callback for the page.
     */
    fun provideStoreMap(storeMapLink: String, preselectedReplacement: PreselectedReplacement?, callback: () -> Unit = {}): T

    /**
     * Returns the suggestions page.
     *
     * @param requestedItemCondition Pick or Return condition.
     * @param suggestions the list of suggestions.
     */
    fun provideSuggestions(requestedItemCondition: RequestedItemCondition, suggestions: List<Product>): T
}
