/*
 * Dagger module that builds, for one task item, the presenters behind its detail screens, plus the
 * item-level objects those presenters share. Four detail presenters (unpicked, picked, picked
 * replacement, shorted) draw on the same pool: an ItemInteractor built here around the injected
 * TaskItem, an optional StoreMapLink, in-memory Boolean flags, and a coaching navigator backed by
 * an item-level coaching interactor. Every binding is annotated @ProcurementItemScope, so Dagger
 * builds each one at most once per scoped component and hands that one instance to every consumer
 * in the scope. A change made through one presenter, such as a flag write or the external id set
 * on the interactor, is therefore seen by the others.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.coaching.navigation.CoachingPageNavigator
import com.amazon.primenow.seller.android.common.extensions.isValidUrl
import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable
import com.amazon.primenow.seller.android.core.coaching.interactor.TaskItemCoachingInteractor
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.interactors.ItemInteractor
import com.amazon.primenow.seller.android.core.interactors.LocalItemManager
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigator
import com.amazon.primenow.seller.android.core.item.short_.ShortItemNavigatorImpl
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.navigation.BackNavigator
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ItemService
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackPresenter
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsPresenter
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsPresenter
import com.amazon.primenow.seller.android.order.item.short_.ShortItemPresenterDelegate
import com.amazon.primenow.seller.android.pickitems.TaskItemAction

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * A [Module] providing the presenters and item-scoped dependencies for the item details screens.
 */
@Module
class ItemDetailsModule {

    /**
     * Builds the presenter for an item not yet picked. Of the four detail presenters it alone also
     * receives the captured-image flag, the short-item presenter, the do-not-replace flag and the
     * pack-full-quantity shortcut flag. Two values are renamed on the way in: the
     * "overrideScannerMethod" binding becomes selectedScanningMethod and "scanToBagEnabled"
     * becomes scanToBagEnabledMutable. Each presenter gets its own new PresenterDelegate. The
     * ItemInteractable is the scoped instance, so it is the same interactor the injected
     * ShortItemPresenter already holds.
     */
    @ProcurementItemScope
    @Provides
    fun provideUnpickedItemDetailsPresenter(
        aggregateHolder: TaskAggregateHolder,
        itemInteractor: ItemInteractable,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        storeMapLink: StoreMapLink?,
        @Named("capturedImage") capturedImage: SharedMutable<Boolean>,
        sessionConfigProvider: SessionConfigProvider,
        productService: ProductService,
        logRecorder: LogRecorder,
        directMatcher: DirectMatcher,
        navigator: ItemDetailsNavigator,
        @Named("procurementItemCoachingNavigator") coachingNavigator: CoachingNavigator,
        pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
        shortItemPresenter: ShortItemPresenter,
        @Named("shortItemForDoNotReplace") shortItemForDoNotReplace: SharedMutable<Boolean>,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("showBulkWeightInstructions") showBulkWeightInstructions: SharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
        @Named("packFullQuantityShortcutEnabled") packFullQuantityShortcutEnabled: ReadOnlySharedMutable<Boolean>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    ): UnpickedItemDetailsPresenter =
        UnpickedItemDetailsPresenter(
            presenter = PresenterDelegate(),
            storeMapLink = storeMapLink,
            aggregateHolder = aggregateHolder,
            itemInteractor = itemInteractor,
            substitutionPreferenceInteractor = substitutionPreferenceInteractor,
            capturedImage = capturedImage,
            sessionConfigProvider = sessionConfigProvider,
            productService = productService,
            logRecorder = logRecorder,
            directMatcher = directMatcher,
            navigator = navigator,
            coachingNavigator = coachingNavigator,
            pickItemEventAdditionalProperties = pickItemEventAdditionalProperties,
            shortItemPresenter = shortItemPresenter,
            shortItemForDoNotReplace = shortItemForDoNotReplace,
            scanToBagEnabledMutable = scanToBagEnabled,
            showBulkWeightInstructions = showBulkWeightInstructions,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            selectedScanningMethod = overrideScannerMethod,
            accessoryScannerSupported = accessoryScannerSupported,
            packFullQuantityShortcutEnabled = packFullQuantityShortcutEnabled,
            lastItemWithAction = lastItemWithAction
        )

