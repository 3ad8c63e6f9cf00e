/*
 * Provides the ReadOnlySharedMutable<Boolean> that ProcurementListNavigationModule derives from a
 * SessionConfigProvider. It resolves the config provider at each get() and rejects a null from the
 * module.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Same input type as the AllowPrintInvoiceForLastProcurementListOnly factory in this package;
   * each factory resolves it separately.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Every call resolves the session config and calls the module anew; no value is cached here.
    return provideDigitalInvoiceEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideDigitalInvoiceEnabled$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    // A null return turns into a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDigitalInvoiceEnabled$app_release(sessionConfigProvider));
  }
}
