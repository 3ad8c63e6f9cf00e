/*
 * Wires, through Dagger, the navigation objects used while one procurement item is worked on: page
 * providers that build fragment pages, and navigators and navigation actions that push those
 * pages. Each page provider is built from the ItemDetailsComponentProvider and the current
 * TaskItem. Each navigator or action takes the shared ProcurementWorkflowNavigationStack plus the
 * page providers or other actions it delegates to. The bindings depend on each other in one
 * direction only: the item details navigator uses the item-not-found, item-requirements and
 * scan-to-bag actions, and item requirements in turn uses the update-pricing action. Every binding
 * carries ProcurementItemScope, so each component of that scope builds one instance and hands it
 * to every consumer.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigationListener
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationActionDelegate
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationActionDelegate
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigator
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsPageProvider
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationActionDelegate
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagPageProvider
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigatorImpl
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationActionDelegate
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingPageProvider
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigatorImpl
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.navigation.BackNavigator
import com.amazon.primenow.seller.android.core.navigation.BackNavigatorImpl
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Named

/**
 * Holds no state of its own, so every provider depends only on its parameters. Adding a binding
 * that consumes something built here must not close a loop, for example item requirements needing
 * the item details navigator, because Dagger rejects cyclic graphs at compile time.
 */
