package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.celebration.CelebrationModule;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule;
import com.amazon.primenow.seller.android.interrupt.InterruptModule;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule;
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuPresenter;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryPresenter;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsPresenter;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerProcurementListComponent {
  /**
   * One component instance per procurement list. It is built from the list's identity and its
   * activity, and it reaches shared dependencies through the StoreComponent.
   */
  private static final class ProcurementListComponentImpl implements ProcurementListComponent {
    private final ProcurementListComponentImpl procurementListComponentImpl = this;

    private final StoreComponent storeComponent;

    private final PickItemsModule pickItemsModule;

    private final ProcurementListModule procurementListModule;

    /**
     * These providers are not final because they are assigned after the constructor has set the
     * final fields, not at declaration.
     */
    private Provider<TaskAggregateHolder> provideTaskAggregateHolder$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideOverrideUnassignedState$app_releaseProvider;

    private Provider<PickItemsNavigator> providePickItemsNavigator$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideZoneIdEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideTemperatureComplianceEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideScanToBagEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideVerifyBagScreenEnabled$app_releaseProvider;

    private Provider<ObservableSharedMutable<List<TaskItem>>> provideRemainingItems$app_releaseProvider;

    private Provider<ProcurementListMenuNavigator> provideProcurementListMenuNavigator$app_releaseProvider;

    private Provider<TaskSummaryPresenter> provideTaskSummaryPresenter$app_releaseProvider;

    private ProcurementListComponentImpl(ProcurementListModule procurementListModuleParam,
        ReplacementRecommendationModule replacementRecommendationModuleParam,
        SubstitutionPreferenceModule substitutionPreferenceModuleParam,
        ProcurementListNavigationModule procurementListNavigationModuleParam,
        StagingNavigationModule stagingNavigationModuleParam,
        ContainerServiceModule containerServiceModuleParam, PickItemsModule pickItemsModuleParam,
        InterruptModule interruptModuleParam, CelebrationModule celebrationModuleParam,
        StoreComponent storeComponentParam, ProcurementListIdentity identityParam,
        ProcurementListActivity procurementListActivityParam) {
      // The module and store fields are assigned before the provider setup runs. The presenter
      // methods read the provider fields, so those fields must be set before either method is
      // called.
      this.storeComponent = storeComponentParam;
      this.pickItemsModule = pickItemsModuleParam;
      this.procurementListModule = procurementListModuleParam;
      initialize(procurementListModuleParam, replacementRecommendationModuleParam, substitutionPreferenceModuleParam, procurementListNavigationModuleParam, stagingNavigationModuleParam, containerServiceModuleParam, pickItemsModuleParam, interruptModuleParam, celebrationModuleParam, storeComponentParam, identityParam, procurementListActivityParam);
      initialize2(procurementListModuleParam, replacementRecommendationModuleParam, substitutionPreferenceModuleParam, procurementListNavigationModuleParam, stagingNavigationModuleParam, containerServiceModuleParam, pickItemsModuleParam, interruptModuleParam, celebrationModuleParam, storeComponentParam, identityParam, procurementListActivityParam);
    }

    /**
     * Nothing here caches the presenter, so every call asks the factory again and calls get() on
     * each provider again. The arguments are positional and must stay in the factory's parameter
     * order; several are Booleans wrapped in shared mutables, so a swap would still compile.
     */
    private PickItemsPresenter pickItemsPresenter() {
      // checkNotNullFromComponent fails fast with a NullPointerException if the StoreComponent
      // returns null for a dependency, rather than handing null to the presenter.
      return PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory.providePickItemsPresenter$app_release(pickItemsModule, provideTaskAggregateHolder$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider()), provideOverrideUnassignedState$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()), Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperAvailability()), providePickItemsNavigator$app_releaseProvider.get(), provideScanToBagEnabled$app_releaseProvider.get(), provideTemperatureComplianceEnabled$app_releaseProvider.get(), provideRemainingItems$app_releaseProvider.get());
    }

    private ProcurementListMenuPresenter procurementListMenuPresenter() {
      // Takes the task aggregate holder from the same provider as pickItemsPresenter, so any
      // scoping on that provider decides whether both presenters see one holder.
      return ProcurementListModule_ProvideProcurementListMenuPresenter$app_releaseFactory.provideProcurementListMenuPresenter$app_release(procurementListModule, provideTaskAggregateHolder$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider()), Preconditions.checkNotNullFromComponent(storeComponent.exposeAutomaticTaskAssignmentInteractor()), Preconditions.checkNotNullFromComponent(storeComponent.exposeManualTaskAssignmentInteractor()), Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperAvailability()), provideProcurementListMenuNavigator$app_releaseProvider.get());
    }
  }
}
