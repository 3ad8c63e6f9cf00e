/*
 * Supplies an ImageFetcherImpl to the Dagger graph by resolving a Picasso instance and passing it
 * to ImageFetcherModule. get() resolves Picasso on each call and delegates to the static method,
 * which rejects a null result from the module.
 */
package com.amazon.primenow.seller.android.dependencies.picasso;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageFetcherModule_ProvideImageFetcherImpl$app_releaseFactory implements Factory<ImageFetcherImpl> {
  private final ImageFetcherModule module;

  private final Provider<Picasso> picassoProvider;

  public ImageFetcherModule_ProvideImageFetcherImpl$app_releaseFactory(ImageFetcherModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageFetcherImpl get() {
    // No caching here: each call asks the module again, with whatever Picasso the provider returns
    // at that moment.
    return provideImageFetcherImpl$app_release(module, picassoProvider.get());
  }

  public static ImageFetcherModule_ProvideImageFetcherImpl$app_releaseFactory create(
      ImageFetcherModule module, Provider<Picasso> picassoProvider) {
    return new ImageFetcherModule_ProvideImageFetcherImpl$app_releaseFactory(module, picassoProvider);
  }

  public static ImageFetcherImpl provideImageFetcherImpl$app_release(ImageFetcherModule instance,
      Picasso picasso) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageFetcherImpl$app_release(picasso));
  }
}
