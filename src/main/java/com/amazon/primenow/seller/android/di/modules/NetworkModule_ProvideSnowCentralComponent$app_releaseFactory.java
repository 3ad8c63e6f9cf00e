/*
 * Turns a SnowCentralComponent.Builder into a SnowCentralComponent through NetworkModule, which
 * receives the builder and returns the finished component. The builder is drawn from its provider
 * on each get call, never at construction. The static method lets code with a builder already in
 * hand reach the same module method.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.dependencies.okhttp.SnowCentralComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSnowCentralComponent$app_releaseFactory implements Factory<SnowCentralComponent> {
  private final NetworkModule module;

  private final Provider<SnowCentralComponent.Builder> builderProvider;

  public NetworkModule_ProvideSnowCentralComponent$app_releaseFactory(NetworkModule module,
      Provider<SnowCentralComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SnowCentralComponent get() {
    return provideSnowCentralComponent$app_release(module, builderProvider.get());
  }

  public static NetworkModule_ProvideSnowCentralComponent$app_releaseFactory create(
      NetworkModule module, Provider<SnowCentralComponent.Builder> builderProvider) {
    return new NetworkModule_ProvideSnowCentralComponent$app_releaseFactory(module, builderProvider);
  }

  public static SnowCentralComponent provideSnowCentralComponent$app_release(NetworkModule instance,
      SnowCentralComponent.Builder builder) {
    // Any null returned by the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSnowCentralComponent$app_release(builder));
  }
}
