/*
 * Creates the AppUpdateCheckPresenter from six inputs: merchant id, country code, version manager,
 * an observable shopper-availability holder, the current app version and the
 * lastVersionForcedInstall holder. get() resolves all six providers in that order and passes them,
 * with the module, to the static helper. The helper calls
 * HomeModule.provideAppUpdateCheckPresenter$app_release and throws a NullPointerException if it
 * returns null. create() and the constructor only store the module and providers, and nothing is
 * resolved until get() runs.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.application.update.AppUpdateCheckPresenter;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager;
import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAppUpdateCheckPresenter$app_releaseFactory implements Factory<AppUpdateCheckPresenter> {
  private final HomeModule module;

  private final Provider<String> merchantIdProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  /**
   * An ObservableSharedMutable rather than a plain ShopperAvailability, so the presenter receives
   * the holder object itself.
   */
  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<AppVersion> currentAppVersionProvider;

  /**
   * Holder for the lastVersionForcedInstall string, passed on as the holder itself rather than as
   * a String.
   */
  private final Provider<SharedMutable<String>> lastVersionForcedInstallProvider;

  public HomeModule_ProvideAppUpdateCheckPresenter$app_releaseFactory(HomeModule module,
      Provider<String> merchantIdProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<AppVersion> currentAppVersionProvider,
      Provider<SharedMutable<String>> lastVersionForcedInstallProvider) {
    this.module = module;
    this.merchantIdProvider = merchantIdProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
    this.lastVersionForcedInstallProvider = lastVersionForcedInstallProvider;
  }

  @Override
  public AppUpdateCheckPresenter get() {
    // Providers are resolved left to right, matching the helper's parameter order. The two holder
    // types are passed as holder objects. Merchant id, country code and current version are passed
    // as values fetched at this moment.
    return provideAppUpdateCheckPresenter$app_release(module, merchantIdProvider.get(), countryCodeProvider.get(), appVersionManagerProvider.get(), shopperAvailabilityProvider.get(), currentAppVersionProvider.get(), lastVersionForcedInstallProvider.get());
  }

  public static HomeModule_ProvideAppUpdateCheckPresenter$app_releaseFactory create(
      HomeModule module, Provider<String> merchantIdProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<AppVersion> currentAppVersionProvider,
      Provider<SharedMutable<String>> lastVersionForcedInstallProvider) {
    return new HomeModule_ProvideAppUpdateCheckPresenter$app_releaseFactory(module, merchantIdProvider, countryCodeProvider, appVersionManagerProvider, shopperAvailabilityProvider, currentAppVersionProvider, lastVersionForcedInstallProvider);
  }

  public static AppUpdateCheckPresenter provideAppUpdateCheckPresenter$app_release(HomeModule instance,
      String merchantId, CountryCode countryCode, AppVersionManager appVersionManager,
      ObservableSharedMutable<ShopperAvailability> shopperAvailabilityMutable,
      AppVersion currentAppVersion,
      SharedMutable<String> lastVersionForcedInstallMutable) {
    // The module method receives the six values in the same order as this helper's parameters. A
    // null return throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateCheckPresenter$app_release(merchantId, countryCode, appVersionManager, shopperAvailabilityMutable, currentAppVersion, lastVersionForcedInstallMutable));
  }
}
