/*
 * Dagger module that builds the pick-items screen's presenters, its abandoned-task navigator,
 * shared state holders and the barcode matcher chain. Every provider except
 * providePickItemsPresenter is annotated with ProcurementListScope, so within one such scope
 * Dagger hands out a single instance of each. The remainingItems and lastItemWithAction holders
 * are therefore the same objects for every presenter that injects them. All presenters read the
 * same TaskAggregateHolder and SessionConfigProvider, yet each one gets its own new
 * PresenterDelegate. The scan code matcher is assembled once per scope from session configuration
 * and the aggregate's currency code.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator
import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigatorImpl
import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.barcode.parsers.BarcodeMatcher
import com.amazon.primenow.seller.android.core.barcode.parsers.MerchantBarcodeFormatMatcher
import com.amazon.primenow.seller.android.core.barcode.parsers.Type2Matcher
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LogMessageEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantBarcodeFormat
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutableMemory
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskPresenter
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListPresenter
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotPresenter
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Suppress("TooManyFunctions")
@Module
class PickItemsModule {

    /**
     * Unscoped, so each injection site gets a new PickItemsPresenter with its own
     * PresenterDelegate. The remainingItems it receives is still the scoped holder from
     * provideRemainingItems, which it shares with the host presenter.
     */
    @Provides
    internal fun providePickItemsPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        @Named("overrideUnassignedState")
        overrideUnassignedState: SharedMutable<Boolean>,
        imageFetcher: ImageFetcher,
        shopperAvailability: SharedMutable<ShopperAvailability>,
        navigator: PickItemsNavigator,
        @Named("scanToBagEnabled")
        scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("temperatureComplianceEnabled")
        temperatureComplianceEnabled: ReadOnlySharedMutable<Boolean>,
        remainingItems: ObservableSharedMutable<List<TaskItem>>
    ) = PickItemsPresenter(
        PresenterDelegate(),
        aggregateHolder,
        sessionConfigProvider,
        overrideUnassignedState,
        imageFetcher,
        shopperAvailability,
        navigator,
        scanToBagEnabled,
        temperatureComplianceEnabled,
        remainingItems
    )

    /**
     * One abandoned-task presenter per procurement-list scope. It navigates through the scoped
     * AbandonedTaskNavigator built by provideAbandonedTaskNavigator.
     */
    @ProcurementListScope
    @Provides
    internal fun provideAbandonedTaskPresenter(
        sessionConfigProvider: SessionConfigProvider,
        aggregateHolder: TaskAggregateHolder,
        navigator: AbandonedTaskNavigator
    ): AbandonedTaskPresenter = AbandonedTaskPresenter(
        PresenterDelegate(),
        sessionConfigProvider,
        aggregateHolder,
        navigator
    )

    /**
     * Uses the same scoped AbandonedTaskNavigator instance as the abandoned-task presenter, and
     * also reads the named bagTemperatureSelectionEnabled flag.
     */
    @ProcurementListScope
    @Provides
    internal fun provideContainerListPresenter(
        sessionConfigProvider: SessionConfigProvider,
        aggregateHolder: TaskAggregateHolder,
        navigator: AbandonedTaskNavigator,
        @Named("bagTemperatureSelectionEnabled")
        bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>
    ): ContainerListPresenter = ContainerListPresenter(
        PresenterDelegate(),
        sessionConfigProvider,
        aggregateHolder,
        navigator,
        bagTemperatureSelectionEnabled
    )

    /**
     * The inferred return type DirectedBagSlotPresenter is the type Dagger binds. It needs only
     * the aggregate and the session config.
     */
    @ProcurementListScope
    @Provides
    internal fun provideDirectedBagSlotPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider
    ) = DirectedBagSlotPresenter(
        PresenterDelegate(),
        aggregateHolder,
        sessionConfigProvider
    )

    /**
     * Binds the AbandonedTaskNavigator interface to AbandonedTaskNavigatorImpl, built from the
     * workflow navigation stack and the procurement-list page provider.
     */
    @ProcurementListScope
    @Provides
    internal fun provideAbandonedTaskNavigator(
        stack: ProcurementWorkflowNavigationStack,
        procurementListPageProvider: ProcurementListFragmentPageProvider
    ): AbandonedTaskNavigator = AbandonedTaskNavigatorImpl(
        stack,
        procurementListPageProvider
    )

    /**
     * Holds the most recent task item paired with the action taken on it. It starts as null until
     * something writes to it, and the single scoped instance is passed to the host presenter.
     */
    @ProcurementListScope
    @Provides
    internal fun provideLastItemWithAction(): ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?> =
        SharedMutableMemory(null)

    /**
     * Seeded with the aggregate's task items when the scope first needs this holder. The provider
     * runs once per scope, so the holder does not follow later changes to the aggregate; updates
     * must be written to the holder itself.
     */
    @ProcurementListScope
    @Provides
    internal fun provideRemainingItems(
        aggregateHolder: TaskAggregateHolder
    ): ObservableSharedMutable<List<TaskItem>> =
        SharedMutableMemory(aggregateHolder.aggregate.taskItems)

    /**
     * Arguments are passed by position, so their order follows the PickItemsHostPresenter
     * constructor rather than this parameter list. For example, shopperAvailabilityInteractor
     * comes before automaticTaskAssignmentInteractor, and coachingNavigator comes before
     * scanCodeMatcher. Where neighbours share a type, such as the adjacent SharedMutable<Boolean>
     * flags, a reordering mistake would still compile.
     */
    @Suppress("LongParameterList")
    @ProcurementListScope
    @Provides
    internal fun providePickItemsHostPresenter(
        aggregateHolder: TaskAggregateHolder,
        automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
        manualTaskAssignmentInteractor: ManualTaskAssignmentInteractable,
        shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
        substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
        containerInteractor: ContainerInteractable,
        pushNotificationCenter: PushNotificationCenter,
        sessionConfigProvider: SessionConfigProvider,
        coachingDataProvider: CoachingDataProvider,
        productService: ProductService,
        @Named("overrideUnassignedState")
        overrideUnassignedState: SharedMutable<Boolean>,
        shopperAvailability: SharedMutable<ShopperAvailability>,
        navigator: PickItemsNavigator,
        scanCodeMatcher: ScanCodeMatcher,
        directMatcher: DirectMatcher,
        @Suppress("DEPRECATION")
        @Named("coachingNavigator")
        coachingNavigator: CoachingNavigator,
        @Named("scanToBagEnabled")
        scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled")
        overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("showBulkWeightInstructions")
        showBulkWeightInstructions: SharedMutable<Boolean>,
        @Named("overrideScannerMethod")
        overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported")
        accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
        @Named("currentlyPairedAccessory")
        currentlyPairedAccessory: SharedMutable<AccessoryDeviceType>,
        lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>,
        remainingItems: ObservableSharedMutable<List<TaskItem>>
    ) = PickItemsHostPresenter(
        PresenterDelegate(),
        aggregateHolder,
        shopperAvailabilityInteractor,
        automaticTaskAssignmentInteractor,
        manualTaskAssignmentInteractor,
        substitutionPreferenceInteractor,
        containerInteractor,
        pushNotificationCenter,
        sessionConfigProvider,
        coachingDataProvider,
        productService,
        overrideUnassignedState,
        shopperAvailability,
        navigator,
        coachingNavigator,
        scanCodeMatcher,
        directMatcher,
        scanToBagEnabled,
        overrideDebugScannerEnabled,
        showBulkWeightInstructions,
        overrideScannerMethod,
        accessoryScannerSupported,
        currentlyPairedAccessory,
        lastItemWithAction,
        remainingItems
    )

    /**
     * Builds one ScanCodeMatcher from an ordered list of BarcodeMatcher instances. A DirectMatcher
     * comes first, then a merchant-format matcher only when the session enables custom formats and
     * its JSON parses, and a Type2Matcher comes last.
     */
    @ProcurementListScope
    @Provides
    internal fun provideScanCodeMatcher(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        jsonHandler: JsonHandler
    ): ScanCodeMatcher {
        // Read once here and passed to the Type2Matcher when it is built.
        val currencyCode = aggregateHolder.aggregate.currencyCode
        // This DirectMatcher is a different instance from the one bound by provideDirectMatcher.
        val matcherList = mutableListOf<BarcodeMatcher>(DirectMatcher())

        // When this flag is false, the merchantCustomBarcodeFormat string is never parsed and the
        // list ends up with only the direct and type 2 matchers.
        if (sessionConfigProvider.sessionConfig.supportMerchantCustomBarcodeFormat) {
            // Any exception from parsing or from the matcher constructor is caught here. Malformed
            // configuration drops only this matcher, and the method still returns a
            // ScanCodeMatcher with the other two entries.
            try {
                matcherList.add(
                    MerchantBarcodeFormatMatcher(
                        jsonHandler.fromJson(
                            sessionConfigProvider.sessionConfig.merchantCustomBarcodeFormat,
                            MerchantBarcodeFormat::class.java
                        )
                    )
                )
            } catch (ex: Exception) {
                // The error log includes the raw configuration string so the bad value is visible.
                // Building continues without merchant-format matching.
                Logger.log(
                    LogMessageEvent(
                        "Could not construct merchant custom barcode format from merchant configuration: " +
                                sessionConfigProvider.sessionConfig.merchantCustomBarcodeFormat,
                        LogLevel.ERROR
                    )
                )
            }
        }

        // Added after the optional merchant matcher, so the order is direct, merchant (if
        // present), then type 2. That gives three entries when the custom format parses and two
        // otherwise.
        matcherList.add(
            Type2Matcher(currencyCode)
        )

        return ScanCodeMatcher(matcherList)
    }

    /**
     * Separate scoped DirectMatcher that is injected into the host presenter alongside the
     * composite ScanCodeMatcher.
     */
    @ProcurementListScope
    @Provides
    internal fun provideDirectMatcher() = DirectMatcher()

    /**
     * Built from the same scoped aggregate and session config as the other presenters, with its
     * own PresenterDelegate.
     */
    @ProcurementListScope
    @Provides
    internal fun provideStagingInformationPresenter(
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider
    ) = StagingInformationPresenter(
        PresenterDelegate(),
        aggregateHolder,
        sessionConfigProvider
    )
}
