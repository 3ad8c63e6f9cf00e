/*
 * Supplies a ReadOnlySharedMutable<ScanToBagMode> for injection by calling the module's
 * provideScanToBagMode$app_release method with a SessionConfigProvider. get() resolves that
 * provider when it runs, then delegates to the static helper. The helper makes the module call and
 * rejects null. Unlike the Boolean-typed factories beside it, this one yields a ScanToBagMode
 * value, but it follows the same flow and caches nothing.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideScanToBagMode$app_releaseFactory implements Factory<ReadOnlySharedMutable<ScanToBagMode>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Obtained through a Provider, so the SessionConfigProvider is fetched anew for each get() call.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreSharedReadWriteProperty_ProvideScanToBagMode$app_releaseFactory(
      StoreSharedReadWriteProperty module, Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<ScanToBagMode> get() {
    // The module is passed in explicitly because the helper is static and holds no reference to
    // it.
    return provideScanToBagMode$app_release(module, sessionConfigProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideScanToBagMode$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Equivalent to direct construction; no validation happens here.
    return new StoreSharedReadWriteProperty_ProvideScanToBagMode$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<ScanToBagMode> provideScanToBagMode$app_release(
      StoreSharedReadWriteProperty module, SessionConfigProvider sessionConfigProvider) {
    // A null from the module triggers a NullPointerException from checkNotNullFromProvides, not an
    // injected null.
    return Preconditions.checkNotNullFromProvides(module.provideScanToBagMode$app_release(sessionConfigProvider));
  }
}
