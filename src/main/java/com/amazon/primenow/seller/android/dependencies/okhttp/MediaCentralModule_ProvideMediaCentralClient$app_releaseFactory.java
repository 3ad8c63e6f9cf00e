/*
 * Supplies a MediaUploadClient to the Dagger graph by pulling an OkHttpClient from its provider
 * and passing it to MediaCentralModule. get() resolves the client on each call and delegates to
 * the static method. Callers that already hold a resolved OkHttpClient can use the static method
 * directly.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp;

import com.amazon.primenow.seller.android.core.networkclient.MediaUploadClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaCentralModule_ProvideMediaCentralClient$app_releaseFactory implements Factory<MediaUploadClient> {
  private final MediaCentralModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MediaCentralModule_ProvideMediaCentralClient$app_releaseFactory(MediaCentralModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MediaUploadClient get() {
    return provideMediaCentralClient$app_release(module, okHttpClientProvider.get());
  }

  public static MediaCentralModule_ProvideMediaCentralClient$app_releaseFactory create(
      MediaCentralModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new MediaCentralModule_ProvideMediaCentralClient$app_releaseFactory(module, okHttpClientProvider);
  }

  public static MediaUploadClient provideMediaCentralClient$app_release(MediaCentralModule instance,
      OkHttpClient okHttpClient) {
    // A null return from the module method throws here rather than flowing into the graph, and the
    // factory keeps nothing between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaCentralClient$app_release(okHttpClient));
  }
}
