package com.amazon.primenow.seller.android.order;
import com.amazon.primenow.seller.android.celebration.CelebrationFragment;
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable;
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderFragment;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderFragment;
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderFragment;
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderFragment;
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderFragment;
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderPresenter;
import com.amazon.primenow.seller.android.invoice.InvoiceFragment;
import com.amazon.primenow.seller.android.invoice.InvoiceFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.InvoicePresenter;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderFragment;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersFragment;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersPresenter;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersComponent;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponent;
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment;
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersFragment;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersPresenter;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment;
import com.amazon.primenow.seller.android.pickitems.PickItemsFragment;
import com.amazon.primenow.seller.android.pickitems.PickItemsFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment;
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.PickItemsHostPresenter;
import com.amazon.primenow.seller.android.pickitems.SalvageInstructionsFragment;
import com.amazon.primenow.seller.android.pickitems.StagingInformationFragment;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskFragment;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskPresenter;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListFragment;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListPresenter;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment;
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment;
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment_MembersInjector;
import com.amazon.primenow.seller.android.pointofsale.PointOfSalePresenter;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment_MembersInjector;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponsePresenter;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsPresenter;
import com.google.common.collect.ImmutableSet;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Holds the procurement-list component. The only implementation is the nested class below, which
 * fills presenters and shared state into the activity and fragments of one procurement workflow.
 */
public final class DaggerProcurementListComponent {

  /**
   * Values come from two sources: this component's own provider fields, and the parent
   * StoreComponent for app-wide services such as the log recorder and image fetcher. Every
   * provider field must be assigned before any inject or expose method runs, since each one calls
   * get() on it directly and a null field throws NullPointerException.
   */
  private static final class ProcurementListComponentImpl implements ProcurementListComponent {

    /**
     * Self-reference handed to each subcomponent builder, so nested components resolve their
     * dependencies against this instance's providers rather than a fresh graph.
     */
    private final ProcurementListComponentImpl procurementListComponentImpl = this;

    /**
     * Parent component. Every value read from it is wrapped in checkNotNullFromComponent, so a
     * provision method that returns null fails at the injection point instead of leaving a null
     * field in the fragment.
     */
    private final StoreComponent storeComponent;

    /**
     * Declared alongside the others, but exposeSessionConfigProvider below reads the store
     * component directly rather than this provider.
     */
    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    private Provider<DirectMatcher> provideDirectMatcher$app_releaseProvider;

    private Provider<ProcurementWorkflowNavigationStack> provideFragmentWorkflowNavigationStack$app_releaseProvider;

    private Provider<ProcurementListFragmentPageProvider> provideProcurementListPageProvider$app_releaseProvider;

    private Provider<StagingFragmentPageProvider> provideStagingPageProvider$app_releaseProvider;

    private Provider<ProcurementListPresenter> provideProcurementListPresenter$app_releaseProvider;

    private Provider<ReplacementRecommendationService> provideReplacementRecommendationService$app_releaseProvider;

    private Provider<ReplacementRecommendationInteractable> provideReplacementRecommendationInteractor$app_releaseProvider;

    private Provider<SubstitutionPreferenceService> provideSubstitutionPreferenceService$app_releaseProvider;

    private Provider<SubstitutionPreferenceInteractable> provideSubstitutionPreferenceInteractor$app_releaseProvider;

    /**
     * Backs exposeOverrideUnassignedState, which returns exactly what this provider yields, so
     * callers see whatever sharing this provider applies.
     */
    private Provider<SharedMutable<Boolean>> provideOverrideUnassignedState$app_releaseProvider;

    private Provider<AbandonedTaskPresenter> provideAbandonedTaskPresenter$app_releaseProvider;

    /**
     * Pairs the last task item with the action taken on it. Subcomponents read it through
     * exposeLastItemWithAction, which returns whatever this provider yields.
     */
    private Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> provideLastItemWithAction$app_releaseProvider;

    private Provider<ContainerListPresenter> provideContainerListPresenter$app_releaseProvider;

    /**
     * Sole source of the set returned by navigationListeners.
     */
    private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;

    private Provider<PickItemsHostPresenter> providePickItemsHostPresenter$app_releaseProvider;

