/*
 * Builds an ImageUploadInteractor by delegating to MediaUploadModule. get() resolves a
 * MediaUrlService and a MediaUploadInteractor from its providers, then passes both with the stored
 * module to the static provide helper. That helper wraps the module's result in a non-null check,
 * so a null return fails here with a NullPointerException rather than later where the interactor
 * is used.
 */
package com.amazon.primenow.seller.android.media;

import com.amazon.primenow.seller.android.core.media.MediaUrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaUploadModule_ProvideImageUploadInteractorFactory implements Factory<ImageUploadInteractor> {
  private final MediaUploadModule module;

  private final Provider<MediaUrlService> serviceProvider;

  private final Provider<MediaUploadInteractor> mediaUploadInteractorProvider;

  public MediaUploadModule_ProvideImageUploadInteractorFactory(MediaUploadModule module,
      Provider<MediaUrlService> serviceProvider,
      Provider<MediaUploadInteractor> mediaUploadInteractorProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mediaUploadInteractorProvider = mediaUploadInteractorProvider;
  }

  /**
   * Both dependencies are resolved on every call, service first and upload interactor second, and
   * nothing is cached between calls.
   */
  @Override
  public ImageUploadInteractor get() {
    return provideImageUploadInteractor(module, serviceProvider.get(), mediaUploadInteractorProvider.get());
  }

  public static MediaUploadModule_ProvideImageUploadInteractorFactory create(MediaUploadModule module,
      Provider<MediaUrlService> serviceProvider,
      Provider<MediaUploadInteractor> mediaUploadInteractorProvider) {
    return new MediaUploadModule_ProvideImageUploadInteractorFactory(module, serviceProvider, mediaUploadInteractorProvider);
  }

  public static ImageUploadInteractor provideImageUploadInteractor(MediaUploadModule instance,
      MediaUrlService service, MediaUploadInteractor mediaUploadInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUploadInteractor(service, mediaUploadInteractor));
  }
}
