/*
 * Creates the AnnouncementsService by handing a NetworkClient from its provider to
 * HomeModule.provideAnnouncementsService$app_release. get() resolves the client and goes through
 * the static helper, which calls the module method and throws a NullPointerException on a null
 * result.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAnnouncementsService$app_releaseFactory implements Factory<AnnouncementsService> {
  private final HomeModule module;

  /**
   * Source of the network client the service is built on; it is read once per get() call, not at
   * construction.
   */
  private final Provider<NetworkClient> clientProvider;

  public HomeModule_ProvideAnnouncementsService$app_releaseFactory(HomeModule module,
      Provider<NetworkClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AnnouncementsService get() {
    return provideAnnouncementsService$app_release(module, clientProvider.get());
  }

  public static HomeModule_ProvideAnnouncementsService$app_releaseFactory create(
      HomeModule module, Provider<NetworkClient> clientProvider) {
    return new HomeModule_ProvideAnnouncementsService$app_releaseFactory(module, clientProvider);
  }

  public static AnnouncementsService provideAnnouncementsService$app_release(HomeModule instance,
      NetworkClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementsService$app_release(client));
  }
}
