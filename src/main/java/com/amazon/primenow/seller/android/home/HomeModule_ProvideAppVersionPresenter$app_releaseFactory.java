/*
 * Creates the AppVersionPresenter by passing merchant id, country code, an AppVersionManager, a
 * SharedMutable<Boolean> beta-user cache and the current AppVersion to
 * HomeModule.provideAppVersionPresenter$app_release. get() resolves the five providers in that
 * order and forwards them, with the module, to the static helper. The helper throws a
 * NullPointerException if the module returns null. It shares four input types with the
 * AppUpdateCheckPresenter factory beside it, but takes the beta-user cache instead of the
 * availability and forced-install holders.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.config.appversion.AppVersionPresenter;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager;
import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAppVersionPresenter$app_releaseFactory implements Factory<AppVersionPresenter> {
  private final HomeModule module;

  private final Provider<String> merchantIdProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  /**
   * The cache is handed over as a SharedMutable<Boolean> holder, not as a resolved Boolean, so the
   * presenter gets the holder object.
   */
  private final Provider<SharedMutable<Boolean>> betaUserEnabledCacheProvider;

  private final Provider<AppVersion> currentAppVersionProvider;

  public HomeModule_ProvideAppVersionPresenter$app_releaseFactory(HomeModule module,
      Provider<String> merchantIdProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<SharedMutable<Boolean>> betaUserEnabledCacheProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    this.module = module;
    this.merchantIdProvider = merchantIdProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.betaUserEnabledCacheProvider = betaUserEnabledCacheProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
  }

  @Override
  public AppVersionPresenter get() {
    // Each provider is read once per call and the module method runs again for every get(), so
    // this factory keeps no presenter between calls.
    return provideAppVersionPresenter$app_release(module, merchantIdProvider.get(), countryCodeProvider.get(), appVersionManagerProvider.get(), betaUserEnabledCacheProvider.get(), currentAppVersionProvider.get());
  }

  public static HomeModule_ProvideAppVersionPresenter$app_releaseFactory create(HomeModule module,
      Provider<String> merchantIdProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<SharedMutable<Boolean>> betaUserEnabledCacheProvider,
      Provider<AppVersion> currentAppVersionProvider) {
    return new HomeModule_ProvideAppVersionPresenter$app_releaseFactory(module, merchantIdProvider, countryCodeProvider, appVersionManagerProvider, betaUserEnabledCacheProvider, currentAppVersionProvider);
  }

  public static AppVersionPresenter provideAppVersionPresenter$app_release(HomeModule instance,
      String merchantId, CountryCode countryCode, AppVersionManager appVersionManager,
      SharedMutable<Boolean> betaUserEnabledCache, AppVersion currentAppVersion) {
    // Arguments go to the module in the helper's parameter order, and a null result is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionPresenter$app_release(merchantId, countryCode, appVersionManager, betaUserEnabledCache, currentAppVersion));
  }
}
