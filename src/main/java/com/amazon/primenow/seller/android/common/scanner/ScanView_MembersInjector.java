/*
 * Sets the three injectable fields of a ScanView from Dagger providers. injectMembers takes one
 * value from each provider and passes it to a static setter, which writes the matching field
 * directly. The setters can also be called alone when the values are already at hand, for example
 * from a component that resolved them itself.
 */
package com.amazon.primenow.seller.android.common.scanner;

import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs;
import com.amazon.primenow.seller.android.core.marketplace.CountryCode;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanView_MembersInjector implements MembersInjector<ScanView> {
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<FeatureGatingConfigs> featureGatingConfigsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public ScanView_MembersInjector(Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<FeatureGatingConfigs> featureGatingConfigsProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
    this.featureGatingConfigsProvider = featureGatingConfigsProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static MembersInjector<ScanView> create(
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<FeatureGatingConfigs> featureGatingConfigsProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ScanView_MembersInjector(sessionConfigProvider, featureGatingConfigsProvider, countryCodeProvider);
  }

  /**
   * Calls get() on each provider once per injection, in the order session config, feature gating,
   * then country code. Whether two injections receive the same object depends on how each provider
   * is bound, not on this class.
   */
  @Override
  public void injectMembers(ScanView instance) {
    injectSessionConfigProvider(instance, sessionConfigProvider.get());
    injectFeatureGatingConfigs(instance, featureGatingConfigsProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null rather than failing
   * here.
   */
  public static void injectSessionConfigProvider(ScanView instance,
      SessionConfigProvider sessionConfigProvider) {
    instance.sessionConfigProvider = sessionConfigProvider;
  }

  public static void injectFeatureGatingConfigs(ScanView instance,
      FeatureGatingConfigs featureGatingConfigs) {
    instance.featureGatingConfigs = featureGatingConfigs;
  }

  public static void injectCountryCode(ScanView instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }
}
