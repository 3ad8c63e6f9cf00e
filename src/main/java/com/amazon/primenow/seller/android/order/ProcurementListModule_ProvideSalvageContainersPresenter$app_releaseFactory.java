/*
 * Assembles a SalvageContainersPresenter for injection. Five Providers supply the task aggregate
 * holder, the session config, the workflow navigation stack, the fragment page provider and a
 * shared Boolean holder, and a stored ProcurementListModule turns them into the presenter.
 * References are stored at construction, while resolution and building happen on each get. Nothing
 * is cached here, so repeated calls run the module method again. The static proxy stops a null
 * result from leaving the factory.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory contract lets the graph call get wherever a Provider of
 * SalvageContainersPresenter is needed.
 */
public final class ProcurementListModule_ProvideSalvageContainersPresenter$app_releaseFactory implements Factory<SalvageContainersPresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * The field and its type both have names ending in Provider, but the field is the Provider of
   * that page provider; get unwraps only the outer Provider.
   */
  private final Provider<ProcurementListFragmentPageProvider> procurementListFragmentPageProvider;

  /**
   * Forwards a read-only shared Boolean holder for the bag-temperature selection setting; this
   * factory does not read the flag's value.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  public ProcurementListModule_ProvideSalvageContainersPresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListFragmentPageProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigationStackProvider = navigationStackProvider;
    this.procurementListFragmentPageProvider = procurementListFragmentPageProvider;
    this.bagTemperatureSelectionEnabledProvider = bagTemperatureSelectionEnabledProvider;
  }

  @Override
  public SalvageContainersPresenter get() {
    // Dependencies are resolved in the module method's parameter order; an exception from any
    // Provider ends the call before the module is invoked.
    return provideSalvageContainersPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), navigationStackProvider.get(), procurementListFragmentPageProvider.get(), bagTemperatureSelectionEnabledProvider.get());
  }

  /**
   * Positional alternative to the constructor; the arguments must match the field order, and a
   * mismatched order fails to compile because each Provider type here is distinct.
   */
  public static ProcurementListModule_ProvideSalvageContainersPresenter$app_releaseFactory create(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementListFragmentPageProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider) {
    return new ProcurementListModule_ProvideSalvageContainersPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, navigationStackProvider, procurementListFragmentPageProvider, bagTemperatureSelectionEnabledProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideSalvageContainersPresenter$app_release(TaskAggregateHolder, SessionConfigProvider, ProcurementWorkflowNavigationStack, ProcurementListFragmentPageProvider, ReadOnlySharedMutable)}.
   */
  public static SalvageContainersPresenter provideSalvageContainersPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider,
      ProcurementWorkflowNavigationStack navigationStack,
      ProcurementListFragmentPageProvider procurementListFragmentPageProvider,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null;
    // otherwise the presenter is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSalvageContainersPresenter$app_release(aggregateHolder, sessionConfigProvider, navigationStack, procurementListFragmentPageProvider, bagTemperatureSelectionEnabled));
  }
}
