/*
 * Supplies a Picasso instance to the Dagger graph by resolving the Application and passing it to
 * ImageFetcherModule. The static method can be called with an Application already at hand, and it
 * throws if the module returns null.
 */
package com.amazon.primenow.seller.android.dependencies.picasso;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageFetcherModule_ProvidePicasso$app_releaseFactory implements Factory<Picasso> {
  private final ImageFetcherModule module;

  private final Provider<Application> applicationProvider;

  public ImageFetcherModule_ProvidePicasso$app_releaseFactory(ImageFetcherModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Picasso get() {
    // The Application is fetched on every call and the factory stores no Picasso between calls, so
    // reuse depends on how the graph wraps this factory.
    return providePicasso$app_release(module, applicationProvider.get());
  }

  public static ImageFetcherModule_ProvidePicasso$app_releaseFactory create(
      ImageFetcherModule module, Provider<Application> applicationProvider) {
    return new ImageFetcherModule_ProvidePicasso$app_releaseFactory(module, applicationProvider);
  }

  public static Picasso providePicasso$app_release(ImageFetcherModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso$app_release(application));
  }
}
