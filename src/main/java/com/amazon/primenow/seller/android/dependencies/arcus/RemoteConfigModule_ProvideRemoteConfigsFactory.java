/*
 * Provides a map from RemoteBooleanConfig.Type to RemoteBooleanConfig. get() resolves the manager,
 * JSON handler and application. It then calls provideRemoteConfigs on the stored module. The map
 * is built entirely by the module; this factory only routes the dependencies and checks that the
 * map itself is not null.
 */
package com.amazon.primenow.seller.android.dependencies.arcus;

import android.app.Application;

import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig;
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager;
import com.amazon.primenow.seller.android.core.json.JsonHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideRemoteConfigsFactory implements Factory<Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>> {
  private final RemoteConfigModule module;

  private final Provider<RemoteConfigManager> managerProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RemoteConfigModule_ProvideRemoteConfigsFactory(RemoteConfigModule module,
      Provider<RemoteConfigManager> managerProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the three providers in the order manager, JSON handler, application, then builds a
   * new map through the module on each call.
   */
  @Override
  public Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> get() {
    return provideRemoteConfigs(module, managerProvider.get(), jsonHandlerProvider.get(), applicationProvider.get());
  }

  public static RemoteConfigModule_ProvideRemoteConfigsFactory create(RemoteConfigModule module,
      Provider<RemoteConfigManager> managerProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigsFactory(module, managerProvider, jsonHandlerProvider, applicationProvider);
  }

  /**
   * The null check covers only the map reference; null keys or values inside the map pass through
   * unchecked, and an empty map is returned as is.
   */
  public static Map<RemoteBooleanConfig.Type, RemoteBooleanConfig> provideRemoteConfigs(RemoteConfigModule instance,
      RemoteConfigManager manager, JsonHandler jsonHandler, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigs(manager, jsonHandler, application));
  }
}
