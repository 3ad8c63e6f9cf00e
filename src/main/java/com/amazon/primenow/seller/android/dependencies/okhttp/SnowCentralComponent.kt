/*
 * Dagger subcomponent whose builder takes no arguments and which exposes the SnowCentralClient
 * built by SnowCentralModule.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import dagger.Subcomponent

@Subcomponent(modules = [SnowCentralModule::class])
interface SnowCentralComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): SnowCentralComponent
    }

    fun snowCentralClient(): SnowCentralClient
}
