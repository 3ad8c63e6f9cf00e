/*
 * Builds the TaskSummaryPresenter by forwarding to ProcurementListModule with five dependencies:
 * the task aggregate holder, session config, task summary navigator, invoice service and
 * celebration interactable. The constructor only stores the module and the providers. get()
 * resolves every provider when called and passes the values, in that order, to the static provide
 * method. That method invokes the module and refuses a null result, so callers of get() never see
 * null. Each get() returns whatever the module builds on that call, with no caching here.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideTaskSummaryPresenter$app_releaseFactory implements Factory<TaskSummaryPresenter> {
  private final ProcurementListModule module;

  /**
   * The TaskAggregateHolder factory in this package builds this type.
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskSummaryNavigator> navigatorProvider;

  private final Provider<InvoiceService> invoiceServiceProvider;

  /**
   * Resolved last and passed to the module after the invoice service.
   */
  private final Provider<CelebrationInteractable> celebrationInteractorProvider;

  public ProcurementListModule_ProvideTaskSummaryPresenter$app_releaseFactory(
      ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskSummaryNavigator> navigatorProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<CelebrationInteractable> celebrationInteractorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigatorProvider = navigatorProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.celebrationInteractorProvider = celebrationInteractorProvider;
  }

  /**
   * Every provider's get() runs before the module is called, so a failure in any dependency
   * surfaces here before a presenter exists.
   */
  @Override
  public TaskSummaryPresenter get() {
    return provideTaskSummaryPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), navigatorProvider.get(), invoiceServiceProvider.get(), celebrationInteractorProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static ProcurementListModule_ProvideTaskSummaryPresenter$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskSummaryNavigator> navigatorProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<CelebrationInteractable> celebrationInteractorProvider) {
    return new ProcurementListModule_ProvideTaskSummaryPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, navigatorProvider, invoiceServiceProvider, celebrationInteractorProvider);
  }

  /**
   * Can be used without a factory when all five values are already at hand; it throws
   * NullPointerException if the module yields null.
   */
  public static TaskSummaryPresenter provideTaskSummaryPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, TaskSummaryNavigator navigator,
      InvoiceService invoiceService, CelebrationInteractable celebrationInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskSummaryPresenter$app_release(aggregateHolder, sessionConfigProvider, navigator, invoiceService, celebrationInteractor));
  }
}