    /**
     * Builds the presenter for an item that has been picked. Apart from the return type, its
     * parameters and constructor arguments match the picked-replacement provider. Like that
     * provider, it writes the fulfillment item external id onto the shared interactor as a side
     * effect of provision.
     */
    @ProcurementItemScope
    @Provides
    fun providePickedItemDetailsPresenter(
        aggregateHolder: TaskAggregateHolder,
        itemInteractor: ItemInteractable,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        storeMapLink: StoreMapLink?,
        sessionConfigProvider: SessionConfigProvider,
        productService: ProductService,
        logRecorder: LogRecorder,
        directMatcher: DirectMatcher,
        navigator: ItemDetailsNavigator,
        @Named("procurementItemCoachingNavigator") coachingNavigator: CoachingNavigator,
        pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
        fulfillmentItemExternalId: String?,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("showBulkWeightInstructions") showBulkWeightInstructions: SharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    ): PickedItemDetailsPresenter {
        // The interactor is shared by every consumer in the item scope, so this write is visible
        // to all of them. Because the binding is scoped, the write happens once, when Dagger first
        // creates this presenter. If this presenter is never requested, the id is never set. A
        // null id is written as null and replaces any value set earlier.
        itemInteractor.fulfillmentItemExternalId = fulfillmentItemExternalId

        // The id is assigned before the presenter is built, so anything the presenter does with
        // the interactor already sees it.
        return PickedItemDetailsPresenter(
            presenter = PresenterDelegate(),
            storeMapLink = storeMapLink,
            aggregateHolder = aggregateHolder,
            itemInteractor = itemInteractor,
            substitutionPreferenceInteractor = substitutionPreferenceInteractor,
            sessionConfigProvider = sessionConfigProvider,
            productService = productService,
            logRecorder = logRecorder,
            directMatcher = directMatcher,
            navigator = navigator,
            coachingNavigator = coachingNavigator,
            pickItemEventAdditionalProperties = pickItemEventAdditionalProperties,
            scanToBagEnabledMutable = scanToBagEnabled,
            showBulkWeightInstructions = showBulkWeightInstructions,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            selectedScanningMethod = overrideScannerMethod,
            accessoryScannerSupported = accessoryScannerSupported,
            lastItemWithAction = lastItemWithAction
        )
    }

    /**
     * Builds the presenter for a picked replacement item, with the same dependency set as the
     * picked-item provider. It also sets the fulfillment item external id on the shared interactor
     * before building the presenter.
     */
    @ProcurementItemScope
    @Provides
    fun providePickedReplacementItemDetailsPresenter(
        aggregateHolder: TaskAggregateHolder,
        itemInteractor: ItemInteractable,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        storeMapLink: StoreMapLink?,
        sessionConfigProvider: SessionConfigProvider,
        productService: ProductService,
        logRecorder: LogRecorder,
        directMatcher: DirectMatcher,
        navigator: ItemDetailsNavigator,
        @Named("procurementItemCoachingNavigator") coachingNavigator: CoachingNavigator,
        pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
        fulfillmentItemExternalId: String?,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("showBulkWeightInstructions") showBulkWeightInstructions: SharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    ): PickedReplacementItemDetailsPresenter {
        // This writes the same field on the same scoped interactor as the picked-item provider.
        // Whichever of the two presenters is created last leaves its value in place, and a null
        // argument clears an earlier value.
        itemInteractor.fulfillmentItemExternalId = fulfillmentItemExternalId

        // The presenter is built only after the interactor carries the external id for this item.
        return PickedReplacementItemDetailsPresenter(
            presenter = PresenterDelegate(),
            storeMapLink = storeMapLink,
            aggregateHolder = aggregateHolder,
            itemInteractor = itemInteractor,
            substitutionPreferenceInteractor = substitutionPreferenceInteractor,
            sessionConfigProvider = sessionConfigProvider,
            productService = productService,
            logRecorder = logRecorder,
            directMatcher = directMatcher,
            navigator = navigator,
            coachingNavigator = coachingNavigator,
            pickItemEventAdditionalProperties = pickItemEventAdditionalProperties,
            scanToBagEnabledMutable = scanToBagEnabled,
            showBulkWeightInstructions = showBulkWeightInstructions,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            selectedScanningMethod = overrideScannerMethod,
            accessoryScannerSupported = accessoryScannerSupported,
            lastItemWithAction = lastItemWithAction
        )
    }

