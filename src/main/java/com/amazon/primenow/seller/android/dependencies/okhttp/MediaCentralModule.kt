/*
 * Dagger module that binds MediaUploadClient to a MediaCentralClient built on the injected
 * OkHttpClient, so callers depend only on the interface.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import com.amazon.primenow.seller.android.core.networkclient.MediaUploadClient
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class MediaCentralModule {
    @Provides
    internal fun provideMediaCentralClient(okHttpClient: OkHttpClient): MediaUploadClient {
        return MediaCentralClient(okHttpClient)
    }
}