    private Provider<StartPauseOrderPresenter> provideStartPauseOrderPresenter$app_releaseProvider;

    private Provider<ScanToPauseOrderPresenter> provideScanToPauseOrderPresenter$app_releaseProvider;

    private Provider<FinishPauseOrderPresenter> provideFinishPauseOrderPresenter$app_releaseProvider;

    private Provider<StartResumeOrderPresenter> provideStartResumeOrderPresenter$app_releaseProvider;

    private Provider<ScanToResumeOrderPresenter> provideScanToResumeOrderPresenter$app_releaseProvider;

    private Provider<ManageContainersPresenter> provideManageContainersPresenter$app_releaseProvider;

    private Provider<InvoicePresenter> provideInvoicePresenter$app_releaseProvider;

    private Provider<PointOfSalePresenter> providePointOfSalePresenter$app_releaseProvider;

    private Provider<AwaitingResponsePresenter> provideAwaitingResponsePresenter$app_releaseProvider;

    private Provider<ReplacementInstructionsPresenter> provideReplacementInstructionsPresenter$app_releaseProvider;

    private Provider<SalvageContainersPresenter> provideSalvageContainersPresenter$app_releaseProvider;

    /**
     * Each public inject method forwards to a private helper and discards the returned instance.
     * The caller's own reference is the one being filled in.
     */
    @Override
    public void inject(ProcurementListActivity activity) {
      injectProcurementListActivity(activity);
    }

    @Override
    public void inject(ContainerListFragment fragment) {
      injectContainerListFragment(fragment);
    }

    @Override
    public void inject(AbandonedTaskFragment fragment) {
      injectAbandonedTaskFragment(fragment);
    }

    @Override
    public void inject(PickItemsHostFragment fragment) {
      injectPickItemsHostFragment(fragment);
    }

    @Override
    public void inject(PickItemsFragment fragment) {
      injectPickItemsFragment(fragment);
    }

    @Override
    public void inject(StartPauseOrderFragment fragment) {
      injectStartPauseOrderFragment(fragment);
    }

    @Override
    public void inject(ScanToPauseOrderFragment fragment) {
      injectScanToPauseOrderFragment(fragment);
    }

    @Override
    public void inject(FinishPauseOrderFragment fragment) {
      injectFinishPauseOrderFragment(fragment);
    }

    @Override
    public void inject(StartResumeOrderFragment fragment) {
      injectStartResumeOrderFragment(fragment);
    }

    @Override
    public void inject(ScanToResumeOrderFragment fragment) {
      injectScanToResumeOrderFragment(fragment);
    }

    @Override
    public void inject(ProcurementListMenuFragment fragment) {
      injectProcurementListMenuFragment(fragment);
    }

    @Override
    public void inject(ManageContainersFragment fragment) {
      injectManageContainersFragment(fragment);
    }

    @Override
    public void inject(PointOfSaleFragment fragment) {
      injectPointOfSaleFragment(fragment);
    }

    @Override
    public void inject(InvoiceFragment fragment) {
      injectInvoiceFragment(fragment);
    }

    @Override
    public void inject(AwaitingResponseFragment fragment) {
      injectAwaitingResponseFragment(fragment);
    }

    @Override
    public void inject(ReplacementInstructionsFragment fragment) {
      injectReplacementInstructionsFragment(fragment);
    }

    @Override
    public void inject(SalvageContainersFragment fragment) {
      injectSalvageContainersFragment(fragment);
    }

    @Override
    public void inject(SalvageItemsFragment fragment) {
      injectSalvageItemsFragment(fragment);
    }

    @Override
    public void inject(TaskSummaryFragment fragment) {
      injectTaskSummaryFragment(fragment);
    }

    @Override
    public void inject(CheckItemPricingFragment fragment) {
      injectCheckItemPricingFragment(fragment);
    }

    @Override
    public void inject(RecoveredOrderInstructionFragment fragment) {
      injectRecoveredOrderInstructionFragment(fragment);
    }

    @Override
    public void inject(SalvageInstructionsFragment fragment) {
      injectSalvageInstructionsFragment(fragment);
    }

