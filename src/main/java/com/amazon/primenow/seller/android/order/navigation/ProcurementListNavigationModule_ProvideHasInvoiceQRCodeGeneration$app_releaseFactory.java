/*
 * Gives out a read-only Boolean shared value that the module builds from the
 * SessionConfigProvider. The factory holds the module and a provider for the config. Each get()
 * resolves the config and routes it through the static helper, which calls the module and turns a
 * null result into an exception.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * The javax provider for session configuration; it is only asked for a value inside get().
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // No result is kept, so every get() runs the module method again with a freshly resolved
    // config.
    return provideHasInvoiceQRCodeGeneration$app_release(module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideHasInvoiceQRCodeGeneration$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides guarantees a non-null return or throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHasInvoiceQRCodeGeneration$app_release(sessionConfigProvider));
  }
}
