/*
 * Provides a ReadOnlySharedMutable<Boolean> from the module's provideShopperFeedback$app_release
 * method. That method is given the remote boolean config map, a CountryCode, a merchant id String
 * and the current AppVersion. get() resolves these four providers when called and passes the
 * values through the static helper, which calls the module and null-checks the result. The factory
 * holds only the module and the providers, so each get() repeats every lookup and the module call.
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

public final class StoreSharedReadWriteProperty_ProvideShopperFeedback$app_releaseFactory implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final StoreSharedReadWriteProperty module;

  /**
   * The whole map is forwarded; choosing an entry, if the module does so, happens outside this
   * class.
   */
  private final Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Merchant id is a plain String and is passed through untouched.
   */
  private final Provider<String> merchantIdProvider;

  /**
   * The running app version, resolved on each get() call like the other inputs.
   */
  private final Provider<AppVersion> currentAppVersionProvider;

  public StoreSharedReadWriteProperty_ProvideShopperFeedback$app_releaseFactory(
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
    // Providers resolve left to right in argument order; if one throws, the remaining providers
    // and the module method are not called.
    return provideShopperFeedback$app_release(module, remoteConfigsBooleanProvider.get(), countryCodeProvider.get(), merchantIdProvider.get(), currentAppVersionProvider.get());
  }

  public static StoreSharedReadWriteProperty_ProvideShopperFeedback$app_releaseFactory create(
      StoreSharedReadWriteProperty module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteConfigsBooleanProvider,
      Provider<CountryCode> countryCodeProvider, Provider<String> merchantIdProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    // Same parameters and order as the constructor, which it simply invokes.
    return new StoreSharedReadWriteProperty_ProvideShopperFeedback$app_releaseFactory(module, remoteConfigsBooleanProvider, countryCodeProvider, merchantIdProvider, currentAppVersionProvider);
  }

  public static ReadOnlySharedMutable<Boolean> provideShopperFeedback$app_release(
      StoreSharedReadWriteProperty module,
      Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> remoteConfigsBoolean,
      CountryCode countryCode, String merchantId, AppVersion currentAppVersion) {
    // checkNotNullFromProvides throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideShopperFeedback$app_release(remoteConfigsBoolean, countryCode, merchantId, currentAppVersion));
  }
}
