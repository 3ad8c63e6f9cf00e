/*
 * Supplies a read-only Boolean store by resolving a SessionConfigProvider and passing it to
 * StoreSharedReadWriteProperty's provideCalibratedWeightAtPickEnabled$app_release. The module's
 * result is rejected if null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideCalibratedWeightAtPickEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreSharedReadWriteProperty_ProvideCalibratedWeightAtPickEnabled$app_releaseFactory(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Session config is looked up on each get(), so the store is built from whatever config that
    // binding yields at the time of the call.
    return provideCalibratedWeightAtPickEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideCalibratedWeightAtPickEnabled$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new StoreSharedReadWriteProperty_ProvideCalibratedWeightAtPickEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideCalibratedWeightAtPickEnabled$app_release(
      StoreSharedReadWriteProperty instance, SessionConfigProvider sessionConfig) {
    // Throws a NullPointerException on a null module result rather than returning a missing flag
    // store.
    return Preconditions.checkNotNullFromProvides(instance.provideCalibratedWeightAtPickEnabled$app_release(sessionConfig));
  }
}
