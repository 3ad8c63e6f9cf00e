package com.amazon.primenow.seller.android.order;

import android.app.Activity;
import com.amazon.primenow.seller.android.celebration.CelebrationFragment;
import com.amazon.primenow.seller.android.celebration.CelebrationFragment_MembersInjector;
import com.amazon.primenow.seller.android.celebration.CelebrationPresenter;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageInstructionsPresenter;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingPresenter;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderFragment;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderPresenter;
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment;
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsPresenter;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment_MembersInjector;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryPresenter;
import com.amazon.primenow.seller.android.pickitems.SalvageInstructionsFragment;
import com.amazon.primenow.seller.android.pickitems.SalvageInstructionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.StagingInformationFragment;
import com.amazon.primenow.seller.android.pickitems.StagingInformationFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.StagingInformationPresenter;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotPresenter;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the procurement-list component implementation. Everything it needs from outside comes from
 * a StoreComponent.
 */
public final class DaggerProcurementListComponent {

  /**
   * Supplies presenters and store-level services to the fragments of one procurement list. Each
   * object is fetched from a Provider or from storeComponent only when an inject method or a get()
   * call asks for it.
   */
  private static final class ProcurementListComponentImpl implements ProcurementListComponent {
    /**
     * The parent component. Every Expose provider below and every direct accessor call in the
     * inject methods read from this one reference.
     */
    private final StoreComponent storeComponent;

    /**
     * None of the presenter provider fields is final. Each must be assigned before the matching
     * inject method first runs. Those methods call get() on the field with no null check, so an
     * unassigned field throws NullPointerException there.
     */
    private Provider<SalvageInstructionsPresenter>
        provideSalvageInstructionsPresenter$app_releaseProvider;

    private Provider<RecoveredOrderInstructionNavigator>
        provideRecoveredOrderInstructionNavigator$app_releaseProvider;

    private Provider<SalvageItemsPresenter> provideSalvageItemsPresenter$app_releaseProvider;

    private Provider<TaskSummaryPresenter> provideTaskSummaryPresenter$app_releaseProvider;

    private Provider<CheckItemPricingPresenter> provideCheckItemPricingPresenter$app_releaseProvider;

    private Provider<ReturnOrderPresenter> provideReturnOrderPresenter$app_releaseProvider;

    private Provider<StagingInformationPresenter> provideStagingInformationPresenter$app_releaseProvider;

    private Provider<DirectedBagSlotPresenter> provideDirectedBagSlotPresenter$app_releaseProvider;

    private Provider<CelebrationPresenter> provideCelebrationPresenter$app_releaseProvider;

    /**
     * Sets both dependencies on the fragment and returns the same instance so the caller can use
     * the result directly. The presenter comes from its provider. The image fetcher is read
     * straight from the parent component on every call, not through a Provider field.
     */
    private SalvageItemsFragment injectSalvageItemsFragment(SalvageItemsFragment instance) {
      SalvageItemsFragment_MembersInjector.injectPresenter(
          instance, provideSalvageItemsPresenter$app_releaseProvider.get());
      // checkNotNullFromComponent throws NullPointerException when the parent returns null. A
      // missing image fetcher therefore fails during injection rather than later, when the
      // fragment first uses it.
      SalvageItemsFragment_MembersInjector.injectImageFetcher(
          instance,
          Preconditions.checkNotNullFromComponent(
              storeComponent.exposeImageFetcher()));
      return instance;
    }

    /**
     * Only the presenter is set here. This fragment takes nothing directly from storeComponent.
     */
    private TaskSummaryFragment injectTaskSummaryFragment(TaskSummaryFragment instance) {
      TaskSummaryFragment_MembersInjector.injectPresenter(
          instance, provideTaskSummaryPresenter$app_releaseProvider.get());
      return instance;
    }

