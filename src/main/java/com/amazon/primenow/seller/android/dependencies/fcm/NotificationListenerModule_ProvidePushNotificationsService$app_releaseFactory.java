/*
 * Creates the PushNotificationsService from a NetworkClient through
 * NotificationListenerModule.providePushNotificationsService$app_release.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListenerModule_ProvidePushNotificationsService$app_releaseFactory implements Factory<PushNotificationsService> {
  private final NotificationListenerModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NotificationListenerModule_ProvidePushNotificationsService$app_releaseFactory(
      NotificationListenerModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public PushNotificationsService get() {
    // The network client is fetched and the module is invoked on every get(), so repeated calls
    // can yield distinct services unless this factory is wrapped for reuse.
    return providePushNotificationsService$app_release(module, networkClientProvider.get());
  }

  public static NotificationListenerModule_ProvidePushNotificationsService$app_releaseFactory create(
      NotificationListenerModule module, Provider<NetworkClient> networkClientProvider) {
    // Static entry point that mirrors the constructor, for use when wiring a graph. It performs no
    // null checks.
    return new NotificationListenerModule_ProvidePushNotificationsService$app_releaseFactory(module, networkClientProvider);
  }

  public static PushNotificationsService providePushNotificationsService$app_release(
      NotificationListenerModule instance, NetworkClient networkClient) {
    // Throws NullPointerException if the module returns null, so no null service enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsService$app_release(networkClient));
  }
}
