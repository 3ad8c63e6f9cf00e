/*
 * Builds the ReadOnlySharedMutable<Boolean> that ProcurementListNavigationModule derives from a
 * SessionConfigProvider. It resolves that provider at each get() and rejects a null result from
 * the module.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Resolved lazily: the SessionConfigProvider is fetched on each get(), not at construction.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // No caching occurs here, so two get() calls can yield two distinct ReadOnlySharedMutable
    // instances unless the module method returns a shared one.
    return provideAllowPrintInvoiceForLastProcurementListOnly$app_release(module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideAllowPrintInvoiceForLastProcurementListOnly$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    // A null from the module raises NullPointerException through checkNotNullFromProvides instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAllowPrintInvoiceForLastProcurementListOnly$app_release(sessionConfigProvider));
  }
}