@Module
internal class ItemDetailsNavigationModule {
    /**
     * Because this binding is scoped, the item details navigator and the item requirements action
     * receive the same page provider instance.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideItemDetailsPageProvider(
        itemDetailsComponentProvider: ItemDetailsComponentProvider,
        procurementItem: TaskItem
    ): ItemDetailsPageProvider<FragmentNavigationPage<Any>> {
        // The page provider is fixed to the procurementItem of this scope, so the pages it creates
        // concern only that item.
        return ItemDetailsFragmentPageProvider(itemDetailsComponentProvider, procurementItem)
    }

    /**
     * Passes the two flag holders themselves rather than their current Boolean values, so this
     * provider does not freeze the flags at injection time. The eachQuantityInput holder is the
     * same named binding that item requirements receives.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideItemDetailsNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        itemDetailsPageProvider: ItemDetailsPageProvider<FragmentNavigationPage<Any>>,
        itemNotFoundNavigationAction: ItemNotFoundNavigationAction,
        itemRequirementsNavigationAction: ItemRequirementsNavigationAction,
        scanToBagNavigationAction: ScanToBagNavigationAction,
        @Named("calibratedWeightAtPickEnabled")
        calibratedWeightAtPickEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("eachQuantityInput")
        eachQuantityInput: ReadOnlySharedMutable<Boolean>
    ): ItemDetailsNavigator {
        // The three actions passed here are this module's own bindings, so Dagger builds them, and
        // the update-pricing action they depend on, before this navigator.
        return ItemDetailsNavigatorImpl(
            navigationStack,
            itemDetailsPageProvider,
            itemNotFoundNavigationAction,
            itemRequirementsNavigationAction,
            scanToBagNavigationAction,
            calibratedWeightAtPickEnabled,
            eachQuantityInput
        )
    }

    /**
     * Same construction pattern as the item details page provider, with the same component
     * provider and item, and scoped the same way.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideMoreDetailsPageProvider(
        itemDetailsComponentProvider: ItemDetailsComponentProvider,
        procurementItem: TaskItem
    ): MoreDetailsPageProvider<FragmentNavigationPage<Any>> {
        return MoreDetailsFragmentPageProvider(itemDetailsComponentProvider, procurementItem)
    }

    /**
     * Needs only the stack and its page provider, so nothing else in this module depends on it or
     * is built for it.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideMoreDetailsNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        moreDetailsPageProvider: MoreDetailsPageProvider<FragmentNavigationPage<Any>>
    ): MoreDetailsNavigator {
        return MoreDetailsNavigatorImpl(navigationStack, moreDetailsPageProvider)
    }

    /**
     * This single scoped instance is shared by the item-not-found action and the ask-for-help
     * navigator, so both push pages from the same provider.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideItemNotFoundPageProvider(
        itemDetailsComponentProvider: ItemDetailsComponentProvider,
        procurementItem: TaskItem
    ): ItemNotFoundPageProvider<FragmentNavigationPage<Any>> {
        return ItemNotFoundFragmentPageProvider(itemDetailsComponentProvider, procurementItem)
    }

    /**
     * Reuses the item details page provider and depends on the update-pricing action.
     * showBulkWeightInstructions is the writable SharedMutable type, while eachQuantityInput is
     * read-only, so only the former can be changed through this delegate.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideItemRequirementsNavigationAction(
        navigationStack: ProcurementWorkflowNavigationStack,
        itemDetailsPageProvider: ItemDetailsPageProvider<FragmentNavigationPage<Any>>,
        updateItemPricingNavigationAction: UpdateItemPricingNavigationAction,
        procurementItem: TaskItem,
        sessionConfigProvider: SessionConfigProvider,
        @Named("showBulkWeightInstructions")
        showBulkWeightInstructions: SharedMutable<Boolean>,
        @Named("eachQuantityInput")
        eachQuantityInput: ReadOnlySharedMutable<Boolean>
    ): ItemRequirementsNavigationAction {
        // Arguments are positional and follow the delegate's constructor order, which here matches
        // the parameter list.
        return ItemRequirementsNavigationActionDelegate(
            navigationStack,
            itemDetailsPageProvider,
            updateItemPricingNavigationAction,
            procurementItem,
            sessionConfigProvider,
            showBulkWeightInstructions,
            eachQuantityInput
        )
    }

    /**
     * storeMapLink is nullable, so this binding still resolves when no map link is bound as null
     * and passes it on unchanged. shortItemForDoNotReplace arrives as a writable SharedMutable,
     * and itemNotFoundReasonEnabled as a read-only one.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideItemNotFoundNavigationAction(
        navigationStack: ProcurementWorkflowNavigationStack,
        itemNotFoundPageProvider: ItemNotFoundPageProvider<FragmentNavigationPage<Any>>,
        productService: ProductService,
        replacementRecommendationInteractor: ReplacementRecommendationInteractable,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        aggregateHolder: TaskAggregateHolder,
        @Named("itemNotFoundReasonEnabled")
        itemNotFoundReasonEnabled: ReadOnlySharedMutable<Boolean>,
        shortItemPresenter: ShortItemPresenter,
        procurementItem: TaskItem,
        storeMapLink: StoreMapLink?,
        pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
        @Named("shortItemForDoNotReplace") shortItemForDoNotReplace: SharedMutable<Boolean>,
        sessionConfigProvider: SessionConfigProvider,
    ): ItemNotFoundNavigationAction {
        // The delegate takes itemNotFoundReasonEnabled before aggregateHolder, the reverse of the
        // parameter order above. The types differ, so a swapped order fails to compile rather than
        // misbehaving.
        return ItemNotFoundNavigationActionDelegate(
            navigationStack,
            itemNotFoundPageProvider,
            productService,
            replacementRecommendationInteractor,
            substitutionPreferenceInteractor,
            itemNotFoundReasonEnabled,
            aggregateHolder,
            shortItemPresenter,
            procurementItem,
            storeMapLink,
            pickItemEventAdditionalProperties,
            shortItemForDoNotReplace,
            sessionConfigProvider
        )
    }

    /**
     * The pricing page is produced for the same item as every other page in this scope.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideUpdateItemPricingPageProvider(
        itemDetailsComponentProvider: ItemDetailsComponentProvider,
        procurementItem: TaskItem
    ): UpdateItemPricingPageProvider<FragmentNavigationPage<Any>> {
        return UpdateItemPricingFragmentPageProvider(itemDetailsComponentProvider, procurementItem)
    }

    /**
     * Built before item requirements, since that action takes this one as a dependency.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideUpdateItemPricingNavigationAction(
        navigationStack: ProcurementWorkflowNavigationStack,
        updateItemPricingPageProvider: UpdateItemPricingPageProvider<FragmentNavigationPage<Any>>
    ): UpdateItemPricingNavigationAction {
        return UpdateItemPricingNavigationActionDelegate(
            navigationStack,
            updateItemPricingPageProvider
        )
    }

    /**
     * Its one scoped instance is the only page provider that the scan-to-bag action receives.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideScanToBagPageProvider(
        itemDetailsComponentProvider: ItemDetailsComponentProvider,
        procurementItem: TaskItem
    ): ScanToBagPageProvider<FragmentNavigationPage<Any>> {
        return ScanToBagFragmentPageProvider(itemDetailsComponentProvider, procurementItem)
    }

    /**
     * Shared by the item details navigator and the add-replacement navigator, so both reach
     * scan-to-bag through the same action instance.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideScanToBagNavigationAction(
        navigationStack: ProcurementWorkflowNavigationStack,
        pageProvider: ScanToBagPageProvider<FragmentNavigationPage<Any>>
    ): ScanToBagNavigationAction {
        return ScanToBagNavigationActionDelegate(navigationStack, pageProvider)
    }

    /**
     * Takes the item-not-found page provider rather than a provider of its own, so its pages come
     * from the same provider that the item-not-found action uses.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideAskForHelpInstructionsNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        itemNotFoundPageProvider: ItemNotFoundPageProvider<FragmentNavigationPage<Any>>
    ): AskForHelpInstructionsNavigator {
        return AskForHelpInstructionsNavigatorImpl(navigationStack, itemNotFoundPageProvider)
    }

    /**
     * Needs only the navigation stack, so any consumer in this scope steps back on the same stack
     * that the other navigators push onto.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideBackNavigator(
        navigationStack: ProcurementWorkflowNavigationStack
    ): BackNavigator {
        return BackNavigatorImpl(navigationStack)
    }

    /**
     * Combines the container scanning navigator with the item requirements action, so undirected
     * scan-to-bag flows can reach both container scanning and the item requirements pages.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideScanToBagUndirectedNavigator(
        scanContainerNavigator: ScanContainerNavigator,
        itemRequirementsNavigationAction: ItemRequirementsNavigationAction
    ): ScanToBagUndirectedNavigator {
        return ScanToBagUndirectedNavigatorImpl(
            scanContainerNavigator,
            itemRequirementsNavigationAction
        )
    }

    /**
     * Unlike the other providers, this one has no internal modifier, so it has public visibility.
     */
    @ProcurementItemScope
    @Provides
    fun provideAddReplacementNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        scanToBagNavigationAction: ScanToBagNavigationAction,
    ): AddReplacementNavigator {
        return AddReplacementNavigatorImpl(navigationStack, scanToBagNavigationAction)
    }

    @ProcurementItemScope
    @Provides
    @IntoSet
    @Named("procurementItemNavigationListener")
    internal fun provideCoachingNavigatorListener(
        @Named("procurementItemCoachingNavigator")
        coachingNavigator: CoachingNavigator
    ): NavigationListener {
        // Wraps the coaching navigator injected under its own qualifier,
        // procurementItemCoachingNavigator, so an unqualified CoachingNavigator binding would not
        // satisfy this parameter.
        return CoachingNavigationListener(coachingNavigator)
    }
}