    private CheckItemPricingFragment injectCheckItemPricingFragment(
        CheckItemPricingFragment instance) {
      CheckItemPricingFragment_MembersInjector.injectPresenter(
          instance, provideCheckItemPricingPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * This fragment receives a navigator rather than a presenter, so the injector method called is
     * injectNavigator.
     */
    private RecoveredOrderInstructionFragment injectRecoveredOrderInstructionFragment(
        RecoveredOrderInstructionFragment instance) {
      RecoveredOrderInstructionFragment_MembersInjector.injectNavigator(
          instance, provideRecoveredOrderInstructionNavigator$app_releaseProvider.get());
      return instance;
    }

    private SalvageInstructionsFragment injectSalvageInstructionsFragment(
        SalvageInstructionsFragment instance) {
      SalvageInstructionsFragment_MembersInjector.injectPresenter(
          instance, provideSalvageInstructionsPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Like the salvage items fragment, this one takes a second dependency straight from the
     * parent. The log recorder is null-checked the same way as the image fetcher.
     */
    private ReturnOrderFragment injectReturnOrderFragment(ReturnOrderFragment instance) {
      ReturnOrderFragment_MembersInjector.injectPresenter(
          instance, provideReturnOrderPresenter$app_releaseProvider.get());
      // A null log recorder from the parent stops injection here, after the presenter has already
      // been set on the instance.
      ReturnOrderFragment_MembersInjector.injectLogRecorder(
          instance,
          Preconditions.checkNotNullFromComponent(
              storeComponent.exposeLogRecorder()));
      return instance;
    }

    private StagingInformationFragment injectStagingInformationFragment(
        StagingInformationFragment instance) {
      StagingInformationFragment_MembersInjector.injectPresenter(
          instance, provideStagingInformationPresenter$app_releaseProvider.get());
      return instance;
    }

    private DirectedBagSlotFragment injectDirectedBagSlotFragment(
        DirectedBagSlotFragment instance) {
      DirectedBagSlotFragment_MembersInjector.injectPresenter(
          instance, provideDirectedBagSlotPresenter$app_releaseProvider.get());
      return instance;
    }

    private CelebrationFragment injectCelebrationFragment(CelebrationFragment instance) {
      CelebrationFragment_MembersInjector.injectPresenter(
          instance, provideCelebrationPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts one StoreComponent accessor to javax.inject.Provider. The lookup is deferred to get()
     * and repeated on every call, and nothing is cached. Each consumer gets whatever the parent
     * returns at that moment. The class is static and keeps only the parent reference, never the
     * enclosing component.
     */
    private static final class ExposeManualTaskAssignmentInteractorProvider
        implements Provider<ManualTaskAssignmentInteractable> {
      private final StoreComponent storeComponent;

      ExposeManualTaskAssignmentInteractorProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ManualTaskAssignmentInteractable get() {
        // A null from the parent becomes a NullPointerException here, at the point of use, instead
        // of reaching a presenter as a null field.
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeManualTaskAssignmentInteractor());
      }
    }

    /**
     * Same deferred, uncached lookup as the manual task assignment provider. Every later provider
     * in this class follows that pattern and differs only in the accessor it calls and the type it
     * returns.
     */
    private static final class ExposeOverrideCoachingEnabledProvider
        implements Provider<SharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeOverrideCoachingEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeOverrideCoachingEnabled());
      }
    }

    private static final class ExposeOverrideScannerMethodProvider
        implements Provider<SharedMutable<ScannerMethod>> {
      private final StoreComponent storeComponent;

      ExposeOverrideScannerMethodProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<ScannerMethod> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeOverrideScannerMethod());
      }
    }

