/*
 * Dagger bindings for the preselected replacement step of picking. Each binding is cached for the
 * life of one use-case-scoped component. The first provider consumes the navigator built by the
 * last one. All three share the same PreselectedReplacement, and the second and third also share
 * the same RequestedItemCondition, so the screens and the navigator work on one replacement. The
 * first provider also changes the injected item interactor before building its presenter. The
 * module holds no state of its own; every shared value is passed in as a SharedMutable,
 * ReadOnlySharedMutable or ObservableSharedMutable.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider
import com.amazon.primenow.seller.android.core.item.preselected.PreselectedReplacementNavigator
import com.amazon.primenow.seller.android.core.item.preselected.PreselectedReplacementNavigatorImpl
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementPresenter
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.Pair

/**
 * Instances carry no fields, so Dagger may create the module implicitly and the provider methods
 * depend only on their arguments.
 */
@Module
class PreselectedReplacementModule {

    @Provides
    @UseCaseScope
    fun providePreselectedReplacementPresenter(
        aggregateHolder: TaskAggregateHolder,
        itemInteractor: ItemInteractable,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        procurementListInteractor: ProcurementListInteractable,
        sessionConfigProvider: SessionConfigProvider,
        productService: ProductService,
        logRecorder: LogRecorder,
        directMatcher: DirectMatcher,
        navigator: ItemDetailsNavigator,
        @Named("procurementItemCoachingNavigator")
        coachingNavigator: CoachingNavigator,
        pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
        preselectedReplacementNavigator: PreselectedReplacementNavigator,
        preselectedReplacement: PreselectedReplacement,
        shortItemPresenter: ShortItemPresenter,
        @Named("fulfillmentItemExternalId")
        fulfillmentItemExternalId: String?,
        @Named("scanToBagEnabled")
        scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("showBulkWeightInstructions")
        showBulkWeightInstructions: SharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled")
        overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod")
        overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported")
        accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>,

    ): PreselectedReplacementPresenter {
        // This assignment runs before the constructor, so anything the presenter does with the
        // interactor during construction already sees the id. A null id is written through as
        // null. The setter changes the injected instance itself, so any other holder of that same
        // object sees the new value as well.
        itemInteractor.fulfillmentItemExternalId = fulfillmentItemExternalId
        // The first two arguments are positional and must stay in the constructor's order: a new
        // PresenterDelegate for each presenter, then null. The remaining named arguments can
        // appear in any order. Some parameter names differ from the module's names:
        // overrideScannerMethod goes to selectedScanningMethod, and scanToBagEnabled goes to
        // scanToBagEnabledMutable.
        return PreselectedReplacementPresenter(
            PresenterDelegate(),
            null,
            aggregateHolder = aggregateHolder,
            itemInteractor = itemInteractor,
            substitutionPreferenceInteractor = substitutionPreferenceInteractor,
            procurementListInteractor = procurementListInteractor,
            sessionConfigProvider = sessionConfigProvider,
            productService = productService,
            logRecorder = logRecorder,
            directMatcher = directMatcher,
            navigator = navigator,
            coachingNavigator = coachingNavigator,
            pickItemEventAdditionalProperties = pickItemEventAdditionalProperties,
            preselectedReplacementNavigator = preselectedReplacementNavigator,
            preselectedReplacement = preselectedReplacement,
            shortItemPresenter = shortItemPresenter,
            scanToBagEnabledMutable = scanToBagEnabled,
            showBulkWeightInstructions = showBulkWeightInstructions,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            selectedScanningMethod = overrideScannerMethod,
            accessoryScannerSupported = accessoryScannerSupported,
            lastItemWithAction = lastItemWithAction
        )
    }

    /**
     * Builds the presenter for picking the preselected item itself. It uses a smaller set of
     * dependencies than the first provider, and Marketplace is read only for its country.
     */
    @Provides
    @UseCaseScope
    fun providePickPreselectedItemPresenter(
        aggregateHolder: TaskAggregateHolder,
        marketplace: Marketplace,
        itemInteractor: ItemInteractable,
        sessionConfigProvider: SessionConfigProvider,
        requestedItemCondition: RequestedItemCondition,
        preselectedReplacement: PreselectedReplacement,
        addReplacementNavigator: AddReplacementNavigator,
        @Named("scanToBagEnabled")
        scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>,
        replacementRecommendationInteractor: ReplacementRecommendationInteractable
    ): PickPreselectedItemPresenter {

        // Several names change on the way in: preselectedReplacement becomes preselectedItem,
        // itemInteractor becomes interactor, and addReplacementNavigator becomes navigator. Unlike
        // the first provider, this one leaves the interactor's external id as it is.
        return PickPreselectedItemPresenter(
            presenter = PresenterDelegate(),
            aggregateHolder = aggregateHolder,
            country = marketplace.country,
            preselectedItem = preselectedReplacement,
            requestedItemCondition = requestedItemCondition,
            interactor = itemInteractor,
            sessionConfigProvider = sessionConfigProvider,
            navigator = addReplacementNavigator,
            scanToBagEnabled = scanToBagEnabled,
            lastItemWithAction = lastItemWithAction,
            replacementRecommendationInteractor = replacementRecommendationInteractor
        )
    }

    /**
     * Exposes the implementation under the PreselectedReplacementNavigator interface, and the
     * first provider consumes it through that interface. The generic argument
     * ItemNotFoundPageProvider<FragmentNavigationPage<Any>> is part of the binding key, so the
     * binding elsewhere must declare exactly this type.
     */
    @Provides
    @UseCaseScope
    fun providePreselectedReplacementNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        itemNotFoundPageProvider: ItemNotFoundPageProvider<FragmentNavigationPage<Any>>,
        itemDetailsNavigator: ItemDetailsNavigator,
        requestedItemCondition: RequestedItemCondition,
        preselectedReplacement: PreselectedReplacement
    ): PreselectedReplacementNavigator {

        // The navigation stack is passed as stack. The condition and replacement are the scoped
        // instances also given to the presenters, so navigation decisions use the same values the
        // screens show.
        return PreselectedReplacementNavigatorImpl(
            stack = navigationStack,
            itemNotFoundPageProvider = itemNotFoundPageProvider,
            itemDetailsNavigator = itemDetailsNavigator,
            requestedItemCondition = requestedItemCondition,
            preselectedReplacement = preselectedReplacement
        )
    }
}
