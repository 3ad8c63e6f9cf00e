/*
 * Produces a ReadOnlySharedMutable<Boolean> for injection from the module's
 * provideItemNotFoundReasonEnabled$app_release method. The method is fed the SessionConfigProvider
 * that get() resolves on each call. get() delegates to the public static helper, which makes the
 * module call and checks the result for null. The factory keeps no state beyond its two
 * constructor arguments, and it does not reuse results between calls.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideItemNotFoundReasonEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Only this provider varies between calls; the module reference is fixed at construction.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreSharedReadWriteProperty_ProvideItemNotFoundReasonEnabled$app_releaseFactory(
      StoreSharedReadWriteProperty module, Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Each call resolves the provider again and makes a new module call, so two calls may yield
    // different instances.
    return provideItemNotFoundReasonEnabled$app_release(module, sessionConfigProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideItemNotFoundReasonEnabled$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Equivalent to calling the constructor directly.
    return new StoreSharedReadWriteProperty_ProvideItemNotFoundReasonEnabled$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideItemNotFoundReasonEnabled$app_release(
      StoreSharedReadWriteProperty module, SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides turns a null result into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(module.provideItemNotFoundReasonEnabled$app_release(sessionConfigProvider));
  }
}
