/*
 * Dagger subcomponent that exposes an ImageFetcherImpl built from ImageFetcherModule; its Builder
 * takes no arguments before build.
 */
package com.amazon.primenow.seller.android.dependencies.picasso

import dagger.Subcomponent

@Subcomponent(modules = [ImageFetcherModule::class])
interface ImageFetcherComponent {

    fun imageFetcher(): ImageFetcherImpl

    @Subcomponent.Builder
    interface Builder {
        fun build(): ImageFetcherComponent
    }
}
