/*
 * Builds a ReadOnlySharedMutable<Boolean> by passing a freshly resolved SessionConfigProvider to
 * the module's provideEachQuantityInput$app_release method. The flow runs from get() to the static
 * helper to the module, with a null check on the way out. The factory holds only the module and
 * one provider, so each get() repeats the whole lookup.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideEachQuantityInput$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Held as a Provider rather than a value, so what it returns is decided on each get() call.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreSharedReadWriteProperty_ProvideEachQuantityInput$app_releaseFactory(
      StoreSharedReadWriteProperty module, Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The provider is resolved first; if it throws, the module method is never reached.
    return provideEachQuantityInput$app_release(module, sessionConfigProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideEachQuantityInput$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // create only forwards its arguments to the constructor, in the same order.
    return new StoreSharedReadWriteProperty_ProvideEachQuantityInput$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideEachQuantityInput$app_release(
      StoreSharedReadWriteProperty module, SessionConfigProvider sessionConfigProvider) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideEachQuantityInput$app_release(sessionConfigProvider));
  }
}
