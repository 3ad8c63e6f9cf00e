/*
 * Produces a MediaUploadInteractor from the Android Application and a shared mutable Integer, both
 * taken from providers on each get() and handed with the stored module to MediaUploadModule's
 * provide method through the static helper.
 */
package com.amazon.primenow.seller.android.media;

import android.app.Application;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaUploadModule_ProvideMediaUploadInteractorFactory implements Factory<MediaUploadInteractor> {
  private final MediaUploadModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The factory passes the SharedMutable holder itself, so the module receives that object rather
   * than a snapshot of the Integer it holds at creation time.
   */
  private final Provider<SharedMutable<Integer>> jobIdProvider;

  public MediaUploadModule_ProvideMediaUploadInteractorFactory(MediaUploadModule module,
      Provider<Application> applicationProvider,
      Provider<SharedMutable<Integer>> jobIdProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.jobIdProvider = jobIdProvider;
  }

  @Override
  public MediaUploadInteractor get() {
    return provideMediaUploadInteractor(module, applicationProvider.get(), jobIdProvider.get());
  }

  public static MediaUploadModule_ProvideMediaUploadInteractorFactory create(MediaUploadModule module,
      Provider<Application> applicationProvider,
      Provider<SharedMutable<Integer>> jobIdProvider) {
    return new MediaUploadModule_ProvideMediaUploadInteractorFactory(module, applicationProvider, jobIdProvider);
  }

  public static MediaUploadInteractor provideMediaUploadInteractor(MediaUploadModule instance,
      Application application, SharedMutable<Integer> jobId) {
    // A null result from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaUploadInteractor(application, jobId));
  }
}
