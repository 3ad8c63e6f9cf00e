/*
 * Supplies a ReadOnlySharedMutable<Boolean> to Dagger's object graph by handing a
 * SessionConfigProvider to ProcurementListNavigationModule. The constructor and create() only
 * store the module and the provider. Each get() resolves the session config provider and passes it
 * to the static method. That method calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The session config provider is resolved on every call, and a new module call is made each
    // time. Any caching depends on the surrounding scope, not on this class.
    return provideTemperatureComplianceEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideTemperatureComplianceEnabled$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTemperatureComplianceEnabled$app_release(sessionConfigProvider));
  }
}
