/*
 * Dagger module binding SessionManager<Activity> to a CookieSessionManager built from the graph.
 */
package com.amazon.primenow.seller.android.authorization

import android.app.Activity
import android.app.Application
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Named
import javax.inject.Singleton

@Module
class SessionManagerModule {

    @Provides
    @Singleton
    internal fun provideSessionManager(
        application: Application,
        cookieJar: PersistedCookieJar,
        timer: SnowTimer,
        marketplaceStore: MarketplaceStore,
        okHttpClient: OkHttpClient,
        jsonHandler: JsonHandler,
        @Named("useMockBackend") useMockBackend: SharedMutable<Boolean>
    ): SessionManager<Activity> =
        CookieSessionManager(application, cookieJar, timer, marketplaceStore, okHttpClient, jsonHandler, useMockBackend)
}
