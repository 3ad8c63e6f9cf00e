/*
 * Dagger module that wires the image upload chain for the user scope. ImageUploadInteractor
 * receives the URL service and MediaUploadInteractor, and the URL service is built on the shared
 * network client.
 */
package com.amazon.primenow.seller.android.media

import android.app.Application
import android.content.Context

import com.amazon.primenow.seller.android.core.media.MediaUrlService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.data.media.SnowCentralMediaUrlService
import com.amazon.primenow.seller.android.di.scopes.UserScope

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executors

import javax.inject.Named

@Module
class MediaUploadModule {

    @Provides
    @UserScope
    fun provideImageUploadInteractor(service: MediaUrlService, mediaUploadInteractor: MediaUploadInteractor): ImageUploadInteractor {
        return ImageUploadInteractor(service, mediaUploadInteractor)
    }

    @Provides
    @UserScope
    fun provideMediaService(networkClient: NetworkClient): MediaUrlService {
        return SnowCentralMediaUrlService(networkClient)
    }

    @Provides
    @UserScope
    fun provideMediaUploadInteractor(application: Application,
                                     @Named("jobId") jobId: SharedMutable<Int>): MediaUploadInteractor {
        val context = application as Context
        // A single-thread executor runs each startJobService body one at a time in call order, so
        // the jobId reads and increments of this instance do not interleave.
        val executor = Executors.newSingleThreadExecutor()

        return MediaUploadInteractor(context, jobId, executor)
    }
}