    @Override
    public void inject(ReturnOrderFragment fragment) {
      injectReturnOrderFragment(fragment);
    }

    @Override
    public void inject(StagingInformationFragment fragment) {
      injectStagingInformationFragment(fragment);
    }

    @Override
    public void inject(DirectedBagSlotFragment fragment) {
      injectDirectedBagSlotFragment(fragment);
    }

    @Override
    public void inject(CelebrationFragment fragment) {
      injectCelebrationFragment(fragment);
    }

    /**
     * Each call returns a new builder bound to this component, so subcomponents built from it
     * share the providers held here.
     */
    @Override
    public StageContainersComponent.Builder stageContainersComponent() {
      return new StageContainersComponentBuilder(procurementListComponentImpl);
    }

    @Override
    public ItemDetailsComponent.Builder itemDetailsComponent() {
      return new ItemDetailsComponentBuilder(procurementListComponentImpl);
    }

    @Override
    public SlamContainersComponent.Builder slamContainersComponent() {
      return new SlamContainersComponentBuilder(procurementListComponentImpl);
    }

    @Override
    public SessionConfigProvider exposeSessionConfigProvider() {
      // Goes to the store component on every call instead of using the field of the same name, and
      // throws if the store returns null.
      return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider());
    }

    @Override
    public DirectMatcher exposeDirectMatcher() {
      // The expose methods make these bindings visible to subcomponents and other dependents. Each
      // returns exactly what the matching provider's get() yields.
      return provideDirectMatcher$app_releaseProvider.get();
    }

    @Override
    public ReplacementRecommendationService exposeReplacementRecommendationService() {
      return provideReplacementRecommendationService$app_releaseProvider.get();
    }

    @Override
    public ReplacementRecommendationInteractable exposeReplacementRecommendationInteractor() {
      return provideReplacementRecommendationInteractor$app_releaseProvider.get();
    }

    @Override
    public SubstitutionPreferenceService exposeSubstitutionPreferenceService() {
      return provideSubstitutionPreferenceService$app_releaseProvider.get();
    }

    @Override
    public SubstitutionPreferenceInteractable exposeSubstitutionPreferenceInteractor() {
      return provideSubstitutionPreferenceInteractor$app_releaseProvider.get();
    }

    @Override
    public SharedMutable<Boolean> exposeOverrideUnassignedState() {
      return provideOverrideUnassignedState$app_releaseProvider.get();
    }

    @Override
    public ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> exposeLastItemWithAction() {
      return provideLastItemWithAction$app_releaseProvider.get();
    }

    @Override
    public Set<NavigationListener> navigationListeners() {
      // Builds a new one-element immutable set on each call, so callers cannot add or remove
      // listeners through it. ImmutableSet.of rejects a null element, so a provider that yields
      // null fails here.
      return ImmutableSet.<NavigationListener>of(provideCoachingNavigatorListener$app_releaseProvider.get());
    }

