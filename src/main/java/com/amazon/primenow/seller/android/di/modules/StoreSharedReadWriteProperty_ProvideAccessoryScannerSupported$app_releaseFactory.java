/*
 * Produces a read-only Boolean store that StoreSharedReadWriteProperty builds from the remote
 * boolean config map, the country code, a merchant id string and the current app version. This
 * factory only resolves those four inputs and forwards them. How they combine into the flag is
 * decided inside the module method. The result is null-checked before it is returned.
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

public final class StoreSharedReadWriteProperty_ProvideAccessoryScannerSupported$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * The whole map of remote boolean configs keyed by type; the module method receives the entire
   * map, not a single entry.
   */
  private final Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * A plain String provider, passed to the module as the merchant id argument.
   */
  private final Provider<String> merchantIdProvider;

  private final Provider<AppVersion> currentAppVersionProvider;

  public StoreSharedReadWriteProperty_ProvideAccessoryScannerSupported$app_releaseFactory(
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
    // All four inputs are resolved on every get(), left to right, before the module is called. A
    // failure in any of them, such as a config map that cannot be built, stops the call.
    return provideAccessoryScannerSupported$app_release(module, remoteConfigsBooleanProvider.get(), countryCodeProvider.get(), merchantIdProvider.get(), currentAppVersionProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideAccessoryScannerSupported$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider,
      Provider<CountryCode> countryCodeProvider, Provider<String> merchantIdProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    return new StoreSharedReadWriteProperty_ProvideAccessoryScannerSupported$app_releaseFactory(module, remoteConfigsBooleanProvider, countryCodeProvider, merchantIdProvider, currentAppVersionProvider);
  }

  /**
   * Static entry point shared with get(); the argument order must match the module method it
   * forwards to.
   */
  public static ReadOnlySharedMutable<Boolean> provideAccessoryScannerSupported$app_release(
      StoreSharedReadWriteProperty instance,
      Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> remoteConfigsBoolean, CountryCode countryCode,
      String merchantId, AppVersion currentAppVersion) {
    // A NullPointerException is thrown if the module returns null, so callers always get a store
    // to read the flag from.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessoryScannerSupported$app_release(remoteConfigsBoolean, countryCode, merchantId, currentAppVersion));
  }
}
