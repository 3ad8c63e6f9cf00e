/*
 * Produces an ImageFetcher from an ImageFetcherComponent.Builder: get() obtains a builder from its
 * provider and passes it to the module's provideImageFetcher$app_release, returning whatever the
 * module builds. The builder is fetched afresh on each get(), so whether two calls share one
 * builder depends on that provider alone.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcherComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageFetcher$app_releaseFactory
    implements Factory<ImageFetcher> {
  private final AppModule module;

  /**
   * Held unresolved; its get() is deferred until this factory's own get() runs.
   */
  private final Provider<ImageFetcherComponent.Builder> imageFetcherComponentProvider;

  public AppModule_ProvideImageFetcher$app_releaseFactory(AppModule module,
      Provider<ImageFetcherComponent.Builder> imageFetcherComponentProvider) {
    this.module = module;
    this.imageFetcherComponentProvider = imageFetcherComponentProvider;
  }

  @Override
  public ImageFetcher get() {
    return provideImageFetcher$app_release(module, imageFetcherComponentProvider.get());
  }

  public static AppModule_ProvideImageFetcher$app_releaseFactory create(AppModule module,
      Provider<ImageFetcherComponent.Builder> imageFetcherComponentProvider) {
    return new AppModule_ProvideImageFetcher$app_releaseFactory(module, imageFetcherComponentProvider);
  }

  public static ImageFetcher provideImageFetcher$app_release(AppModule instance,
      ImageFetcherComponent.Builder imageFetcherComponentBuilder) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageFetcher$app_release(imageFetcherComponentBuilder));
  }
}
