/*
 * Derives a CountryCode from the Marketplace: the marketplace is resolved from its provider, and
 * the session config module is asked to produce the code. The mapping itself lives in the module;
 * this class only wires the input in and rejects a null result.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideCountryCode$app_releaseFactory implements Factory<CountryCode> {
  private final SessionConfigModule module;

  private final Provider<Marketplace> marketplaceProvider;

  public SessionConfigModule_ProvideCountryCode$app_releaseFactory(SessionConfigModule module,
      Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public CountryCode get() {
    return provideCountryCode$app_release(module, marketplaceProvider.get());
  }

  public static SessionConfigModule_ProvideCountryCode$app_releaseFactory create(
      SessionConfigModule module, Provider<Marketplace> marketplaceProvider) {
    return new SessionConfigModule_ProvideCountryCode$app_releaseFactory(module, marketplaceProvider);
  }

  public static CountryCode provideCountryCode$app_release(SessionConfigModule instance,
      Marketplace marketplace) {
    // Throws a NullPointerException if the module returns null for the given marketplace.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCode$app_release(marketplace));
  }
}
