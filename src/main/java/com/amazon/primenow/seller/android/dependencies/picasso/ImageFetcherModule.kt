/*
 * Dagger module that builds a Picasso from the Application with debug indicators off and wraps it
 * in ImageFetcherImpl; neither provider is scoped, so Dagger runs them again on each request.
 */
package com.amazon.primenow.seller.android.dependencies.picasso

import android.app.Application
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@Module
class ImageFetcherModule {

    @Provides
    internal fun providePicasso(application: Application): Picasso {
        return Picasso.Builder(application)
                .indicatorsEnabled(false)
                .build()
    }

    @Provides
    internal fun provideImageFetcherImpl(picasso: Picasso): ImageFetcherImpl {
        return ImageFetcherImpl(picasso)
    }
}
