/*
 * Supplies a ReadOnlySharedMutable<Boolean> from the module's
 * providePickupOnlyShoppers$app_release method, which receives the SessionConfigProvider that
 * get() resolves. Control passes from get() to the static helper and then to the module. The
 * result is checked for null before it is returned. Every get() call repeats this, because the
 * factory stores only its module and provider.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvidePickupOnlyShoppers$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * The one injected dependency; it is read again on every get() call.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public StoreSharedReadWriteProperty_ProvidePickupOnlyShoppers$app_releaseFactory(
      StoreSharedReadWriteProperty module, Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // A provider that throws stops the call here, before the module method runs.
    return providePickupOnlyShoppers$app_release(module, sessionConfigProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvidePickupOnlyShoppers$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Forwards both arguments to the constructor unchanged.
    return new StoreSharedReadWriteProperty_ProvidePickupOnlyShoppers$app_releaseFactory(module, sessionConfigProvider);
  }

  public static ReadOnlySharedMutable<Boolean> providePickupOnlyShoppers$app_release(
      StoreSharedReadWriteProperty module, SessionConfigProvider sessionConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePickupOnlyShoppers$app_release(sessionConfigProvider));
  }
}
