/*
 * Dagger module binding RemoteConfigManager to RemoteConfigManagerImpl, built from the
 * MainApplication context.
 */
package com.amazon.primenow.seller.android.dependencies.arcus

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RemoteConfigManagerModule {

    /**
     * Being a singleton, one instance is shared by every consumer in the component.
     */
    @Provides
    @Singleton
    internal fun provideRemoteConfigManager(application: MainApplication): RemoteConfigManager = RemoteConfigManagerImpl(application)
}
