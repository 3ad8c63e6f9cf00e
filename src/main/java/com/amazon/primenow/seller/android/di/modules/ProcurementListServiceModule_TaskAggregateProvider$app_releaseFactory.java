/*
 * Assembles the TaskAggregateProvider, which needs the most inputs of these factories: a
 * TaskAggregateStore, the remote procurement list and pick plan services, a
 * LocalContainerProvider, an ItemDataProvider, the Marketplace and five SharedMutable override
 * values. The factory keeps one provider per input and resolves all eleven only when get is
 * called. It then passes them with the module to the static method, which calls
 * ProcurementListServiceModule and rejects a null result. The argument order in get, create, the
 * constructor and the static method must stay aligned, because the four Boolean overrides share
 * one type and a swap would still compile.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListServiceModule_TaskAggregateProvider$app_releaseFactory implements Factory<TaskAggregateProvider> {
  private final ProcurementListServiceModule module;

  /**
   * Source of the TaskAggregateStore, which reaches the module as its aggregateStore argument.
   */
  private final Provider<TaskAggregateStore> storeProvider;

  /**
   * Supplies the ProcurementListRemoteService, which the module receives under the name
   * procurementListService.
   */
  private final Provider<ProcurementListRemoteService> procurementListServiceProvider;

  private final Provider<PickPlanDataService> pickPlanServiceProvider;

  /**
   * Holds a Provider, not the LocalContainerProvider itself; get calls it to obtain the instance.
   */
  private final Provider<LocalContainerProvider> localContainerProvider;

  /**
   * Also holds a Provider; it yields the ItemDataProvider that is passed to the module.
   */
  private final Provider<ItemDataProvider> itemDataProvider;

  private final Provider<Marketplace> marketplaceProvider;

  /**
   * The four Boolean overrides share the type Provider<SharedMutable<Boolean>>, so only their
   * position tells them apart; this one is passed first of the four, as
   * overrideStageByTemperatureValidationEnabled.
   */
  private final Provider<SharedMutable<Boolean>> overrideStageByTemperatureValidationEnabledProvider;

  /**
   * Second Boolean override, passed to the module as overrideStagingEnabled.
   */
  private final Provider<SharedMutable<Boolean>> overrideStagingEnabledProvider;

  /**
   * Third Boolean override, passed as overrideAbandonEnabled.
   */
  private final Provider<SharedMutable<Boolean>> overrideAbandonEnabledProvider;

  /**
   * Fourth Boolean override, passed to the module just before the ScanToBagMode override.
   */
  private final Provider<SharedMutable<Boolean>> overrideStagingBypassEnabledProvider;

  /**
   * Yields a SharedMutable of ScanToBagMode rather than Boolean, and is the last argument given to
   * the module.
   */
  private final Provider<SharedMutable<ScanToBagMode>> overrideScanToBagModeProvider;

  public ProcurementListServiceModule_TaskAggregateProvider$app_releaseFactory(
      ProcurementListServiceModule module, Provider<TaskAggregateStore> storeProvider,
      Provider<ProcurementListRemoteService> procurementListServiceProvider,
      Provider<PickPlanDataService> pickPlanServiceProvider,
      Provider<LocalContainerProvider> localContainerProvider,
      Provider<ItemDataProvider> itemDataProvider, Provider<Marketplace> marketplaceProvider,
      Provider<SharedMutable<Boolean>> overrideStageByTemperatureValidationEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideAbandonEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingBypassEnabledProvider,
      Provider<SharedMutable<ScanToBagMode>> overrideScanToBagModeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.procurementListServiceProvider = procurementListServiceProvider;
    this.pickPlanServiceProvider = pickPlanServiceProvider;
    this.localContainerProvider = localContainerProvider;
    this.itemDataProvider = itemDataProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.overrideStageByTemperatureValidationEnabledProvider = overrideStageByTemperatureValidationEnabledProvider;
    this.overrideStagingEnabledProvider = overrideStagingEnabledProvider;
    this.overrideAbandonEnabledProvider = overrideAbandonEnabledProvider;
    this.overrideStagingBypassEnabledProvider = overrideStagingBypassEnabledProvider;
    this.overrideScanToBagModeProvider = overrideScanToBagModeProvider;
  }

  @Override
  public TaskAggregateProvider get() {
    // All eleven providers are queried on each call, in declaration order, before the module runs;
    // if any provider throws, no TaskAggregateProvider is built.
    return taskAggregateProvider$app_release(module, storeProvider.get(), procurementListServiceProvider.get(), pickPlanServiceProvider.get(), localContainerProvider.get(), itemDataProvider.get(), marketplaceProvider.get(), overrideStageByTemperatureValidationEnabledProvider.get(), overrideStagingEnabledProvider.get(), overrideAbandonEnabledProvider.get(), overrideStagingBypassEnabledProvider.get(), overrideScanToBagModeProvider.get());
  }

  /**
   * Takes the same twelve arguments in the same order as the constructor; keep both in step with
   * the module method.
   */
  public static ProcurementListServiceModule_TaskAggregateProvider$app_releaseFactory create(
      ProcurementListServiceModule module, Provider<TaskAggregateStore> storeProvider,
      Provider<ProcurementListRemoteService> procurementListServiceProvider,
      Provider<PickPlanDataService> pickPlanServiceProvider,
      Provider<LocalContainerProvider> localContainerProvider,
      Provider<ItemDataProvider> itemDataProvider, Provider<Marketplace> marketplaceProvider,
      Provider<SharedMutable<Boolean>> overrideStageByTemperatureValidationEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideAbandonEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideStagingBypassEnabledProvider,
      Provider<SharedMutable<ScanToBagMode>> overrideScanToBagModeProvider) {
    return new ProcurementListServiceModule_TaskAggregateProvider$app_releaseFactory(module, storeProvider, procurementListServiceProvider, pickPlanServiceProvider, localContainerProvider, itemDataProvider, marketplaceProvider, overrideStageByTemperatureValidationEnabledProvider, overrideStagingEnabledProvider, overrideAbandonEnabledProvider, overrideStagingBypassEnabledProvider, overrideScanToBagModeProvider);
  }

  public static TaskAggregateProvider taskAggregateProvider$app_release(
      ProcurementListServiceModule instance, TaskAggregateStore aggregateStore,
      ProcurementListRemoteService procurementListService, PickPlanDataService pickPlanService,
      LocalContainerProvider localContainerProvider, ItemDataProvider itemDataProvider,
      Marketplace marketplace,
      SharedMutable<Boolean> overrideStageByTemperatureValidationEnabled,
      SharedMutable<Boolean> overrideStagingEnabled,
      SharedMutable<Boolean> overrideAbandonEnabled,
      SharedMutable<Boolean> overrideStagingBypassEnabledProvider,
      SharedMutable<ScanToBagMode> overrideScanToBagModeProvider) {
    // Arguments go to the module in the parameter order shown, and a null result from it raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.taskAggregateProvider$app_release(aggregateStore, procurementListService, pickPlanService, localContainerProvider, itemDataProvider, marketplace, overrideStageByTemperatureValidationEnabled, overrideStagingEnabled, overrideAbandonEnabled, overrideStagingBypassEnabledProvider, overrideScanToBagModeProvider));
  }
}
