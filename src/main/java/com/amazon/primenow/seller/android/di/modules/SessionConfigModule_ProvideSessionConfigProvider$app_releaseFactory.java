/*
 * Supplies a SessionConfigProvider built by the module from four inputs: a map of remote boolean
 * configs keyed by their Type, the feature gating configs, the marketplace and a mutable
 * scanner-method override. Construction and create only record the module and providers. get pulls
 * a fresh value from each provider and hands them to the static helper, which forwards them to the
 * module method and fails fast on a null result. The provider it yields is itself consumed by the
 * procurement-list and user-inactivity factories in this package.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig;
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SessionConfigModule_ProvideSessionConfigProvider$app_releaseFactory implements Factory<SessionConfigProvider> {
  private final SessionConfigModule module;

  /**
   * The map is forwarded exactly as the provider returns it; an empty map or a missing Type key is
   * not checked here and is left to the module method.
   */
  private final Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteBooleanConfigsProvider;

  private final Provider<FeatureGatingConfigs> featureGatingConfigsProvider;

  private final Provider<Marketplace> marketplaceProvider;

  /**
   * The SharedMutable holder itself, not its current ScannerMethod, is passed on, so the module
   * receives the container rather than a snapshot of the override.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  public SessionConfigModule_ProvideSessionConfigProvider$app_releaseFactory(
      SessionConfigModule module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteBooleanConfigsProvider,
      Provider<FeatureGatingConfigs> featureGatingConfigsProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider) {
    this.module = module;
    this.remoteBooleanConfigsProvider = remoteBooleanConfigsProvider;
    this.featureGatingConfigsProvider = featureGatingConfigsProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
  }

  @Override
  public SessionConfigProvider get() {
    // No memoization happens here: each call asks all four providers again, so any reuse of one
    // SessionConfigProvider comes from scoping on the binding that wraps this factory.
    return provideSessionConfigProvider$app_release(module, remoteBooleanConfigsProvider.get(), featureGatingConfigsProvider.get(), marketplaceProvider.get(), overrideScannerMethodProvider.get());
  }

  public static SessionConfigModule_ProvideSessionConfigProvider$app_releaseFactory create(
      SessionConfigModule module,
      Provider<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> remoteBooleanConfigsProvider,
      Provider<FeatureGatingConfigs> featureGatingConfigsProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider) {
    // Only wires providers into a new factory; no dependency is resolved until get runs.
    return new SessionConfigModule_ProvideSessionConfigProvider$app_releaseFactory(module, remoteBooleanConfigsProvider, featureGatingConfigsProvider, marketplaceProvider, overrideScannerMethodProvider);
  }

  public static SessionConfigProvider provideSessionConfigProvider$app_release(
      SessionConfigModule instance,
      Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> remoteBooleanConfigs,
      FeatureGatingConfigs featureGatingConfigs, Marketplace marketplace,
      SharedMutable<ScannerMethod> overrideScannerMethod) {
    // A null return from the module method becomes a NullPointerException here, so dependents
    // never receive a null SessionConfigProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionConfigProvider$app_release(remoteBooleanConfigs, featureGatingConfigs, marketplace, overrideScannerMethod));
  }
}
