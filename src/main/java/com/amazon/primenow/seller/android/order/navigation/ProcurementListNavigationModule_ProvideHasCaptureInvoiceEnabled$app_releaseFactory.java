/*
 * Yields a read-only Boolean shared value that the module derives from the SessionConfigProvider,
 * so the flag's input is session configuration and not task data. get() resolves the config
 * provider and forwards it, with the module, to the static helper, which calls the module and
 * rejects null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * Supplies the SessionConfigProvider on demand; the field holds the javax provider, not the
   * config object.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The config is resolved per call, and the module method runs again on every get().
    return provideHasCaptureInvoiceEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasCaptureInvoiceEnabled$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideHasCaptureInvoiceEnabled$app_release(sessionConfigProvider));
  }
}
