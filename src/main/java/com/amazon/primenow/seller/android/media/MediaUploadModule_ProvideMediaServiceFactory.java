/*
 * Supplies a MediaUrlService by asking MediaUploadModule to build one from a NetworkClient. get()
 * resolves the client from its provider and routes through the static helper, which code that
 * already holds a client and a module can also call directly.
 */
package com.amazon.primenow.seller.android.media;

import com.amazon.primenow.seller.android.core.media.MediaUrlService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaUploadModule_ProvideMediaServiceFactory implements Factory<MediaUrlService> {
  private final MediaUploadModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public MediaUploadModule_ProvideMediaServiceFactory(MediaUploadModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public MediaUrlService get() {
    return provideMediaService(module, networkClientProvider.get());
  }

  public static MediaUploadModule_ProvideMediaServiceFactory create(MediaUploadModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new MediaUploadModule_ProvideMediaServiceFactory(module, networkClientProvider);
  }

  public static MediaUrlService provideMediaService(MediaUploadModule instance,
      NetworkClient networkClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // factory never hands out a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaService(networkClient));
  }
}
