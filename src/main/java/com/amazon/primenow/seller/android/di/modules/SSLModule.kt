/*
 * Provides one SSLManager for the singleton graph, built over persistent storage, so each
 * injection point shares that instance.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.authorization.SSLManager
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SSLModule {
    @Provides
    @Singleton
    internal fun provideSSLManager(persistentStorage: PersistentStorage): SSLManager =
        SSLManager(persistentStorage)
}