    /**
     * Builds the presenter for an item that was shorted. Unlike the picked variants, it leaves
     * fulfillmentItemExternalId untouched. The shared interactor keeps whatever value it already
     * had, whether from its initial state or from a picked or picked-replacement provider run
     * earlier in the same scope. It gets neither the short-item presenter nor the captured-image
     * flag.
     */
    @ProcurementItemScope
    @Provides
    fun provideShortedItemDetailsPresenter(
        aggregateHolder: TaskAggregateHolder,
        itemInteractor: ItemInteractable,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        storeMapLink: StoreMapLink?,
        sessionConfigProvider: SessionConfigProvider,
        productService: ProductService,
        logRecorder: LogRecorder,
        directMatcher: DirectMatcher,
        navigator: ItemDetailsNavigator,
        @Named("procurementItemCoachingNavigator") coachingNavigator: CoachingNavigator,
        pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("showBulkWeightInstructions") showBulkWeightInstructions: SharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    ): ShortedItemDetailsPresenter =
        ShortedItemDetailsPresenter(
            presenter = PresenterDelegate(),
            storeMapLink = storeMapLink,
            aggregateHolder = aggregateHolder,
            itemInteractor = itemInteractor,
            substitutionPreferenceInteractor = substitutionPreferenceInteractor,
            sessionConfigProvider = sessionConfigProvider,
            productService = productService,
            logRecorder = logRecorder,
            directMatcher = directMatcher,
            navigator = navigator,
            coachingNavigator = coachingNavigator,
            pickItemEventAdditionalProperties = pickItemEventAdditionalProperties,
            scanToBagEnabledMutable = scanToBagEnabled,
            showBulkWeightInstructions = showBulkWeightInstructions,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            selectedScanningMethod = overrideScannerMethod,
            accessoryScannerSupported = accessoryScannerSupported,
            lastItemWithAction = lastItemWithAction
        )

    /**
     * Creates the item's single interactor, which every presenter and the short-item delegate in
     * this scope share. The arguments are positional and follow ItemInteractor's constructor
     * order, which differs from this method's parameter order: itemManager is passed before
     * service. The prepackaged data map is handed over as the same mutable object. It is keyed
     * first by procurement list identity and then by a string, mapping to lists of
     * VariableWeightData. The procurementItem given here fixes which task item the interactor
     * works on.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideItemInteractable(
        @Named("aggregateProcurementListId") aggregateProcurementListId: ProcurementListIdentity,
        service: ItemService,
        itemManager: LocalItemManager,
        prepackagedItemDataMap: MutableMap<ProcurementListIdentity, MutableMap<String, List<VariableWeightData>>>,
        scanCodeMatcher: ScanCodeMatcher,
        pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
        aggregateHolder: TaskAggregateHolder,
        procurementItem: TaskItem,
        @Named("calibratedWeightAtPickEnabled") calibratedWeightAtPickEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("showBulkWeightInstructions") showBulkWeightInstructions: SharedMutable<Boolean>
    ): ItemInteractable = ItemInteractor(
        aggregateProcurementListId,
        itemManager,
        service,
        prepackagedItemDataMap,
        scanCodeMatcher,
        pickItemEventAdditionalProperties,
        aggregateHolder,
        procurementItem,
        calibratedWeightAtPickEnabled,
        showBulkWeightInstructions
    )

    /**
     * A fresh in-memory flag, false at the start of each item scope. In this module only the
     * unpicked presenter receives it, so it resets whenever a new item scope is created.
     */
    @ProcurementItemScope
    @Provides
    @Named("capturedImage")
    internal fun provideCapturedImage(): SharedMutable<Boolean> = SharedMutableMemory(false)

    /**
     * Builds the short-item logic used by the unpicked presenter. It passes the value of
     * aggregateHolder.aggregate read at provision time, not the holder itself. A different
     * aggregate placed in the holder later does not reach this delegate. Navigation goes through a
     * ShortItemNavigatorImpl wrapped around the workflow navigation stack, and the delegate
     * receives the same lastItemWithAction store as the detail presenters.
     */
    @ProcurementItemScope
    @Provides
    fun provideShortItemPresenter(
        itemInteractor: ItemInteractable,
        aggregateHolder: TaskAggregateHolder,
        navigationStack: ProcurementWorkflowNavigationStack,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    ): ShortItemPresenter = ShortItemPresenterDelegate(
        presenter = PresenterDelegate(),
        itemInteractor = itemInteractor,
        aggregate = aggregateHolder.aggregate,
        navigator = ShortItemNavigatorImpl(navigationStack),
        lastItemWithAction = lastItemWithAction
    )

    /**
     * Produces the optional store map link shared by the detail and feedback presenters. It
     * returns null when the item has no item data or no store map path. Otherwise the marketplace
     * backend's network resource domain and the item's path are joined as plain strings, with no
     * separator added. For example, a domain D with a path starting with "/" gives D followed
     * directly by that path. A path with no leading slash is joined to the domain as is.
     */
    @ProcurementItemScope
    @Provides
    fun provideStoreMapLink(procurementItem: TaskItem, marketplace: Marketplace): StoreMapLink? {
        // Either a null itemData or a null storeMapLink makes this value null, and the null
        // carries through the safe calls below.
        val maybeStoreMapLinkEndpoint = procurementItem.itemData?.storeMapLink
        // The item only carries the path; the marketplace backend supplies the domain.
        val storeMapLink = maybeStoreMapLinkEndpoint?.let { endpoint ->
            marketplace.backend.networkResourceDomain + endpoint
        }
        // A link that fails isValidUrl is still returned, with isValid set to false. Consumers
        // must check isValid rather than treat a non-null link as usable.
        return storeMapLink?.let { StoreMapLink(url = it, isValid = it.isValidUrl()) }
    }

