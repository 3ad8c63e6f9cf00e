/*
 * Provides a ReadOnlySharedMutable<Boolean> by calling the module's
 * providePickingManualOnlyShoppers$app_release method with a SessionConfigProvider. get() resolves
 * that dependency each time it runs and routes it through the static helper. The helper makes the
 * module call and null-checks the result. Holding no result between calls, the factory leaves any
 * reuse to whatever wraps it.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvidePickingManualOnlyShoppers$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Kept as a Provider so the SessionConfigProvider is obtained lazily, per get() call.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreSharedReadWriteProperty_ProvidePickingManualOnlyShoppers$app_releaseFactory(
      StoreSharedReadWriteProperty module, Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The helper is static, so get() passes its module field in explicitly.
    return providePickingManualOnlyShoppers$app_release(module, sessionConfigProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvidePickingManualOnlyShoppers$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Same effect as the constructor; it adds no checks of its own.
    return new StoreSharedReadWriteProperty_ProvidePickingManualOnlyShoppers$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> providePickingManualOnlyShoppers$app_release(
      StoreSharedReadWriteProperty module, SessionConfigProvider sessionConfigProvider) {
    // A null from the module surfaces as a NullPointerException from checkNotNullFromProvides, not
    // as an injected null.
    return Preconditions.checkNotNullFromProvides(module.providePickingManualOnlyShoppers$app_release(sessionConfigProvider));
  }
}
