/*
 * Supplies a CountryCode that a MerchantSelectionModule derives from a Marketplace. get reads the
 * marketplace provider once and passes the value to the static provide method. That method calls
 * the module and throws if the module returns null.
 */
package com.amazon.primenow.seller.android.store.selection;

import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantSelectionModule_ProvideCountryCode$app_releaseFactory implements Factory<CountryCode> {
  private final MerchantSelectionModule module;

  private final Provider<Marketplace> marketplaceProvider;

  public MerchantSelectionModule_ProvideCountryCode$app_releaseFactory(
      MerchantSelectionModule module, Provider<Marketplace> marketplaceProvider) {
    this.module = module;
    this.marketplaceProvider = marketplaceProvider;
  }

  @Override
  public CountryCode get() {
    // The marketplace is fetched on every get and not stored, so each call works from whatever the
    // provider returns at that moment.
    return provideCountryCode$app_release(module, marketplaceProvider.get());
  }

  public static MerchantSelectionModule_ProvideCountryCode$app_releaseFactory create(
      MerchantSelectionModule module, Provider<Marketplace> marketplaceProvider) {
    return new MerchantSelectionModule_ProvideCountryCode$app_releaseFactory(module, marketplaceProvider);
  }

  public static CountryCode provideCountryCode$app_release(MerchantSelectionModule instance,
      Marketplace marketplace) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCode$app_release(marketplace));
  }
}
