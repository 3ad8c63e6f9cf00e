/*
 * Supplies a TokenVendorService to a Dagger graph as a Factory. get() fetches a NetworkClient from
 * its provider and passes it, with the held module, to the static helper. That helper calls the
 * module's provider method and passes its result through Preconditions.checkNotNullFromProvides.
 */
package com.amazon.primenow.seller.android.websocketpush;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.websocket.TokenVendorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebSocketPushModule_ProvideTokenVendorService$app_releaseFactory implements Factory<TokenVendorService> {
  private final WebSocketPushModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public WebSocketPushModule_ProvideTokenVendorService$app_releaseFactory(
      WebSocketPushModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public TokenVendorService get() {
    // The NetworkClient is requested anew on each get() call.
    return provideTokenVendorService$app_release(module, networkClientProvider.get());
  }

  public static WebSocketPushModule_ProvideTokenVendorService$app_releaseFactory create(
      WebSocketPushModule module, Provider<NetworkClient> networkClientProvider) {
    return new WebSocketPushModule_ProvideTokenVendorService$app_releaseFactory(module, networkClientProvider);
  }

  public static TokenVendorService provideTokenVendorService$app_release(WebSocketPushModule instance,
      NetworkClient networkClient) {
    // A null from the module method is turned into a NullPointerException here, so callers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenVendorService$app_release(networkClient));
  }
}
