/*
 * Produces a ReturnOrderPresenter from a stored ProcurementListModule and three dependencies
 * resolved from Providers. It resolves them anew and calls the module on every get. A null from
 * the module method surfaces as an exception from the static proxy.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.container.StageContainersNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory and keeps no presenter between calls.
 */
public final class ProcurementListModule_ProvideReturnOrderPresenter$app_releaseFactory implements Factory<ReturnOrderPresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<StageContainersNavigator> navigatorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * Parameters come in the order aggregate holder, navigator, then session config. Sibling
   * factories put session config second instead. create and the static proxy follow this same
   * order.
   */
  public ProcurementListModule_ProvideReturnOrderPresenter$app_releaseFactory(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<StageContainersNavigator> navigatorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReturnOrderPresenter get() {
    // Resolves the three Providers left to right before building, so a failing Provider stops
    // construction before the module runs.
    return provideReturnOrderPresenter$app_release(module, aggregateHolderProvider.get(), navigatorProvider.get(), sessionConfigProvider.get());
  }

  public static ProcurementListModule_ProvideReturnOrderPresenter$app_releaseFactory create(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<StageContainersNavigator> navigatorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListModule_ProvideReturnOrderPresenter$app_releaseFactory(module, aggregateHolderProvider, navigatorProvider, sessionConfigProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideReturnOrderPresenter$app_release(TaskAggregateHolder, StageContainersNavigator, SessionConfigProvider)}.
   */
  public static ReturnOrderPresenter provideReturnOrderPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      StageContainersNavigator navigator, SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideReturnOrderPresenter$app_release(aggregateHolder, navigator, sessionConfigProvider));
  }
}
