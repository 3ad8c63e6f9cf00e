package com.amazon.primenow.seller.android.order;

import android.app.Activity;
import com.amazon.primenow.seller.android.celebration.CelebrationModule;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationService$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationPresenter;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigator;
import com.amazon.primenow.seller.android.core.celebration.CelebrationService;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;
import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator;
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.interactors.LocalItemManager;
import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.procurementlist.ItemService;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule;
import com.amazon.primenow.seller.android.interrupt.InterruptModule;
import com.amazon.primenow.seller.android.invoice.InvoicePresenter;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingPresenter;
import com.amazon.primenow.seller.android.media.ImageUploadInteractor;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersPresenter;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotPresenter;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponsePresenter;

import dagger.internal.DoubleCheck;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that builds the object graph for one procurement list screen. It draws on the
 * list modules, the navigation modules and the enclosing StoreComponent.
 */
public final class DaggerProcurementListComponent {
  /**
   * Holds one Provider per binding. A binding wrapped in DoubleCheck yields a single instance for
   * as long as this component lives. Providers built straight over StoreComponent delegate each
   * get() to it, so their instance lifetime is whatever the store component gives.
   */
  private static final class ProcurementListComponentImpl implements ProcurementListComponent {

    private Provider<ProcurementListActivity> activityProvider;

    private Provider<NetworkClient> exposeNetworkClientProvider;

    private Provider<TaskAggregateStore> exposeTaskAggregateStoreProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    /**
     * Identity of the procurement list this component serves. It is fed to the list interactable
     * so per-list work targets this list.
     */
    private Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;

    private Provider<ItemService> provideItemService$app_releaseProvider;

    private Provider<LocalItemManager> provideLocalItemManager$app_releaseProvider;

    /**
     * Keyed first by list identity, then by a String key. This lets one store-level map hold
     * prepackaged variable weight data for several lists at once.
     */
    private Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>>
        exposePrepackagedItemDataMapProvider;

    private Provider<LogRecorder> exposeLogRecorderProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideBagTemperatureSelectionEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> itemNotFoundReasonEnabledProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposePackFullQuantityShortcutEnabledProvider;

    /**
     * Writable, unlike the read-only flags above. Any presenter given this provider can flip the
     * debug scanner override for every other holder.
     */
    private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeAccessoryScannerSupportedProvider;

    /**
     * Writable, so a consumer may change the scanner method that other consumers then read.
     */
    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;

    private Provider<ItemFeedbackService> exposeItemFeedbackServiceProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeShopperFeedbackProvider;

    private Provider<ImageUploadInteractor> exposeImageUploadInteractorProvider;

    private Provider<SessionManager<Activity>> exposeSessionManagerProvider;

    private Provider<ContainerInteractable> provideContainerInteractor$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasExpectedContainers$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsFullyShorted$app_releaseProvider;

    private Provider<PickPlanDataService> exposePickPlanDataServiceProvider;

    private Provider<Marketplace> exposeMarketplaceProvider;

    private Provider<ItemDataProvider> exposeItemDataProvider;

    private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;

    private Provider<CoachingNavigator> provideCoachingNavigator$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>>
        provideAllowPrintInvoiceForLastProcurementListOnly$app_releaseProvider;

    private Provider<ContactCustomerInteractable> exposeContactCustomerInteractorProvider;

    private Provider<ImageFetcher> exposeImageFetcherProvider;

    private Provider<InvoiceService> exposeInvoiceServiceProvider;

    private Provider<ProcurementListRemoteService> exposeProcurementListRemoteServiceProvider;

    private Provider<AwaitingResponseNavigator> provideAwaitingResponseNavigator$app_releaseProvider;

    private Provider<AwaitingResponsePresenter> provideAwaitingResponsePresenter$app_releaseProvider;

    private Provider<CelebrationInteractable> provideCelebrationInteractor$app_releaseProvider;

    private Provider<CelebrationNavigator> provideCelebrationNavigator$app_releaseProvider;

    private Provider<CelebrationPresenter> provideCelebrationPresenter$app_releaseProvider;

    private Provider<CelebrationService> provideCelebrationService$app_releaseProvider;

    private Provider<CheckItemPricingNavigator> provideCheckItemPricingNavigator$app_releaseProvider;

    private Provider<CheckItemPricingPresenter> provideCheckItemPricingPresenter$app_releaseProvider;

    private Provider<DirectedBagSlotPresenter> provideDirectedBagSlotPresenter$app_releaseProvider;

    private Provider<ProcurementWorkflowNavigationStack>
        provideFragmentWorkflowNavigationStack$app_releaseProvider;

    private Provider<HomeNavigationAction> provideHomeNavigationAction$app_releaseProvider;

