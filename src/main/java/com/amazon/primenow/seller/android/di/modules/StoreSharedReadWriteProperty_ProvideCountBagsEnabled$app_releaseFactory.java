/*
 * Supplies a ReadOnlySharedMutable<Boolean> to dependency injection by handing the module's
 * provideCountBagsEnabled$app_release method a SessionConfigProvider. get() resolves that provider
 * at call time and passes the result, with the module, to the static helper. The helper rejects a
 * null result. No value is cached here, so each get() call asks the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideCountBagsEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  /**
   * The module that builds the value; get() reaches it only through the static helper.
   */
  private final StoreSharedReadWriteProperty module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreSharedReadWriteProperty_ProvideCountBagsEnabled$app_releaseFactory(
      StoreSharedReadWriteProperty module, Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // The SessionConfigProvider is looked up inside get(), not in the constructor, so resolution
    // waits until a value is requested.
    return provideCountBagsEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideCountBagsEnabled$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new StoreSharedReadWriteProperty_ProvideCountBagsEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideCountBagsEnabled$app_release(
      StoreSharedReadWriteProperty module, SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injected classes never receive null from this path.
    return Preconditions.checkNotNullFromProvides(module.provideCountBagsEnabled$app_release(sessionConfigProvider));
  }
}
