/*
 * Supplies a SalvageOrderInteractable to the injection graph. It resolves a task aggregate store,
 * a remote procurement list service, a pick plan data service and the session config from
 * Providers, and passes them to a stored ProcurementListModule. Nothing is resolved when the
 * factory is made. Each get resolves all four and calls the module method again. A null from the
 * module is rejected by the static proxy.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the presenter factories beside it, this one takes a TaskAggregateStore rather than a
 * TaskAggregateHolder, together with two data services.
 */
public final class ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory implements Factory<SalvageOrderInteractable> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateStore> storeProvider;

  private final Provider<ProcurementListRemoteService> procurementListServiceProvider;

  private final Provider<PickPlanDataService> pickPlanServiceProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateStore> storeProvider,
      Provider<ProcurementListRemoteService> procurementListServiceProvider,
      Provider<PickPlanDataService> pickPlanServiceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.procurementListServiceProvider = procurementListServiceProvider;
    this.pickPlanServiceProvider = pickPlanServiceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public SalvageOrderInteractable get() {
    // Resolves the store, remote service, pick plan service and session config in that order; a
    // Provider that throws prevents the later ones and the module call.
    return provideSalvageOrderInteractor$app_release(module, storeProvider.get(), procurementListServiceProvider.get(), pickPlanServiceProvider.get(), sessionConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same positional order.
   */
  public static ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory create(ProcurementListModule module,
      Provider<TaskAggregateStore> storeProvider,
      Provider<ProcurementListRemoteService> procurementListServiceProvider,
      Provider<PickPlanDataService> pickPlanServiceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory(module, storeProvider, procurementListServiceProvider, pickPlanServiceProvider, sessionConfigProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideSalvageOrderInteractor$app_release(TaskAggregateStore, ProcurementListRemoteService, PickPlanDataService, SessionConfigProvider)}.
   */
  public static SalvageOrderInteractable provideSalvageOrderInteractor$app_release(
      ProcurementListModule instance, TaskAggregateStore store,
      ProcurementListRemoteService procurementListService,
      PickPlanDataService pickPlanService, SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSalvageOrderInteractor$app_release(store, procurementListService, pickPlanService, sessionConfigProvider));
  }
}