    private Provider<InvoiceNavigator> provideInvoiceNavigator$app_releaseProvider;

    private Provider<InvoicePresenter> provideInvoicePresenter$app_releaseProvider;

    private Provider<ManageContainersNavigator> provideManageContainersNavigator$app_releaseProvider;

    private Provider<ManageContainersPresenter> provideManageContainersPresenter$app_releaseProvider;

    private Provider<TaskSummaryNavigator> provideOrderCompleteNavigator$app_releaseProvider;

    private Provider<OrderListNavigationAction> provideOrderListNavigationAction$app_releaseProvider;

    private Provider<PhoneNumberNavigationAction> providePhoneNumberNavigationAction$app_releaseProvider;

    /**
     * Wires the remaining bindings. Each factory's create call captures the Provider objects it is
     * handed at that moment, so any field passed here must be assigned first. A field still null
     * when passed stays null inside that binding. The same holds for fields read but not assigned
     * here, such as provideHomeNavigationAction$app_releaseProvider,
     * provideFragmentWorkflowNavigationStack$app_releaseProvider and
     * provideTaskAggregateHolder$app_releaseProvider.
     */
    private void initialize2(final ProcurementListModule procurementListModuleParam,
        final ReplacementRecommendationModule replacementRecommendationModuleParam,
        final SubstitutionPreferenceModule substitutionPreferenceModuleParam,
        final ProcurementListNavigationModule procurementListNavigationModuleParam,
        final StagingNavigationModule stagingNavigationModuleParam,
        final ContainerServiceModule containerServiceModuleParam,
        final PickItemsModule pickItemsModuleParam,
        final InterruptModule interruptModuleParam, final CelebrationModule celebrationModuleParam,
        final StoreComponent storeComponentParam,
        final ProcurementListIdentity procurementListIdParam,
        final ProcurementListActivity activityParam) {

      // Depends only on the home navigation action.
      this.provideProcurementListMenuNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideHomeNavigationAction$app_releaseProvider));

      // Receives the same workflow navigation stack field as the other navigators here. All
      // screens reached through them are driven by whatever that one provider returns.
      this.provideManageContainersNavigator$app_releaseProvider =
          DoubleCheck.provider(
              StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory.create(
                  stagingNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideStagingPageProvider$app_releaseProvider,
                  provideScanContainerNavigator$app_releaseProvider));

