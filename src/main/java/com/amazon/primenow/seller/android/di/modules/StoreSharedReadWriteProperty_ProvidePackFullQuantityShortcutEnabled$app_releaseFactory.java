/*
 * Supplies a ReadOnlySharedMutable<Boolean> by passing four injected inputs to the module's
 * providePackFullQuantityShortcutEnabled$app_release method: the map of remote boolean configs
 * keyed by type, a country code, a merchant id string and the current app version. get() resolves
 * all four providers at call time and forwards the values to the static helper. The helper calls
 * the module and rejects a null result. Nothing is cached, so every get() makes a fresh module
 * call with freshly resolved inputs.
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

public final class StoreSharedReadWriteProperty_ProvidePackFullQuantityShortcutEnabled$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * Provider of the whole remote boolean config map; any choice of entries within it happens in
   * the module method, not here.
   */
  private final Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * A plain String provider; the merchant id is forwarded unchanged.
   */
  private final Provider<String> merchantIdProvider;

  /**
   * Supplies the running app version that the module method receives alongside the other three
   * inputs.
   */
  private final Provider<AppVersion> currentAppVersionProvider;

  public StoreSharedReadWriteProperty_ProvidePackFullQuantityShortcutEnabled$app_releaseFactory(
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
    // Java evaluates these arguments left to right, so the providers resolve in field order, and
    // an exception from any of them stops the call before the module runs.
    return providePackFullQuantityShortcutEnabled$app_release(module, remoteConfigsBooleanProvider.get(), countryCodeProvider.get(), merchantIdProvider.get(), currentAppVersionProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvidePackFullQuantityShortcutEnabled$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider,
      Provider<CountryCode> countryCodeProvider, Provider<String> merchantIdProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    // Takes the same five arguments, in the same order, as the constructor and only forwards them.
    return new StoreSharedReadWriteProperty_ProvidePackFullQuantityShortcutEnabled$app_releaseFactory(module, remoteConfigsBooleanProvider, countryCodeProvider, merchantIdProvider, currentAppVersionProvider);
  }

  public static ReadOnlySharedMutable<Boolean> providePackFullQuantityShortcutEnabled$app_release(
      StoreSharedReadWriteProperty module,
      Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> remoteConfigsBoolean,
      CountryCode countryCode, String merchantId, AppVersion currentAppVersion) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of passing null to the injected class.
    return Preconditions.checkNotNullFromProvides(module.providePackFullQuantityShortcutEnabled$app_release(remoteConfigsBoolean, countryCode, merchantId, currentAppVersion));
  }
}
