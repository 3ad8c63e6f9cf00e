/*
 * Supplies a ReadOnlySharedMutable<Boolean> to Dagger's object graph by passing a
 * SessionConfigProvider to ProcurementListNavigationModule. The constructor and create() store
 * references only. Each get() resolves the provider and delegates to the static method, which
 * calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The provider is asked again on each call, and the module method runs once per get().
    // Repeated injections may therefore receive distinct wrapper objects.
    return provideVerifyBagScreenEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideVerifyBagScreenEnabled$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers always get a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyBagScreenEnabled$app_release(sessionConfigProvider));
  }
}
