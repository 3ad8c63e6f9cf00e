/*
 * Sets the single injectable field of a MediaJobService: injectMembers asks the stored provider
 * for a MediaUploadClient and passes it to the static setter, which assigns it directly.
 */
package com.amazon.primenow.seller.android.media;

import com.amazon.primenow.seller.android.core.networkclient.MediaUploadClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaJobService_MembersInjector implements MembersInjector<MediaJobService> {
  private final Provider<MediaUploadClient> mediaUploadClientProvider;

  public MediaJobService_MembersInjector(Provider<MediaUploadClient> mediaUploadClientProvider) {
    this.mediaUploadClientProvider = mediaUploadClientProvider;
  }

  public static MembersInjector<MediaJobService> create(
      Provider<MediaUploadClient> mediaUploadClientProvider) {
    return new MediaJobService_MembersInjector(mediaUploadClientProvider);
  }

  @Override
  public void injectMembers(MediaJobService instance) {
    injectMediaUploadClient(instance, mediaUploadClientProvider.get());
  }

  /**
   * Usable without an injector instance; it assigns the argument as given with no null check, so a
   * null client is stored as null.
   */
  public static void injectMediaUploadClient(MediaJobService instance,
      MediaUploadClient mediaUploadClient) {
    instance.mediaUploadClient = mediaUploadClient;
  }
}
