/*
 * Builds a ReadOnlySharedMutable<Boolean> by passing the module's
 * provideRescueShoppers$app_release method four inputs: the remote boolean config map keyed by
 * RemoteBooleanConfig.Type, a CountryCode, a merchant id String and the current AppVersion. get()
 * resolves each provider when called and hands the values to the static helper. The helper makes
 * the module call and null-checks the result. No result is kept, so repeated get() calls resolve
 * the inputs and invoke the module anew.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class StoreSharedReadWriteProperty_ProvideRescueShoppers$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Supplies the full map; any selection from it is made in the module method, not in this class.
   */
  private final Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Merchant id as a raw String, forwarded as-is.
   */
  private final Provider<String> merchantIdProvider;

  /**
   * Current app version, passed alongside the country code and merchant id.
   */
  private final Provider<AppVersion> currentAppVersionProvider;

  public StoreSharedReadWriteProperty_ProvideRescueShoppers$app_releaseFactory(
      StoreSharedReadWriteProperty module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider,
      Provider<CountryCode> countryCodeProvider, Provider<String> merchantIdProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    this.module = module;
    this.remoteConfigsBooleanProvider = remoteConfigsBooleanProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.merchantIdProvider = merchantIdProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
  }

  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    // Arguments are evaluated left to right, so the four providers resolve in field order; an
    // exception from any of them prevents the module call.
    return provideRescueShoppers$app_release(module, remoteConfigsBooleanProvider.get(), countryCodeProvider.get(), merchantIdProvider.get(), currentAppVersionProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideRescueShoppers$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider,
      Provider<CountryCode> countryCodeProvider, Provider<String> merchantIdProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    // A thin wrapper around the constructor with the identical parameter order.
    return new StoreSharedReadWriteProperty_ProvideRescueShoppers$app_releaseFactory(module, remoteConfigsBooleanProvider, countryCodeProvider, merchantIdProvider, currentAppVersionProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideRescueShoppers$app_release(
      StoreSharedReadWriteProperty module,
      Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> remoteConfigsBoolean,
      CountryCode countryCode, String merchantId, AppVersion currentAppVersion) {
    // checkNotNullFromProvides makes a null module result fail with a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(module.provideRescueShoppers$app_release(remoteConfigsBoolean, countryCode, merchantId, currentAppVersion));
  }
}
