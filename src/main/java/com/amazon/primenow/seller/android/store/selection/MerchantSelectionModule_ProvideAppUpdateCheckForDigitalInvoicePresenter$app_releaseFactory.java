/*
 * Produces an AppUpdateCheckForDigitalInvoicePresenter by delegating to the matching method of a
 * MerchantSelectionModule. The constructor, or create, stores the module and five providers. Each
 * get reads one value from every provider in argument order and passes them, with the module, to
 * the static provide method. That method calls the module and rejects a null result. Nothing is
 * cached, so every get calls the module again with freshly fetched inputs.
 */
package com.amazon.primenow.seller.android.store.selection;

import com.amazon.primenow.seller.android.application.update.AppUpdateCheckForDigitalInvoicePresenter;
import com.amazon.primenow.seller.android.core.config.version.AppVersion;
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager;
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor;
import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantSelectionModule_ProvideAppUpdateCheckForDigitalInvoicePresenter$app_releaseFactory implements Factory<AppUpdateCheckForDigitalInvoicePresenter> {
  /**
   * The module is kept as a plain reference, not behind a Provider, so the same module instance
   * serves every get call.
   */
  private final MerchantSelectionModule module;

  private final Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  private final Provider<AppVersion> currentAppVersionProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<SharedMutable<String>> lastVersionForcedInstallProvider;

  public MerchantSelectionModule_ProvideAppUpdateCheckForDigitalInvoicePresenter$app_releaseFactory(
      MerchantSelectionModule module,
      Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<AppVersion> currentAppVersionProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<SharedMutable<String>> lastVersionForcedInstallProvider) {
    this.module = module;
    this.digitalInvoiceAccessInteractorProvider = digitalInvoiceAccessInteractorProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.lastVersionForcedInstallProvider = lastVersionForcedInstallProvider;
  }

  @Override
  public AppUpdateCheckForDigitalInvoicePresenter get() {
    // The providers are read left to right in parameter order. If any one throws, the call ends
    // before the module method is reached, and no presenter is built.
    return provideAppUpdateCheckForDigitalInvoicePresenter$app_release(module, digitalInvoiceAccessInteractorProvider.get(), appVersionManagerProvider.get(), currentAppVersionProvider.get(), countryCodeProvider.get(), lastVersionForcedInstallProvider.get());
  }

  /**
   * This matches calling the constructor with the same arguments in the same order, and each call
   * returns a separate factory.
   */
  public static MerchantSelectionModule_ProvideAppUpdateCheckForDigitalInvoicePresenter$app_releaseFactory create(
      MerchantSelectionModule module,
      Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<AppVersion> currentAppVersionProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<SharedMutable<String>> lastVersionForcedInstallProvider) {
    return new MerchantSelectionModule_ProvideAppUpdateCheckForDigitalInvoicePresenter$app_releaseFactory(module, digitalInvoiceAccessInteractorProvider, appVersionManagerProvider, currentAppVersionProvider, countryCodeProvider, lastVersionForcedInstallProvider);
  }

  /**
   * Being static, this method lets a caller that already holds resolved values skip the providers.
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
   * method never hands back null.
   */
  public static AppUpdateCheckForDigitalInvoicePresenter provideAppUpdateCheckForDigitalInvoicePresenter$app_release(
      MerchantSelectionModule instance,
      DigitalInvoiceAccessInteractor digitalInvoiceAccessInteractor,
      AppVersionManager appVersionManager, AppVersion currentAppVersion,
      CountryCode countryCode, SharedMutable<String> lastVersionForcedInstall) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateCheckForDigitalInvoicePresenter$app_release(digitalInvoiceAccessInteractor, appVersionManager, currentAppVersion, countryCode, lastVersionForcedInstall));
  }
}