      // The arguments are positional and must match the factory's create signature exactly. Five
      // of them are ReadOnlySharedMutable<Boolean> flags, so swapping two still compiles but wires
      // the wrong flag. The override scanner arguments are writable SharedMutable values, so this
      // presenter can change them for every other holder of the same binding.
      this.provideManageContainersPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideManageContainersPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideContainerInteractor$app_releaseProvider,
                  exposeSessionConfigProvider,
                  provideManageContainersNavigator$app_releaseProvider,
                  provideScanToBagEnabled$app_releaseProvider,
                  provideBagTemperatureSelectionEnabled$app_releaseProvider,
                  exposeOverrideDebugScannerEnabledProvider,
                  provideHasExpectedContainers$app_releaseProvider,
                  provideIsFullyShorted$app_releaseProvider,
                  exposeOverrideScannerMethodProvider,
                  exposeAccessoryScannerSupportedProvider));

      // Same inputs as the invoice and check item pricing navigators: the workflow stack, the list
      // page provider and the next navigation action.
      this.providePointOfSaleNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory.create(
                  procurementListNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideProcurementListNextNavigationAction$app_releaseProvider));

      // Built over the task aggregate holder rather than the store-level task aggregate store.
      this.providePointOfSalePresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvidePointOfSalePresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  providePointOfSaleNavigator$app_releaseProvider));

      // Must be assigned before the invoice presenter and the task summary presenter below capture
      // it.
      this.exposeInvoiceServiceProvider = new ExposeInvoiceServiceProvider(storeComponentParam);

      this.provideInvoiceNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory.create(
                  procurementListNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideProcurementListNextNavigationAction$app_releaseProvider));

      this.provideInvoicePresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideInvoicePresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeInvoiceServiceProvider,
                  exposeSessionConfigProvider,
                  provideInvoiceNavigator$app_releaseProvider));

      // Must be assigned before the list interactable captures it. It also needs the network
      // client provider to be set already.
      this.provideItemService$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideItemService$app_releaseFactory.create(
                  procurementListModuleParam, exposeNetworkClientProvider));

      // Wraps the store-level task aggregate store. It must exist before the list interactable
      // below.
      this.provideLocalItemManager$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideLocalItemManager$app_releaseFactory.create(
                  procurementListModuleParam, exposeTaskAggregateStoreProvider));

      // Combines the list identity, remote item service, local item manager and substitution
      // preference interactor. It must be built after the two providers above.
      this.provideProcurementListInteractable$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideProcurementListInteractable$app_releaseFactory.create(
                  procurementListModuleParam,
                  aggregateProcurementListIdProvider,
                  provideItemService$app_releaseProvider,
                  provideLocalItemManager$app_releaseProvider,
                  provideSubstitutionPreferenceInteractor$app_releaseProvider));

      // Must come before the awaiting response presenter, which captures it.
      this.exposeContactCustomerInteractorProvider =
          new ExposeContactCustomerInteractorProvider(storeComponentParam);

      // Takes the phone number navigation action in place of the next navigation action used by
      // most navigators here.
      this.provideAwaitingResponseNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideProcurementListPageProvider$app_releaseProvider,
                      providePhoneNumberNavigationAction$app_releaseProvider));

      // Captures the list interactable and the contact customer interactor, so both must be
      // assigned before this point.
      this.provideAwaitingResponsePresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideAwaitingResponsePresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideProcurementListInteractable$app_releaseProvider,
                  exposeContactCustomerInteractorProvider,
                  exposeSessionConfigProvider,
                  provideAwaitingResponseNavigator$app_releaseProvider,
                  provideScanToBagEnabled$app_releaseProvider));

      // Needs only the next navigation action, not the workflow stack or a page provider.
      this.provideReplacementInstructionsNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideProcurementListNextNavigationAction$app_releaseProvider));

      // Also receives the container interactor and the scan-to-bag flag, which must already be
      // set.
      this.provideReplacementInstructionsPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideReplacementInstructionsPresenter$app_releaseFactory
                  .create(
                      procurementListModuleParam,
                      provideTaskAggregateHolder$app_releaseProvider,
                      exposeSessionConfigProvider,
                      provideContainerInteractor$app_releaseProvider,
                      provideReplacementInstructionsNavigator$app_releaseProvider,
                      provideScanToBagEnabled$app_releaseProvider));

      // Gets the workflow stack and list page provider directly instead of a dedicated navigator.
      this.provideSalvageContainersPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageContainersPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideBagTemperatureSelectionEnabled$app_releaseProvider));

      // This and the pick plan provider must both exist before the salvage order interactor
      // captures them.
      this.exposeProcurementListRemoteServiceProvider =
          new ExposeProcurementListRemoteServiceProvider(storeComponentParam);

      this.exposePickPlanDataServiceProvider =
          new ExposePickPlanDataServiceProvider(storeComponentParam);

      // Reads the store-level task aggregate store, not the per-list holder the presenters use.
      this.provideSalvageOrderInteractor$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory.create(
                  procurementListModuleParam,
                  exposeTaskAggregateStoreProvider,
                  exposeProcurementListRemoteServiceProvider,
                  exposePickPlanDataServiceProvider,
                  exposeSessionConfigProvider));

      // Captured by the salvage items presenter and the check item pricing presenter below, so it
      // must be set first.
      this.exposeImageFetcherProvider = new ExposeImageFetcherProvider(storeComponentParam);

      // Must precede the salvage items navigator, which takes this action as its next step. It
      // also captures activityProvider, so that must already be set.
      this.provideOrderListNavigationAction$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      activityProvider));

      // Ends on the order list action assigned just above, not on the next navigation action.
      this.provideSalvageItemsNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory.create(
                  procurementListNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideOrderListNavigationAction$app_releaseProvider));

      // Captures the salvage order interactor, the image fetcher and the salvage items navigator,
      // all assigned above.
      this.provideSalvageItemsPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageItemsPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideSalvageOrderInteractor$app_releaseProvider,
                  exposeSessionConfigProvider,
                  exposeImageFetcherProvider,
                  provideSalvageItemsNavigator$app_releaseProvider));

      // Needs both the phone number and home navigation actions in addition to the stack and page
      // provider.
      this.provideOrderCompleteNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideProcurementListPageProvider$app_releaseProvider,
                      providePhoneNumberNavigationAction$app_releaseProvider,
                      provideHomeNavigationAction$app_releaseProvider));

      // The celebration service feeds the interactor, and the interactor feeds both the task
      // summary presenter and the celebration presenter. With DoubleCheck, both presenters share
      // one interactor instance for the life of this component.
      this.provideCelebrationService$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationService$app_releaseFactory.create(
                  celebrationModuleParam, exposeNetworkClientProvider));

      // Must follow the celebration service it wraps.
      this.provideCelebrationInteractor$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory.create(
                  celebrationModuleParam, provideCelebrationService$app_releaseProvider));

      // Captures the invoice service and the celebration interactor, so it must come after both.
      this.provideTaskSummaryPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideTaskSummaryPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  provideOrderCompleteNavigator$app_releaseProvider,
                  exposeInvoiceServiceProvider,
                  provideCelebrationInteractor$app_releaseProvider));

      this.provideCheckItemPricingNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideProcurementListPageProvider$app_releaseProvider,
                      provideProcurementListNextNavigationAction$app_releaseProvider));

      this.provideCheckItemPricingPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideCheckItemPricingPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  exposeImageFetcherProvider,
                  provideCheckItemPricingNavigator$app_releaseProvider));

      // Uses the staging page provider rather than the list page provider.
      this.provideRecoveredOrderInstructionNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideStagingPageProvider$app_releaseProvider));

      this.provideSalvageInstructionsPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageInstructionsPresenter$app_releaseFactory.create(
                  procurementListModuleParam, provideTaskAggregateHolder$app_releaseProvider));

      // Same inputs as the manage containers navigator, but a separate DoubleCheck. Each gets its
      // own single instance.
      this.provideStageContainersNavigator$app_releaseProvider =
          DoubleCheck.provider(
              StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory.create(
                  stagingNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideStagingPageProvider$app_releaseProvider,
                  provideScanContainerNavigator$app_releaseProvider));

      // Navigates through the stage containers navigator assigned just above.
      this.provideReturnOrderPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideReturnOrderPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideStageContainersNavigator$app_releaseProvider,
                  exposeSessionConfigProvider));

      this.provideStagingInformationPresenter$app_releaseProvider =
          DoubleCheck.provider(
              PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory.create(
                  pickItemsModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider));

      this.provideDirectedBagSlotPresenter$app_releaseProvider =
          DoubleCheck.provider(
              PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory.create(
                  pickItemsModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider));

      // Needs only the home navigation action.
      this.provideCelebrationNavigator$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory.create(
                  celebrationModuleParam, provideHomeNavigationAction$app_releaseProvider));

      // Must follow both the celebration navigator and the celebration interactor.
      this.provideCelebrationPresenter$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory.create(
                  celebrationModuleParam,
                  provideCelebrationNavigator$app_releaseProvider,
                  provideCelebrationInteractor$app_releaseProvider));

      // Built from the network client and the per-list task aggregate holder. It must precede the
      // recommendation interactor.
      this.provideReplacementRecommendationService$app_releaseProvider =
          DoubleCheck.provider(
              ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory
                  .create(
                      replacementRecommendationModuleParam,
                      exposeNetworkClientProvider,
                      provideTaskAggregateHolder$app_releaseProvider));

      // Both store-level providers must be set before the replacement recommendation interactor
      // captures them.
      this.exposeItemDataProvider = new ExposeItemDataProviderProvider(storeComponentParam);

      this.exposeMarketplaceProvider = new ExposeMarketplaceProvider(storeComponentParam);

      // Captures the recommendation service, item data provider and marketplace provider, all
      // assigned above.
      this.provideReplacementRecommendationInteractor$app_releaseProvider =
          DoubleCheck.provider(
              ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory
                  .create(
                      replacementRecommendationModuleParam,
                      provideReplacementRecommendationService$app_releaseProvider,
                      exposeItemDataProvider,
                      exposeMarketplaceProvider));

      // Wraps the coaching navigator provider, which must already be set when this runs.
      this.provideCoachingNavigatorListener$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideCoachingNavigator$app_releaseProvider));

      // None of the store-level providers from here down is passed to a factory in this method.
      // Their position does not affect the bindings above, only anything that reads them
      // afterward.
      this.exposePrepackagedItemDataMapProvider =
          new ExposePrepackagedItemDataMapProvider(storeComponentParam);

      this.exposeLogRecorderProvider = new ExposeLogRecorderProvider(storeComponentParam);

      this.itemNotFoundReasonEnabledProvider =
          new ItemNotFoundReasonEnabledProvider(storeComponentParam);

      this.eachQuantityInputProvider = new EachQuantityInputProvider(storeComponentParam);

      this.exposePackFullQuantityShortcutEnabledProvider =
          new ExposePackFullQuantityShortcutEnabledProvider(storeComponentParam);

      this.exposeItemFeedbackServiceProvider =
          new ExposeItemFeedbackServiceProvider(storeComponentParam);

      this.exposeShopperFeedbackProvider = new ExposeShopperFeedbackProvider(storeComponentParam);

      this.exposeImageUploadInteractorProvider =
          new ExposeImageUploadInteractorProvider(storeComponentParam);

      this.exposeSessionManagerProvider = new ExposeSessionManagerProvider(storeComponentParam);

      // Derived only from the session config, so it changes only through that config.
      this.provideAllowPrintInvoiceForLastProcurementListOnly$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory
                  .create(procurementListNavigationModuleParam, exposeSessionConfigProvider));
    }
  }
}
