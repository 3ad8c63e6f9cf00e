/*
 * Exposes the module's read-only Boolean holder for the partially picked order notification
 * setting, built from the current SessionConfigProvider. Each get resolves the session config
 * provider afresh and calls the module again. This class keeps no result between calls.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvidePartiallyPickedOrderNotificationEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvidePartiallyPickedOrderNotificationEnabled$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The session config is fetched when get runs, not at construction. The module therefore
    // receives whatever the provider supplies at call time.
    return providePartiallyPickedOrderNotificationEnabled$app_release(module,sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvidePartiallyPickedOrderNotificationEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvidePartiallyPickedOrderNotificationEnabled$app_releaseFactory(module,sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> providePartiallyPickedOrderNotificationEnabled$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfig) {
    // A null holder from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePartiallyPickedOrderNotificationEnabled$app_release(sessionConfig));
  }
}
