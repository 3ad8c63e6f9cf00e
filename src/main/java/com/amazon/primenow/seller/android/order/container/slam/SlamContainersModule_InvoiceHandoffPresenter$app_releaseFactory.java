/*
 * Builds an InvoiceHandoffPresenter for Dagger. It resolves five dependencies from their providers
 * and passes them, together with the SlamContainersModule instance, to the module's
 * invoiceHandoffPresenter$app_release method. The constructor and create only store the providers.
 * Nothing is resolved until get runs, and each get call resolves every provider and calls the
 * module again. The static invoiceHandoffPresenter$app_release is the one place the module method
 * is invoked, and it rejects a null result.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersModule_InvoiceHandoffPresenter$app_releaseFactory implements Factory<InvoiceHandoffPresenter> {
  /**
   * The module instance does the actual construction. It is held as given, so any state it keeps
   * is shared across every get call.
   */
  private final SlamContainersModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<InvoiceHandoffNavigator> navigatorProvider;

  private final Provider<ProcurementListIdentity> orderProcurementListIdProvider;

  /**
   * The presenter receives this shared Boolean holder itself rather than a value read from it
   * once, so it can see later changes.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> allowPrintInvoiceForLastProcurementListOnlyProvider;

  public SlamContainersModule_InvoiceHandoffPresenter$app_releaseFactory(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<InvoiceHandoffNavigator> navigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> allowPrintInvoiceForLastProcurementListOnlyProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderProcurementListIdProvider = orderProcurementListIdProvider;
    this.allowPrintInvoiceForLastProcurementListOnlyProvider = allowPrintInvoiceForLastProcurementListOnlyProvider;
  }

  @Override
  public InvoiceHandoffPresenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order. If
    // one throws, the later ones are not called and no presenter is built.
    return invoiceHandoffPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), navigatorProvider.get(), orderProcurementListIdProvider.get(), allowPrintInvoiceForLastProcurementListOnlyProvider.get());
  }

  public static SlamContainersModule_InvoiceHandoffPresenter$app_releaseFactory create(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<InvoiceHandoffNavigator> navigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> allowPrintInvoiceForLastProcurementListOnlyProvider) {
    // Works the same as the constructor. It exists so callers can build the factory through a
    // static method.
    return new SlamContainersModule_InvoiceHandoffPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, navigatorProvider, orderProcurementListIdProvider, allowPrintInvoiceForLastProcurementListOnlyProvider);
  }

  /**
   * This static form lets a caller that already holds resolved dependencies build the presenter
   * without going through any provider.
   */
  public static InvoiceHandoffPresenter invoiceHandoffPresenter$app_release(
      SlamContainersModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, InvoiceHandoffNavigator navigator,
      ProcurementListIdentity orderProcurementListId,
      ReadOnlySharedMutable<Boolean> allowPrintInvoiceForLastProcurementListOnly) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null. If the
    // module returns null, it throws a NullPointerException instead of letting null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.invoiceHandoffPresenter$app_release(aggregateHolder, sessionConfigProvider, navigator, orderProcurementListId, allowPrintInvoiceForLastProcurementListOnly));
  }
}
