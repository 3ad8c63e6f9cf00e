/*
 * Supplies the InvoicePresenter by passing the task aggregate holder, an InvoiceService, the
 * session config provider and an InvoiceNavigator to ProcurementListModule. get() resolves the
 * four providers in that order and calls the static helper with the stored module. That helper
 * wraps the module's result in a non-null check.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.invoice.InvoicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideInvoicePresenter$app_releaseFactory implements Factory<InvoicePresenter> {
  private final ProcurementListModule module;

  /**
   * The same holder type feeds the other presenter factories of this module, so whether presenters
   * share one holder depends on how its provider is scoped, not on this class.
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<InvoiceService> serviceProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<InvoiceNavigator> navigatorProvider;

  /**
   * Dependencies stay as providers and are read only when get() runs.
   */
  public ProcurementListModule_ProvideInvoicePresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<InvoiceService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<InvoiceNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.serviceProvider = serviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public InvoicePresenter get() {
    return provideInvoicePresenter$app_release(module, aggregateHolderProvider.get(), serviceProvider.get(), sessionConfigProvider.get(), navigatorProvider.get());
  }

  public static ProcurementListModule_ProvideInvoicePresenter$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<InvoiceService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<InvoiceNavigator> navigatorProvider) {
    return new ProcurementListModule_ProvideInvoicePresenter$app_releaseFactory(module, aggregateHolderProvider, serviceProvider, sessionConfigProvider, navigatorProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise the presenter is returned as
   * built, with no caching, so two get() calls mean two module calls.
   */
  public static InvoicePresenter provideInvoicePresenter$app_release(ProcurementListModule instance,
      TaskAggregateHolder aggregateHolder, InvoiceService service,
      SessionConfigProvider sessionConfigProvider, InvoiceNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicePresenter$app_release(aggregateHolder, service, sessionConfigProvider, navigator));
  }
}
