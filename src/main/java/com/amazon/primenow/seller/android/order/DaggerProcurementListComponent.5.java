package com.amazon.primenow.seller.android.order;

import androidx.fragment.app.FragmentActivity;
import com.amazon.primenow.seller.android.celebration.CelebrationModule;
import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator;
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.core.container.ContainerService;
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule_ProvideContainerService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.InterruptModule;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideRepickPickupMutableBagsDisabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideContainerListPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideDirectMatcher$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideLastItemWithAction$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideRemainingItems$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskPresenter;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListPresenter;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the implementation of the procurement list component. All of its providers are built once,
 * in initialize, so every binding wrapped in DoubleCheck lives exactly as long as one component
 * instance.
 */
public final class DaggerProcurementListComponent {

  /**
   * Each field is a Provider rather than an object, so nothing is created until first requested.
   * Bindings wrapped in DoubleCheck yield one shared instance per component. Bindings read from
   * StoreComponent go through small wrapper classes with no caching added at this level.
   */
  private static final class ProcurementListComponentImpl implements ProcurementListComponent {
    /**
     * Wraps the exact activity passed in at creation. Every binding that reads it (navigation
     * stack, contract, page providers, fragment activity) is therefore tied to that one activity
     * instance.
     */
    private Provider<ProcurementListActivity> activityProvider;
    /**
     * The list identity supplied at creation. It feeds both the task aggregate holder and the
     * container interactor, so both work on the same list.
     */
    private Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;
    /**
     * Read from StoreComponent and consumed only by the next-navigation action below.
     */
    private Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> exposeAccessoryScannerSupportedProvider;
    private Provider<AutomaticTaskAssignmentInteractable> exposeAutomaticTaskAssignmentInteractorProvider;
    private Provider<Clock> exposeClockProvider;
    private Provider<CoachingDataProvider> exposeCoachingDataProvider;
    private Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> exposeCoachingPageProvider;
    private Provider<CoachingService> exposeCoachingServiceProvider;
    private Provider<CoolinerResourceManager> exposeCoolinerResourceManagerProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> exposeCountBagsEnabledProvider;
    private Provider<SharedMutable<AccessoryDeviceType>> exposeCurrentlyPairedAccessoryProvider;
    private Provider<JsonHandler> exposeJsonHandlerProvider;
    private Provider<LocalContainerProvider> exposeLocalContainerProvider;
    private Provider<ManualTaskAssignmentInteractable> exposeManualTaskAssignmentInteractorProvider;
    private Provider<NetworkClient> exposeNetworkClientProvider;
    /**
     * Unlike most flags here, this and the two fields after it are typed SharedMutable rather than
     * ReadOnlySharedMutable. Consumers receive that wider interface, so keep the type when
     * rewiring.
     */
    private Provider<SharedMutable<Boolean>> exposeOverrideCoachingEnabledProvider;
    private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;
    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;
    private Provider<ProductService> exposeProductServiceProvider;
    private Provider<PushNotificationCenter> exposePushNotificationCenterProvider;
    private Provider<ReadOnlySharedMutable<ScanToBagMode>> exposeScanToBagModeProvider;
    private Provider<SessionConfigProvider> exposeSessionConfigProvider;
    private Provider<ShopperAvailabilityInteractable> exposeShopperAvailabilityInteractorProvider;
    private Provider<SharedMutable<ShopperAvailability>> exposeShopperAvailabilityProvider;
    private Provider<ReadOnlySharedMutable<Shopper>> exposeShopperProvider;
    private Provider<SharedMutable<Boolean>> exposeShowBulkWeightInstructionsProvider;
    private Provider<TaskAggregateProvider> exposeTaskAggregateProvider;
    private Provider<TaskAggregateStore> exposeTaskAggregateStoreProvider;
    private Provider<AbandonedTaskNavigator> provideAbandonedTaskNavigator$app_releaseProvider;
    private Provider<AbandonedTaskPresenter> provideAbandonedTaskPresenter$app_releaseProvider;
    private Provider<BackNavigationAction> provideBackNavigationAction$app_releaseProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> provideBagLabelingDisabled$app_releaseProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> provideBagTemperatureSelectionEnabled$app_releaseProvider;
    private Provider<CoachingNavigator> provideCoachingNavigator$app_releaseProvider;
    private Provider<ContainerInteractable> provideContainerInteractor$app_releaseProvider;
    private Provider<ContainerListPresenter> provideContainerListPresenter$app_releaseProvider;
    private Provider<ContainerService> provideContainerService$app_releaseProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> provideDigitalInvoiceEnabled$app_releaseProvider;
    private Provider<DirectMatcher> provideDirectMatcher$app_releaseProvider;
    private Provider<DirectedBagSlotNavigationAction> provideDirectedBagSlotNavigationAction$app_releaseProvider;
    private Provider<DirectedBagSlotPageProvider<FragmentNavigationPage<Object>>> provideDirectedBagSlotPageProvider$app_releaseProvider;
    private Provider<FinishPauseOrderNavigator> provideFinishPauseOrderNavigator$app_releaseProvider;
    private Provider<FinishPauseOrderPresenter> provideFinishPauseOrderPresenter$app_releaseProvider;
    private Provider<FragmentActivity> provideFragmentActivity$app_releaseProvider;
    private Provider<ProcurementWorkflowNavigationStack> provideFragmentWorkflowNavigationStack$app_releaseProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> provideHasAddedContainers$app_releaseProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> provideHasCaptureInvoiceEnabled$app_releaseProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> provideHasExpectedContainers$app_releaseProvider;
    private Provider<ReadOnlySharedMutable<Boolean>> provideHasInvoiceQRCodeGeneration$app_releaseProvider;

