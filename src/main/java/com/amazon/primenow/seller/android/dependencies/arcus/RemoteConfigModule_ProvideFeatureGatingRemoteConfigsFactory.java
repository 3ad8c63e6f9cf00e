/*
 * Creates FeatureGatingConfigs for injection. get() resolves a RemoteConfigManager, a JsonHandler
 * and the Application. It passes them with the module to provideFeatureGatingRemoteConfigs. The
 * module's method then builds the configs, and null is rejected. The same manager type is what the
 * ScanView injector's feature gating field ultimately receives through its own provider.
 */
package com.amazon.primenow.seller.android.dependencies.arcus;

import android.app.Application;

import com.amazon.primenow.seller.android.core.config.RemoteConfigManager;
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs;
import com.amazon.primenow.seller.android.core.json.JsonHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideFeatureGatingRemoteConfigsFactory implements Factory<FeatureGatingConfigs> {
  private final RemoteConfigModule module;

  private final Provider<RemoteConfigManager> managerProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RemoteConfigModule_ProvideFeatureGatingRemoteConfigsFactory(RemoteConfigModule module,
      Provider<RemoteConfigManager> managerProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All three providers are resolved on every call, so each get() asks the module to build a fresh
   * FeatureGatingConfigs unless the binding is scoped.
   */
  @Override
  public FeatureGatingConfigs get() {
    return provideFeatureGatingRemoteConfigs(module, managerProvider.get(), jsonHandlerProvider.get(), applicationProvider.get());
  }

  public static RemoteConfigModule_ProvideFeatureGatingRemoteConfigsFactory create(
      RemoteConfigModule module, Provider<RemoteConfigManager> managerProvider,
      Provider<JsonHandler> jsonHandlerProvider, Provider<Application> applicationProvider) {
    return new RemoteConfigModule_ProvideFeatureGatingRemoteConfigsFactory(module, managerProvider, jsonHandlerProvider, applicationProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, keeping injected
   * FeatureGatingConfigs fields non-null.
   */
  public static FeatureGatingConfigs provideFeatureGatingRemoteConfigs(RemoteConfigModule instance,
      RemoteConfigManager manager, JsonHandler jsonHandler, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureGatingRemoteConfigs(manager, jsonHandler, application));
  }
}
