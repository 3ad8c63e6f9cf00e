/*
 * Produces the CoachingPageProvider that yields FragmentNavigationPage<Object> pages, built by
 * CoachingModule from an ImageFetcher obtained through its provider. One module call is made per
 * get, and the result is checked for null.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachingModule_ProvideCoachingPageProvider$app_releaseFactory implements Factory<CoachingPageProvider<FragmentNavigationPage<Object>>> {
  private final CoachingModule module;

  /**
   * Source of the image fetcher handed to the module; it is read again on every get call.
   */
  private final Provider<ImageFetcher> imageFetcherProvider;

  public CoachingModule_ProvideCoachingPageProvider$app_releaseFactory(CoachingModule module,
      Provider<ImageFetcher> imageFetcherProvider) {
    this.module = module;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  @Override
  public CoachingPageProvider<FragmentNavigationPage<Object>> get() {
    return provideCoachingPageProvider$app_release(module, imageFetcherProvider.get());
  }

  public static CoachingModule_ProvideCoachingPageProvider$app_releaseFactory create(
      CoachingModule module, Provider<ImageFetcher> imageFetcherProvider) {
    return new CoachingModule_ProvideCoachingPageProvider$app_releaseFactory(module, imageFetcherProvider);
  }

  public static CoachingPageProvider<FragmentNavigationPage<Object>> provideCoachingPageProvider$app_release(
      CoachingModule instance, ImageFetcher imageFetcher) {
    // Throws NullPointerException if the module returns null, so callers of get never receive a
    // null page provider.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingPageProvider$app_release(imageFetcher));
  }
}
