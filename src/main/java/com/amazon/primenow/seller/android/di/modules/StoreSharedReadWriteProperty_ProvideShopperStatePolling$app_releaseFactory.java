/*
 * Supplies a ReadOnlySharedMutable<Boolean> by feeding the module's
 * provideShopperStatePolling$app_release method four values: the remote boolean config map keyed
 * by type, a CountryCode, a merchant id String and the current AppVersion. get() obtains each from
 * its provider at call time. It forwards them with the module to the static helper, which calls
 * the module and throws if the result is null. No result is stored, so each get() call yields a
 * fresh module invocation.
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

public final class StoreSharedReadWriteProperty_ProvideShopperStatePolling$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Map of remote boolean configs, forwarded whole to the module method.
   */
  private final Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Merchant id as a String, passed on without change.
   */
  private final Provider<String> merchantIdProvider;

  /**
   * Current AppVersion, supplied together with the country code and merchant id.
   */
  private final Provider<AppVersion> currentAppVersionProvider;

  public StoreSharedReadWriteProperty_ProvideShopperStatePolling$app_releaseFactory(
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
    // Java evaluates these arguments left to right, so a failure in an earlier provider leaves the
    // later ones unresolved and the module uncalled.
    return provideShopperStatePolling$app_release(module, remoteConfigsBooleanProvider.get(), countryCodeProvider.get(), merchantIdProvider.get(), currentAppVersionProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideShopperStatePolling$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider,
      Provider<CountryCode> countryCodeProvider, Provider<String> merchantIdProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    // Only forwards its five arguments, in the same order, to the constructor.
    return new StoreSharedReadWriteProperty_ProvideShopperStatePolling$app_releaseFactory(module, remoteConfigsBooleanProvider, countryCodeProvider, merchantIdProvider, currentAppVersionProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideShopperStatePolling$app_release(
      StoreSharedReadWriteProperty module,
      Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> remoteConfigsBoolean,
      CountryCode countryCode, String merchantId, AppVersion currentAppVersion) {
    // If the module returns null, checkNotNullFromProvides raises a NullPointerException instead
    // of letting null be injected.
    return Preconditions.checkNotNullFromProvides(module.provideShopperStatePolling$app_release(remoteConfigsBoolean, countryCode, merchantId, currentAppVersion));
  }
}
