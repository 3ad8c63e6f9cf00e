/*
 * Supplies a ReadOnlySharedMutable<Boolean> to Dagger's object graph by passing a
 * SessionConfigProvider to ProcurementListNavigationModule. Construction only stores references.
 * Each get() resolves the provider and forwards it to the static method, which calls the module
 * and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The session config provider is resolved on every call. Each get() therefore reflects
    // whatever instance that provider currently supplies.
    return provideZoneIdEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideZoneIdEnabled$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    // A null from the module raises a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideZoneIdEnabled$app_release(sessionConfigProvider));
  }
}