    // Wires up every provider of the component, in dependency order.
    private void initialize(ProcurementListModule procurementListModule,
        ReplacementRecommendationModule replacementRecommendationModule,
        SubstitutionPreferenceModule substitutionPreferenceModule,
        ProcurementListNavigationModule procurementListNavigationModule,
        StagingNavigationModule stagingNavigationModule, ContainerServiceModule containerServiceModule,
        PickItemsModule pickItemsModule, InterruptModule interruptModule,
        CelebrationModule celebrationModule, StoreComponent storeComponent,
        ProcurementListIdentity aggregateProcurementListId, ProcurementListActivity activity) {
      // InstanceFactory.create rejects a null instance, so a missing identity fails here at
      // construction rather than at first use. This must come before the holder below, which
      // captures this provider.
      aggregateProcurementListIdProvider = InstanceFactory.create(aggregateProcurementListId);
      // The store wrappers are plain providers, not DoubleCheck. Each get() asks StoreComponent
      // again, and any caching is StoreComponent's own.
      exposeTaskAggregateProvider = new ExposeTaskAggregateProviderProvider(storeComponent);
      // The task aggregate holder is scoped, giving one holder per component. Most presenters,
      // flags and navigation actions below take it. If it were unscoped, each consumer would get
      // its own holder, and flags derived from it could disagree with the presenters. It must be
      // assigned before any factory that takes it, because create captures the field's current
      // value and a still-null field would be captured as null.
      provideTaskAggregateHolder$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideTaskAggregateHolder$app_releaseFactory.create(procurementListModule,
          aggregateProcurementListIdProvider, exposeTaskAggregateProvider));
      exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponent);
      exposePushNotificationCenterProvider = new ExposePushNotificationCenterProvider(storeComponent);
      exposeShopperAvailabilityInteractorProvider = new ExposeShopperAvailabilityInteractorProvider(storeComponent);
      exposeShopperProvider = new ExposeShopperProvider(storeComponent);
      // Assigned before the navigation stack, contract, item details and home action, all of which
      // capture it.
      activityProvider = InstanceFactory.create(activity);
      // Scoped, so the stack below is built from a single pages instance.
      provideNavigationStackPages$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory.create(procurementListNavigationModule));
      // The one shared navigation stack. The back action, every navigator and the interrupt
      // navigators all take this instance, so a page pushed by one can be popped by another. If it
      // were unscoped, each would hold its own separate stack.
      provideFragmentWorkflowNavigationStack$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory.create(procurementListNavigationModule,
          activityProvider, provideNavigationStackPages$app_releaseProvider));
      // The list and staging page providers, and later the directed bag slot page provider, all
      // reuse this contract instance.
      provideProcurementListContract$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideProcurementListContract$app_releaseFactory.create(procurementListModule,
          activityProvider));
      provideItemDetailsComponentProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideItemDetailsComponentProvider$app_releaseFactory.create(procurementListModule,
          activityProvider));
      // Depends on the contract and the item details provider, so it must follow both.
      provideProcurementListPageProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory.create(procurementListNavigationModule,
          provideProcurementListContract$app_releaseProvider, provideItemDetailsComponentProvider$app_releaseProvider));
      provideHomeNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          activityProvider));
      // Captures the shared navigation stack, so it must follow its assignment.
      provideBackNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider));
      // Combines stack, pages, home and back. All four are assigned above, and reordering any of
      // them after this line would pass null into the factory.
      provideProcurementListNavigator$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider, provideBackNavigationAction$app_releaseProvider));
      // Assigned right before its first use. The coaching interactor and the pick items host
      // presenter later reuse this same wrapper.
      exposeCoachingDataProvider = new ExposeCoachingDataProviderProvider(storeComponent);
      // Needs the procurement list navigator, so it must follow it.
      provideProcurementListPresenter$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideProcurementListPresenter$app_releaseFactory.create(procurementListModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider,
          exposePushNotificationCenterProvider, exposeShopperAvailabilityInteractorProvider,
          exposeShopperProvider, provideProcurementListNavigator$app_releaseProvider, exposeCoachingDataProvider));
      provideSlamContainersComponentProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideSlamContainersComponentProvider$app_releaseFactory.create(procurementListModule,
          activityProvider));
      // Uses the same contract as the list page provider, plus its own container component
      // provider from the line above.
      provideStagingPageProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory.create(procurementListNavigationModule,
          provideProcurementListContract$app_releaseProvider, provideSlamContainersComponentProvider$app_releaseProvider));
      // Scoped, so the container list presenter and the abandoned task presenter share this one
      // navigator.
      provideAbandonedTaskNavigator$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory.create(pickItemsModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider));
      exposeScanToBagModeProvider = new ExposeScanToBagModeProvider(storeComponent);
      // Combines the holder with the store's scan-to-bag mode. The bag temperature flag, the
      // expected-containers flag, staging navigation, the host presenter and both scan presenters
      // read this one instance, so it is created before all of them.
      provideScanToBagEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeScanToBagModeProvider));
      provideTemperatureComplianceEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      // Depends on the scan-to-bag and temperature compliance flags, both assigned just above.
      provideBagTemperatureSelectionEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, provideScanToBagEnabled$app_releaseProvider,
          provideTemperatureComplianceEnabled$app_releaseProvider));
      provideContainerListPresenter$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideContainerListPresenter$app_releaseFactory.create(pickItemsModule,
          exposeSessionConfigProvider, provideTaskAggregateHolder$app_releaseProvider,
          provideAbandonedTaskNavigator$app_releaseProvider, provideBagTemperatureSelectionEnabled$app_releaseProvider));
      provideAbandonedTaskPresenter$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory.create(pickItemsModule,
          exposeSessionConfigProvider, provideTaskAggregateHolder$app_releaseProvider,
          provideAbandonedTaskNavigator$app_releaseProvider));
      exposeAutomaticTaskAssignmentInteractorProvider = new ExposeAutomaticTaskAssignmentInteractorProvider(storeComponent);
      exposeManualTaskAssignmentInteractorProvider = new ExposeManualTaskAssignmentInteractorProvider(storeComponent);
      exposeNetworkClientProvider = new ExposeNetworkClientProvider(storeComponent);
      // Built from the network client. The interactor on the next line wraps it, so the service
      // must come first.
      provideSubstitutionPreferenceService$app_releaseProvider = DoubleCheck.provider(SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory.create(substitutionPreferenceModule,
          exposeNetworkClientProvider));
      provideSubstitutionPreferenceInteractor$app_releaseProvider = DoubleCheck.provider(SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory.create(substitutionPreferenceModule,
          provideSubstitutionPreferenceService$app_releaseProvider, exposeSessionConfigProvider));
      provideContainerService$app_releaseProvider = DoubleCheck.provider(ContainerServiceModule_ProvideContainerService$app_releaseFactory.create(containerServiceModule,
          exposeNetworkClientProvider));
      exposeTaskAggregateStoreProvider = new ExposeTaskAggregateStoreProvider(storeComponent);
      exposeLocalContainerProvider = new ExposeLocalContainerProviderProvider(storeComponent);
      // Takes the same list identity as the holder. The pick items host presenter and the
      // scan-to-pause and scan-to-resume presenters all share this scoped interactor.
      provideContainerInteractor$app_releaseProvider = DoubleCheck.provider(ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory.create(containerServiceModule,
          provideContainerService$app_releaseProvider, exposeTaskAggregateStoreProvider,
          aggregateProcurementListIdProvider, exposeLocalContainerProvider));
      exposeProductServiceProvider = new ExposeProductServiceProvider(storeComponent);
      // Takes no inputs besides the module. It is scoped, so one instance is shared with the pick
      // items host presenter.
      provideOverrideUnassignedState$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideOverrideUnassignedState$app_releaseFactory.create(procurementListModule));
      exposeShopperAvailabilityProvider = new ExposeShopperAvailabilityProvider(storeComponent);
      exposeCountBagsEnabledProvider = new ExposeCountBagsEnabledProvider(storeComponent);
      // The flags from here to the label printing flag are all inputs to the staging navigation
      // action, so they must be assigned before it. Each one is created once per component on
      // first request.
      provideRepickDeliveryMutableBagsDisabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider));
      provideRepickPickupMutableBagsDisabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideRepickPickupMutableBagsDisabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider));
      provideHasExpectedContainers$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, provideScanToBagEnabled$app_releaseProvider));
      provideHasAddedContainers$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      // Read by both the staging navigation action and the next-navigation action, so both see the
      // same instance.
      provideIsFullyShorted$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsStagingEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideZoneIdEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideHasInvoiceQRCodeGeneration$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideDigitalInvoiceEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideVerifyBagScreenEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideBagLabelingDisabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider));
      provideLabelPrintingInstructionsEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      // Takes seventeen inputs, all assigned above. Most share the type
      // Provider<ReadOnlySharedMutable<Boolean>>. Swapping two of them in this argument list would
      // still compile but would feed one flag into the wrong parameter, so keep the order matching
      // the module method.
      provideStagingNavigationAction$app_releaseProvider = DoubleCheck.provider(StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory.create(stagingNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideStagingPageProvider$app_releaseProvider, exposeCountBagsEnabledProvider,
          provideRepickDeliveryMutableBagsDisabled$app_releaseProvider,
          provideRepickPickupMutableBagsDisabled$app_releaseProvider,
          provideHasExpectedContainers$app_releaseProvider, provideHasAddedContainers$app_releaseProvider,
          provideIsFullyShorted$app_releaseProvider, provideScanToBagEnabled$app_releaseProvider,
          provideIsStagingEnabled$app_releaseProvider, provideZoneIdEnabled$app_releaseProvider,
          provideHasInvoiceQRCodeGeneration$app_releaseProvider,
          provideDigitalInvoiceEnabled$app_releaseProvider, provideVerifyBagScreenEnabled$app_releaseProvider,
          provideBagLabelingDisabled$app_releaseProvider, provideLabelPrintingInstructionsEnabled$app_releaseProvider));
      // The flags from here to the unconfirmed-replacements flag exist for the next-navigation
      // action, and each must be assigned before it.
      provideIsSalvaging$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsRepickPickupTask$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsRepickDeliveryTask$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsRepick$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasUnpickedItems$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasStoredContainers$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasReplacements$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasRejectedReplacements$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasVariableWeightBulkOrEachFulfillments$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasUnmeasuredItems$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasCaptureInvoiceEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideHasUnconfirmedReplacements$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      // Read from StoreComponent just before its only consumer.
      calibratedWeightAtPickEnabledProvider = new CalibratedWeightAtPickEnabledProvider(storeComponent);
      // Takes seventeen inputs, including the staging navigation action and the fully-shorted flag
      // it shares with staging. As at the staging action, most arguments are Boolean flag
      // providers of one type, so argument order alone decides which flag lands where.
      provideProcurementListNextNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideStagingNavigationAction$app_releaseProvider, provideIsSalvaging$app_releaseProvider,
          provideIsRepickPickupTask$app_releaseProvider, provideIsRepickDeliveryTask$app_releaseProvider,
          provideIsRepick$app_releaseProvider, provideHasUnpickedItems$app_releaseProvider,
          provideHasStoredContainers$app_releaseProvider, provideHasReplacements$app_releaseProvider,
          provideHasRejectedReplacements$app_releaseProvider,
          provideHasVariableWeightBulkOrEachFulfillments$app_releaseProvider,
          provideHasUnmeasuredItems$app_releaseProvider, provideHasCaptureInvoiceEnabled$app_releaseProvider,
          provideIsFullyShorted$app_releaseProvider, provideHasUnconfirmedReplacements$app_releaseProvider,
          calibratedWeightAtPickEnabledProvider));
      // Exposes the same activity under its FragmentActivity type. The phone number action takes
      // that type, not the concrete activity.
      provideFragmentActivity$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideFragmentActivity$app_releaseFactory.create(procurementListModule,
          activityProvider));
      providePhoneNumberNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentActivity$app_releaseProvider));
      // Needs the next-navigation action and the phone number action, so it must follow both. It
      // reuses the shared stack, home action and both page providers.
      providePickItemsNavigator$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListNextNavigationAction$app_releaseProvider,
          providePhoneNumberNavigationAction$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideStagingPageProvider$app_releaseProvider));
      exposeJsonHandlerProvider = new ExposeJsonHandlerProvider(storeComponent);
      // Reads the holder, session config and JSON handler. The JSON handler is assigned on the
      // line just above.
      provideScanCodeMatcher$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory.create(pickItemsModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider, exposeJsonHandlerProvider));
      // Takes no inputs. It is scoped, so the host presenter receives one matcher per component.
      provideDirectMatcher$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideDirectMatcher$app_releaseFactory.create(pickItemsModule));
      exposeCoachingPageProvider = new ExposeCoachingPageProviderProvider(storeComponent);
      exposeCoachingServiceProvider = new ExposeCoachingServiceProvider(storeComponent);
      exposeCoolinerResourceManagerProvider = new ExposeCoolinerResourceManagerProvider(storeComponent);
      exposeClockProvider = new ExposeClockProvider(storeComponent);
      // Reuses the coaching data wrapper assigned for the list presenter rather than creating a
      // second one.
      provideTaskAggregateCoachingInteractor$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideTaskAggregateCoachingInteractor$app_releaseFactory.create(procurementListModule,
          exposeCoachingServiceProvider, exposeCoolinerResourceManagerProvider,
          provideTaskAggregateHolder$app_releaseProvider, exposeCoachingDataProvider, exposeClockProvider,
          exposeSessionConfigProvider));
      exposeOverrideCoachingEnabledProvider = new ExposeOverrideCoachingEnabledProvider(storeComponent);
      // Takes the coaching interactor and the override flag assigned just above. It must precede
      // the host presenter, which takes this navigator.
      provideCoachingNavigator$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider, exposeCoachingPageProvider,
          provideTaskAggregateCoachingInteractor$app_releaseProvider, exposeClockProvider,
          exposeOverrideCoachingEnabledProvider));
      // These scanner and instruction settings are read from StoreComponent and passed to the host
      // presenter. The scanner ones also go to the scan-to-pause and scan-to-resume presenters.
      exposeOverrideDebugScannerEnabledProvider = new ExposeOverrideDebugScannerEnabledProvider(storeComponent);
      exposeShowBulkWeightInstructionsProvider = new ExposeShowBulkWeightInstructionsProvider(storeComponent);
      exposeOverrideScannerMethodProvider = new ExposeOverrideScannerMethodProvider(storeComponent);
      exposeAccessoryScannerSupportedProvider = new ExposeAccessoryScannerSupportedProvider(storeComponent);
      exposeCurrentlyPairedAccessoryProvider = new ExposeCurrentlyPairedAccessoryProvider(storeComponent);
      // Takes no inputs. It is scoped, so the host presenter holds the one instance for this
      // component.
      provideLastItemWithAction$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideLastItemWithAction$app_releaseFactory.create(pickItemsModule));
      provideRemainingItems$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideRemainingItems$app_releaseFactory.create(pickItemsModule,
          provideTaskAggregateHolder$app_releaseProvider));
      // The last link of the pick items chain, with twenty-four inputs, so everything it takes
      // must already be assigned. Several inputs share one type, such as the debug scanner
      // override and the bulk weight instruction flag. Swapping those would compile but exchange
      // their meanings.
      providePickItemsHostPresenter$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory.create(pickItemsModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeAutomaticTaskAssignmentInteractorProvider,
          exposeManualTaskAssignmentInteractorProvider, exposeShopperAvailabilityInteractorProvider,
          provideSubstitutionPreferenceInteractor$app_releaseProvider,
          provideContainerInteractor$app_releaseProvider, exposePushNotificationCenterProvider,
          exposeSessionConfigProvider, exposeCoachingDataProvider, exposeProductServiceProvider,
          provideOverrideUnassignedState$app_releaseProvider, exposeShopperAvailabilityProvider,
          providePickItemsNavigator$app_releaseProvider, provideScanCodeMatcher$app_releaseProvider,
          provideDirectMatcher$app_releaseProvider, provideCoachingNavigator$app_releaseProvider,
          provideScanToBagEnabled$app_releaseProvider, exposeOverrideDebugScannerEnabledProvider,
          exposeShowBulkWeightInstructionsProvider, exposeOverrideScannerMethodProvider,
          exposeAccessoryScannerSupportedProvider, exposeCurrentlyPairedAccessoryProvider,
          provideLastItemWithAction$app_releaseProvider, provideRemainingItems$app_releaseProvider));
      // Interrupt navigators reuse the shared stack, list pages and home action, so pausing pushes
      // onto the same stack as normal navigation.
      provideStartPauseOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory.create(interruptModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider));
      provideStartPauseOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory.create(interruptModule,
          exposeSessionConfigProvider, provideTaskAggregateHolder$app_releaseProvider,
          exposeAutomaticTaskAssignmentInteractorProvider, provideStartPauseOrderNavigator$app_releaseProvider));
      // Uses the same contract instance as the other page providers. The directed bag slot action
      // on the next line depends on it.
      provideDirectedBagSlotPageProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory.create(procurementListNavigationModule,
          provideProcurementListContract$app_releaseProvider));
      provideDirectedBagSlotNavigationAction$app_releaseProvider = DoubleCheck.provider(StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory.create(stagingNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider, provideDirectedBagSlotPageProvider$app_releaseProvider));
      // Depends on the directed bag slot action. The scan-to-pause navigator and the
      // scan-to-resume presenter share this one navigator.
      provideScanContainerNavigator$app_releaseProvider = DoubleCheck.provider(StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory.create(stagingNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider, provideDirectedBagSlotNavigationAction$app_releaseProvider));
      provideScanToPauseOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory.create(interruptModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider, provideScanContainerNavigator$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider));
      // Receives the same scoped container interactor, scan-to-bag and bag temperature flags, and
      // scanner settings as the scan-to-resume presenter. Both therefore act on one shared state.
      provideScanToPauseOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, provideContainerInteractor$app_releaseProvider,
          exposeAutomaticTaskAssignmentInteractorProvider, exposeSessionConfigProvider,
          provideScanToPauseOrderNavigator$app_releaseProvider,
          provideScanToBagEnabled$app_releaseProvider,
          provideBagTemperatureSelectionEnabled$app_releaseProvider,
          exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider,
          exposeAccessoryScannerSupportedProvider));
      // Needs only the home action.
      provideFinishPauseOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory.create(interruptModule,
          provideHomeNavigationAction$app_releaseProvider));
      provideFinishPauseOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider,
          exposeAutomaticTaskAssignmentInteractorProvider, provideFinishPauseOrderNavigator$app_releaseProvider));
      provideStartResumeOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory.create(interruptModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider));
      // Its navigator, assigned on the line above, reuses the shared stack and list pages.
      provideStartResumeOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider,
          provideStartResumeOrderNavigator$app_releaseProvider));
      // The final binding. It reuses the scan container navigator created for the pause flow
      // rather than building a second one.
      provideScanToResumeOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, provideContainerInteractor$app_releaseProvider,
          exposeSessionConfigProvider, provideScanContainerNavigator$app_releaseProvider,
          provideScanToBagEnabled$app_releaseProvider,
          provideBagTemperatureSelectionEnabled$app_releaseProvider,
          exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider,
          exposeAccessoryScannerSupportedProvider));
    }
  }
}
