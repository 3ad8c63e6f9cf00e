/*
 * Produces the NetworkClient by asking NetworkModule to derive it from a SnowCentralComponent
 * obtained through the stored provider. create and the constructor just keep the module and the
 * provider. get resolves the component at call time and hands it to the static method, which
 * callers that already hold a component can use directly.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.dependencies.okhttp.SnowCentralComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkClient$app_releaseFactory implements Factory<NetworkClient> {
  private final NetworkModule module;

  private final Provider<SnowCentralComponent> snowCentralComponentProvider;

  public NetworkModule_ProvideNetworkClient$app_releaseFactory(NetworkModule module,
      Provider<SnowCentralComponent> snowCentralComponentProvider) {
    this.module = module;
    this.snowCentralComponentProvider = snowCentralComponentProvider;
  }

  @Override
  public NetworkClient get() {
    return provideNetworkClient$app_release(module, snowCentralComponentProvider.get());
  }

  public static NetworkModule_ProvideNetworkClient$app_releaseFactory create(NetworkModule module,
      Provider<SnowCentralComponent> snowCentralComponentProvider) {
    return new NetworkModule_ProvideNetworkClient$app_releaseFactory(module, snowCentralComponentProvider);
  }

  public static NetworkClient provideNetworkClient$app_release(NetworkModule instance,
      SnowCentralComponent snowCentralComponent) {
    // A null client returned by the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient$app_release(snowCentralComponent));
  }
}
