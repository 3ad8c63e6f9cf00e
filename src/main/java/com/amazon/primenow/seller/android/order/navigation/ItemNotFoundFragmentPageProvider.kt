/*
 * Builds the navigation pages of the item-not-found flow for one task item, each method pairing a
 * newly created fragment with a dependency component and a workflow tag. Every component starts
 * from itemDetailsComponentProvider.itemDetailsComponent(procurementItem), so all pages share the
 * item fixed at construction. Pages that need more inputs go on to a sub-component builder, which
 * gets the call's arguments before build(). The replacement screens are tagged REPLACEMENT, and
 * the help, reason and store map screens ITEM_NOT_FOUND. The pick-preselected page takes its
 * workflow from the caller, and each call creates a new fragment instance.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationFragment
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment

/**
 * This provides navigation pages for the item not found workflow
 *
 * @param itemDetailsComponentProvider to inject dependencies into pages and build out page components for non generic pages
 * @param procurementItem used as part of dependencies and page details
 */
class ItemNotFoundFragmentPageProvider(
    private val itemDetailsComponentProvider: ItemDetailsComponentProvider,
    private val procurementItem: TaskItem
) :
    ItemNotFoundPageProvider<FragmentNavigationPage<Any>> {

    /**
     * Returns a ReplaceItemFragment page tagged REPLACEMENT, whose add-replacement sub-component
     * carries the requested condition, the single suggested product and the recommendation list;
     * no history flag or callback is passed.
     */
    override fun provideAddReplacements(
        requestedItemCondition: RequestedItemCondition,
        suggestion: Product?,
        recommendations: List<Product>?
    ): FragmentNavigationPage<Any> {
        // suggestion and recommendations go to the builder as given, null included.
        val component = itemDetailsComponentProvider.itemDetailsComponent(procurementItem)
            .addReplacementComponent()
            .requestedItemCondition(requestedItemCondition)
            .suggestedProduct(suggestion)
            .recommendations(recommendations)
            .build()
        return FragmentNavigationPage(
            ReplaceItemFragment(),
            component,
            ProcurementTaskWorkflow.REPLACEMENT
        )
    }

    /**
     * Unlike provideAddReplacements, the suggestion list here is non-nullable and goes to the
     * builder's products step rather than the suggested-product and recommendations steps.
     */
    override fun provideSuggestions(
        requestedItemCondition: RequestedItemCondition,
        suggestions: List<Product>
    ): FragmentNavigationPage<Any> {
        val component = itemDetailsComponentProvider.itemDetailsComponent(procurementItem)
            .suggestionsComponent()
            .requestedItemCondition(requestedItemCondition)
            .products(suggestions)
            .build()
        return FragmentNavigationPage(
            SuggestionsFragment(),
            component,
            ProcurementTaskWorkflow.REPLACEMENT
        )
    }

    /**
     * The caller's callback is passed through unchanged as onRemoved; this provider never
     * invokes it itself.
     */
    override fun provideAskForHelpInstructions(callback: () -> Unit): FragmentNavigationPage<Any> {
        // keepInBackHistory is set explicitly to true here, as on the confirmation and store
        // map pages; the replacement pages leave the constructor default.
        return FragmentNavigationPage(
            AskForHelpInstructionsFragment(),
            itemDetailsComponentProvider.itemDetailsComponent(procurementItem),
            ProcurementTaskWorkflow.ITEM_NOT_FOUND,
            keepInBackHistory = true,
            onRemoved = callback
        )
    }

    /**
     * The reason page uses the plain item component with no sub-component, and it sets neither a
     * history flag nor an onRemoved callback, unlike the instructions and store map pages that
     * share its ITEM_NOT_FOUND tag.
     */
    override fun provideItemNotFoundReason(): FragmentNavigationPage<Any> {
        return FragmentNavigationPage(
            ItemNotFoundReasonFragment(),
            itemDetailsComponentProvider.itemDetailsComponent(procurementItem),
            ProcurementTaskWorkflow.ITEM_NOT_FOUND
        )
    }

    /**
     * Has no callback parameter, so no onRemoved is set, though it keeps the page in back history
     * like the instructions page.
     */
    override fun provideAskForHelpConfirmation(): FragmentNavigationPage<Any> {
        return FragmentNavigationPage(
            AskForHelpConfirmationFragment(),
            itemDetailsComponentProvider.itemDetailsComponent(procurementItem),
            ProcurementTaskWorkflow.ITEM_NOT_FOUND,
            keepInBackHistory = true
        )
    }

    /**
     * The preselected replacement, which may be null, is handed both to the base item component
     * and again to the store-map builder, so both levels get the same value; fromItemNotFound is
     * always true from this provider, and mapLink takes storeMapLink unchanged.
     */
    override fun provideStoreMap(
        storeMapLink: String,
        preselectedReplacement: PreselectedReplacement?,
        callback: () -> Unit
    ): FragmentNavigationPage<Any> {
        val component = itemDetailsComponentProvider.itemDetailsComponent(
            procurementItem,
            preselectedReplacement = preselectedReplacement
        )
            .storeMapComponent()
            .fromItemNotFound(true)
            .mapLink(storeMapLink)
            .preselectedReplacement(preselectedReplacement)
            .build()
        // The callback becomes onRemoved, as on the instructions page, and this page is likewise
        // kept in back history.
        return FragmentNavigationPage(
            StoreMapFragment(),
            component,
            ProcurementTaskWorkflow.ITEM_NOT_FOUND,
            keepInBackHistory = true,
            onRemoved = callback
        )
    }

    /**
     * Builds exactly the same component as providePickPreselectedItem, with
     * fulfillmentItemExternalId explicitly null; only the fragment and the fixed REPLACEMENT tag
     * differ.
     */
    override fun providePreselectedReplacement(
        requestedItemCondition: RequestedItemCondition,
        preselectedReplacement: PreselectedReplacement
    ): FragmentNavigationPage<Any> {
        val component = itemDetailsComponentProvider.itemDetailsComponent(
            procurementItem,
            preselectedReplacement = preselectedReplacement
        )
            .preselectedReplacementComponent()
            .requestedItemCondition(requestedItemCondition)
            .preselectedReplacement(preselectedReplacement)
            .fulfillmentItemExternalId(null)
            .build()
        return FragmentNavigationPage(
            PreselectedReplacementFragment(),
            component,
            ProcurementTaskWorkflow.REPLACEMENT
        )
    }

    /**
     * The workflow is taken from the caller rather than fixed, so the same pick page can be tagged
     * for whichever flow opens it.
     */
    override fun providePickPreselectedItem(
        requestedItemCondition: RequestedItemCondition,
        preselectedItem: PreselectedReplacement,
        workflow: ProcurementTaskWorkflow
    ): FragmentNavigationPage<Any> {
        // preselectedItem is given both to the base component and to the builder, as in
        // providePreselectedReplacement.
        val component = itemDetailsComponentProvider.itemDetailsComponent(
            procurementItem,
            preselectedReplacement = preselectedItem
        )
            .preselectedReplacementComponent()
            .requestedItemCondition(requestedItemCondition)
            .preselectedReplacement(preselectedItem)
            .fulfillmentItemExternalId(null)
            .build()
        return FragmentNavigationPage(
            PickPreselectedItemFragment(),
            component,
            workflow
        )
    }
}
