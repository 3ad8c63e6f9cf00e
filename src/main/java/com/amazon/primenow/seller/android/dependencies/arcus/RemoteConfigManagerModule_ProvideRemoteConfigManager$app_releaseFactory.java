/*
 * Builds a RemoteConfigManager on demand for Dagger. get() resolves the MainApplication from its
 * provider and passes it with the stored module to the static method. That method calls the
 * module's provideRemoteConfigManager$app_release. It then rejects a null result before returning
 * it.
 */
package com.amazon.primenow.seller.android.dependencies.arcus;

import com.amazon.primenow.seller.android.application.MainApplication;
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigManagerModule_ProvideRemoteConfigManager$app_releaseFactory implements Factory<RemoteConfigManager> {
  private final RemoteConfigManagerModule module;

  private final Provider<MainApplication> applicationProvider;

  public RemoteConfigManagerModule_ProvideRemoteConfigManager$app_releaseFactory(
      RemoteConfigManagerModule module, Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves the application again and asks the module for a manager, so any
   * single-instance behaviour must come from the module or from a scoped binding wrapping this
   * factory.
   */
  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager$app_release(module, applicationProvider.get());
  }

  public static RemoteConfigManagerModule_ProvideRemoteConfigManager$app_releaseFactory create(
      RemoteConfigManagerModule module, Provider<MainApplication> applicationProvider) {
    return new RemoteConfigManagerModule_ProvideRemoteConfigManager$app_releaseFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null, so callers never receive a null manager.
   */
  public static RemoteConfigManager provideRemoteConfigManager$app_release(
      RemoteConfigManagerModule instance, MainApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager$app_release(application));
  }
}