    /**
     * Fills five members in the order written. Both page providers and the navigation stack come
     * from this component's providers, while the log recorder comes from the store and is
     * null-checked.
     */
    private ProcurementListActivity injectProcurementListActivity(ProcurementListActivity instance) {
      ProcurementListActivity_MembersInjector.injectPresenter(instance, provideProcurementListPresenter$app_releaseProvider.get());
      // A null log recorder from the store throws here, before the stack and page providers are
      // injected.
      ProcurementListActivity_MembersInjector.injectLogRecorder(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeLogRecorder()));
      ProcurementListActivity_MembersInjector.injectStack(instance, provideFragmentWorkflowNavigationStack$app_releaseProvider.get());
      ProcurementListActivity_MembersInjector.injectProcurementPageProvider(instance, provideProcurementListPageProvider$app_releaseProvider.get());
      ProcurementListActivity_MembersInjector.injectStagingPageProvider(instance, provideStagingPageProvider$app_releaseProvider.get());
      return instance;
    }

    /**
     * Returns the same instance it was given so the call can be chained. The public inject methods
     * ignore the return value.
     */
    private ContainerListFragment injectContainerListFragment(ContainerListFragment instance) {
      ContainerListFragment_MembersInjector.injectPresenter(instance, provideContainerListPresenter$app_releaseProvider.get());
      return instance;
    }

    private AbandonedTaskFragment injectAbandonedTaskFragment(AbandonedTaskFragment instance) {
      AbandonedTaskFragment_MembersInjector.injectPresenter(instance, provideAbandonedTaskPresenter$app_releaseProvider.get());
      return instance;
    }

    private PickItemsHostFragment injectPickItemsHostFragment(PickItemsHostFragment instance) {
      PickItemsHostFragment_MembersInjector.injectPresenter(instance, providePickItemsHostPresenter$app_releaseProvider.get());
      return instance;
    }

    private PickItemsFragment injectPickItemsFragment(PickItemsFragment instance) {
      // Unlike most fragments here, the presenter comes from a method of this component rather
      // than a provider field. Each injection calls it again, so whether fragments share a
      // presenter depends on that method.
      PickItemsFragment_MembersInjector.injectPresenter(instance, pickItemsPresenter());
      return instance;
    }

    private StartPauseOrderFragment injectStartPauseOrderFragment(StartPauseOrderFragment instance) {
      StartPauseOrderFragment_MembersInjector.injectPresenter(instance, provideStartPauseOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanToPauseOrderFragment injectScanToPauseOrderFragment(ScanToPauseOrderFragment instance) {
      ScanToPauseOrderFragment_MembersInjector.injectPresenter(instance, provideScanToPauseOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private FinishPauseOrderFragment injectFinishPauseOrderFragment(FinishPauseOrderFragment instance) {
      FinishPauseOrderFragment_MembersInjector.injectPresenter(instance, provideFinishPauseOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private StartResumeOrderFragment injectStartResumeOrderFragment(StartResumeOrderFragment instance) {
      StartResumeOrderFragment_MembersInjector.injectPresenter(instance, provideStartResumeOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanToResumeOrderFragment injectScanToResumeOrderFragment(ScanToResumeOrderFragment instance) {
      ScanToResumeOrderFragment_MembersInjector.injectPresenter(instance, provideScanToResumeOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private ProcurementListMenuFragment injectProcurementListMenuFragment(
        ProcurementListMenuFragment instance) {
      // Same as for PickItemsFragment: the presenter comes from a method call on this component
      // rather than from a provider field.
      ProcurementListMenuFragment_MembersInjector.injectPresenter(instance, procurementListMenuPresenter());
      return instance;
    }

    private ManageContainersFragment injectManageContainersFragment(ManageContainersFragment instance) {
      ManageContainersFragment_MembersInjector.injectPresenter(instance, provideManageContainersPresenter$app_releaseProvider.get());
      return instance;
    }

    private PointOfSaleFragment injectPointOfSaleFragment(PointOfSaleFragment instance) {
      // Point of sale is one of two fragments that also take an image fetcher. It is read from the
      // store component on each injection and null-checked there.
      PointOfSaleFragment_MembersInjector.injectPresenter(instance, providePointOfSalePresenter$app_releaseProvider.get());
      PointOfSaleFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()));
      return instance;
    }

    private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
      InvoiceFragment_MembersInjector.injectPresenter(instance, provideInvoicePresenter$app_releaseProvider.get());
      return instance;
    }

    private AwaitingResponseFragment injectAwaitingResponseFragment(AwaitingResponseFragment instance) {
      AwaitingResponseFragment_MembersInjector.injectPresenter(instance, provideAwaitingResponsePresenter$app_releaseProvider.get());
      // The image fetcher is injected after the presenter. A null fetcher from the store throws,
      // leaving the presenter already set on the fragment.
      AwaitingResponseFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()));
      return instance;
    }

    private ReplacementInstructionsFragment injectReplacementInstructionsFragment(
        ReplacementInstructionsFragment instance) {
      ReplacementInstructionsFragment_MembersInjector.injectPresenter(instance, provideReplacementInstructionsPresenter$app_releaseProvider.get());
      return instance;
    }

    private SalvageContainersFragment injectSalvageContainersFragment(
        SalvageContainersFragment instance) {
      SalvageContainersFragment_MembersInjector.injectPresenter(instance, provideSalvageContainersPresenter$app_releaseProvider.get());
      return instance;
    }
  }
}