    /**
     * In-memory flag, false at the start of each item scope. Within this module only the unpicked
     * presenter receives it, where it is passed as shortItemForDoNotReplace.
     */
    @ProcurementItemScope
    @Provides
    @Named("shortItemForDoNotReplace")
    internal fun provideShortItemForDoNotReplace(): SharedMutable<Boolean> = SharedMutableMemory(false)

    /**
     * Builds the more-details presenter from the aggregate holder, the session config, the item
     * and a nullable preselected replacement. The arguments are positional and must stay in
     * MoreDetailsPresenter's constructor order. It does not use the shared interactor.
     */
    @ProcurementItemScope
    @Provides
    fun provideMoreDetailsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        procurementItem: TaskItem,
        @Named("preselectedReplacement") preselectedReplacement: PreselectedReplacement?,
        moreDetailsNavigator: MoreDetailsNavigator
    ): MoreDetailsPresenter =
        MoreDetailsPresenter(
            aggregateHolder,
            sessionConfigProvider,
            procurementItem,
            preselectedReplacement,
            moreDetailsNavigator
        )

    /**
     * Builds the item feedback presenter. It receives the same scoped, possibly null StoreMapLink
     * that the detail presenters get, so it sees the same URL and validity. It returns through a
     * BackNavigator instead of the item details navigator.
     */
    @ProcurementItemScope
    @Provides
    fun provideItemFeedbackPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        procurementItem: TaskItem,
        storeMapLink: StoreMapLink?,
        itemFeedbackService: ItemFeedbackService,
        navigator: BackNavigator
    ): ItemFeedbackPresenter =
        ItemFeedbackPresenter(
            presenter = PresenterDelegate(),
            aggregateHolder = aggregateHolder,
            sessionConfigProvider = sessionConfigProvider,
            procurementItem = procurementItem,
            storeMapLink = storeMapLink,
            itemFeedbackService = itemFeedbackService,
            navigator = navigator
        )

    /**
     * Builds the scan-ids presenter for the item. It also receives the nullable
     * "preselectedReplacement" binding, so it shares that replacement value with the more-details
     * presenter.
     */
    @ProcurementItemScope
    @Provides
    fun provideScanIdsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        procurementItem: TaskItem,
        @Named("preselectedReplacement") preselectedReplacement: PreselectedReplacement?
    ): ScanIdsPresenter =
        ScanIdsPresenter(
            aggregateHolder = aggregateHolder,
            sessionConfigProvider = sessionConfigProvider,
            procurementItem = procurementItem,
            preselectedReplacement = preselectedReplacement
        )

    /**
     * Adapts the aggregate-level coaching interactor to this one task item. The result is bound as
     * CoachingInteractable.TaskItem, and the coaching navigator below consumes it. The clock and
     * session config passed here are the same injected instances used elsewhere in the scope.
     */
    @ProcurementItemScope
    @Provides
    internal fun provideItemGuidanceResponseInteractor(
        interactor: CoachingInteractable.TaskAggregate,
        service: CoachingService,
        procurementItem: TaskItem,
        coolinerResourceManager: CoolinerResourceManager,
        clock: Clock,
        sessionConfigProvider: SessionConfigProvider
    ): CoachingInteractable.TaskItem = TaskItemCoachingInteractor(
        interactor = interactor,
        service = service,
        taskItem = procurementItem,
        coolinerResources = coolinerResourceManager,
        clock = clock,
        sessionConfigProvider = sessionConfigProvider
    )

    /**
     * Builds the coaching navigator that all four detail presenters receive under this name. It
     * combines the workflow navigation stack, a page provider for fragment pages, the item-level
     * coaching interactor from the provider above, the clock and the "overrideCoachingEnabled"
     * flag. Because the binding is scoped, one navigator instance serves every presenter for the
     * item.
     */
    @ProcurementItemScope
    @Provides
    @Named("procurementItemCoachingNavigator")
    internal fun provideProcurementItemCoachingNavigator(
        stack: ProcurementWorkflowNavigationStack,
        pageProvider: CoachingPageProvider<FragmentNavigationPage<Any>>,
        interactor: CoachingInteractable.TaskItem,
        clock: Clock,
        @Named("overrideCoachingEnabled") overrideCoachingEnabled: SharedMutable<Boolean>
    ): CoachingNavigator = CoachingPageNavigator(
        stack = stack,
        pageProvider = pageProvider,
        coachingInteractor = interactor,
        clock = clock,
        overrideCoachingEnabled = overrideCoachingEnabled
    )
}
