/*
 * Supplies a ProcurementListSummariesPresenter by resolving the task aggregate provider, the
 * marketplace and the session config provider, then passing them to the module's provide method.
 * The factory holds only providers. get resolves them on every call and delegates to the static
 * helper, which rejects a null module result.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListSummariesModule_ProvideProcurementListSummariesPresenter$app_releaseFactory implements Factory<ProcurementListSummariesPresenter> {
  private final ProcurementListSummariesModule module;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListSummariesModule_ProvideProcurementListSummariesPresenter$app_releaseFactory(
      ProcurementListSummariesModule module,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.taskAggregateProvider = taskAggregateProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ProcurementListSummariesPresenter get() {
    // Providers are resolved in the module method's argument order (task aggregate, then
    // marketplace, then session config), and nothing is cached between calls.
    return provideProcurementListSummariesPresenter$app_release(module, taskAggregateProvider.get(), marketplaceProvider.get(), sessionConfigProvider.get());
  }

  public static ProcurementListSummariesModule_ProvideProcurementListSummariesPresenter$app_releaseFactory create(
      ProcurementListSummariesModule module,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListSummariesModule_ProvideProcurementListSummariesPresenter$app_releaseFactory(module, taskAggregateProvider, marketplaceProvider, sessionConfigProvider);
  }

  public static ProcurementListSummariesPresenter provideProcurementListSummariesPresenter$app_release(
      ProcurementListSummariesModule instance, TaskAggregateProvider taskAggregateProvider,
      Marketplace marketplace, SessionConfigProvider sessionConfigProvider) {
    // Throws a NullPointerException when the module returns null, rather than letting null reach
    // whoever asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListSummariesPresenter$app_release(taskAggregateProvider, marketplace, sessionConfigProvider));
  }
}