    /**
     * Typed as ReadOnlySharedMutable, while the override flags are SharedMutable. The Provider
     * type has to match what the parent accessor declares, or this class will not compile.
     */
    private static final class ExposePackFullQuantityShortcutEnabledProvider
        implements Provider<ReadOnlySharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposePackFullQuantityShortcutEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposePackFullQuantityShortcutEnabled());
      }
    }

    /**
     * A two-level map, keyed first by procurement list identity and then by a String, with a list
     * of VariableWeightData at the leaves. Only the outer map is checked for null. Inner maps and
     * lists pass through unchecked.
     */
    private static final class ExposePrepackagedItemDataMapProvider
        implements Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> {
      private final StoreComponent storeComponent;

      ExposePrepackagedItemDataMapProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposePrepackagedItemDataMap());
      }
    }

    private static final class ExposeShowBulkWeightInstructionsProvider
        implements Provider<SharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeShowBulkWeightInstructionsProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeShowBulkWeightInstructions());
      }
    }

    /**
     * The shopper is read through ReadOnlySharedMutable, so consumers of this provider receive no
     * SharedMutable handle to it.
     */
    private static final class ExposeShopperProvider
        implements Provider<ReadOnlySharedMutable<Shopper>> {
      private final StoreComponent storeComponent;

      ExposeShopperProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Shopper> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopper());
      }
    }

    /**
     * Same adapter as the others. A failing parent accessor propagates its exception out of get()
     * unchanged.
     */
    private static final class ExposePickPlanDataServiceProvider
            implements Provider<PickPlanDataService> {
      private final StoreComponent storeComponent;

      ExposePickPlanDataServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public PickPlanDataService get() {
        return Preconditions.checkNotNullFromComponent(
                storeComponent.exposePickPlanDataService());
      }
    }

    private static final class ExposeProductServiceProvider implements Provider<ProductService> {
      private final StoreComponent storeComponent;

      ExposeProductServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProductService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeProductService());
      }
    }

    private static final class ExposeLogRecorderProvider implements Provider<LogRecorder> {
      private final StoreComponent storeComponent;

      ExposeLogRecorderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public LogRecorder get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeLogRecorder());
      }
    }

    private static final class ExposeJsonHandlerProvider implements Provider<JsonHandler> {
      private final StoreComponent storeComponent;

      ExposeJsonHandlerProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public JsonHandler get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeJsonHandler());
      }
    }

    /**
     * The name repeats "Provider" because it wraps the LocalContainerProvider accessor and is
     * itself a javax.inject.Provider. The same holds for the task aggregate, item data and session
     * config adapters.
     */
    private static final class ExposeLocalContainerProviderProvider
        implements Provider<LocalContainerProvider> {
      private final StoreComponent storeComponent;

      ExposeLocalContainerProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public LocalContainerProvider get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeLocalContainerProvider());
      }
    }

    private static final class ExposeTaskAggregateProviderProvider
        implements Provider<TaskAggregateProvider> {
      private final StoreComponent storeComponent;

      ExposeTaskAggregateProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateProvider get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeTaskAggregateProvider());
      }
    }

    private static final class ExposeTaskAggregateStoreProvider
        implements Provider<TaskAggregateStore> {
      private final StoreComponent storeComponent;

      ExposeTaskAggregateStoreProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateStore get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeTaskAggregateStore());
      }
    }

    private static final class ExposeInvoiceServiceProvider implements Provider<InvoiceService> {
      private final StoreComponent storeComponent;

      ExposeInvoiceServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public InvoiceService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeInvoiceService());
      }
    }

    private static final class ExposeItemDataProviderProvider
        implements Provider<ItemDataProvider> {
      private final StoreComponent storeComponent;

      ExposeItemDataProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ItemDataProvider get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeItemDataProvider());
      }
    }

    private static final class ExposeItemFeedbackServiceProvider
        implements Provider<ItemFeedbackService> {
      private final StoreComponent storeComponent;

      ExposeItemFeedbackServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ItemFeedbackService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeItemFeedbackService());
      }
    }

    /**
     * Unlike the shopper, availability is exposed as a writable SharedMutable.
     */
    private static final class ExposeShopperAvailabilityProvider
        implements Provider<SharedMutable<ShopperAvailability>> {
      private final StoreComponent storeComponent;

      ExposeShopperAvailabilityProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<ShopperAvailability> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeShopperAvailability());
      }
    }

    private static final class ExposeOverrideDebugScannerEnabledProvider
        implements Provider<SharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeOverrideDebugScannerEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeOverrideDebugScannerEnabled());
      }
    }

    private static final class ExposeScanToBagModeProvider
        implements Provider<ReadOnlySharedMutable<ScanToBagMode>> {
      private final StoreComponent storeComponent;

      ExposeScanToBagModeProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<ScanToBagMode> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeScanToBagMode());
      }
    }

    /**
     * Calls itemNotFoundReasonEnabled, the one accessor here without the expose prefix. Renaming
     * that accessor on StoreComponent means changing this call as well.
     */
    private static final class ItemNotFoundReasonEnabledProvider
        implements Provider<ReadOnlySharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ItemNotFoundReasonEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.itemNotFoundReasonEnabled());
      }
    }

    private static final class ExposeShopperFeedbackProvider
        implements Provider<ReadOnlySharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeShopperFeedbackProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperFeedback());
      }
    }

    /**
     * Supplies the shopper availability interactor itself, separate from the availability value
     * that ExposeShopperAvailabilityProvider supplies.
     */
    private static final class ExposeShopperAvailabilityInteractorProvider
        implements Provider<ShopperAvailabilityInteractable> {
      private final StoreComponent storeComponent;

      ExposeShopperAvailabilityInteractorProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ShopperAvailabilityInteractable get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeShopperAvailabilityInteractor());
      }
    }

    /**
     * The session manager is parameterized on Activity. The Provider type must stay
     * SessionManager<Activity> to match the parent accessor.
     */
    private static final class ExposeSessionManagerProvider
        implements Provider<SessionManager<Activity>> {
      private final StoreComponent storeComponent;

      ExposeSessionManagerProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SessionManager<Activity> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionManager());
      }
    }

    private static final class ExposeSessionConfigProviderProvider
        implements Provider<SessionConfigProvider> {
      private final StoreComponent storeComponent;

      ExposeSessionConfigProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SessionConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeSessionConfigProvider());
      }
    }

    private static final class ExposePushNotificationCenterProvider
        implements Provider<PushNotificationCenter> {
      private final StoreComponent storeComponent;

      ExposePushNotificationCenterProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public PushNotificationCenter get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposePushNotificationCenter());
      }
    }

    /**
     * Remote procurement-list service. Like the network client and marketplace providers below, it
     * is fetched from the parent on every get() and never held in this class.
     */
    private static final class ExposeProcurementListRemoteServiceProvider
        implements Provider<ProcurementListRemoteService> {
      private final StoreComponent storeComponent;

      ExposeProcurementListRemoteServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProcurementListRemoteService get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeProcurementListRemoteService());
      }
    }

    private static final class ExposeNetworkClientProvider implements Provider<NetworkClient> {
      private final StoreComponent storeComponent;

      ExposeNetworkClientProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public NetworkClient get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeNetworkClient());
      }
    }

    private static final class ExposeMarketplaceProvider implements Provider<Marketplace> {
      private final StoreComponent storeComponent;

      ExposeMarketplaceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public Marketplace get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeMarketplace());
      }
    }
  }
}
