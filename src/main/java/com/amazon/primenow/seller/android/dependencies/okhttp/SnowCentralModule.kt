/*
 * Dagger module that builds the SnowCentralClient from injected dependencies and gives it its own
 * OkHttpClient with a NetworkRequestRetrier added.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import android.app.Activity
import android.os.Handler
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.core.authorization.AuthenticationExceptionHandler
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class SnowCentralModule {
    @Provides
    internal fun provideSnowCentralClient(
            marketplace: Marketplace,
            okHttpClient: OkHttpClient,
            jsonHandler: JsonHandler,
            sessionManager: SessionManager<Activity>,
            handler: Handler,
            persistentStorage: PersistentStorage,
            authenticationExceptionHandler: AuthenticationExceptionHandler<BaseAuthenticatedActivity>
    ): SnowCentralClient {
        // newBuilder copies the injected client's settings and shares its connection pool and
        // dispatcher, while the added interceptor applies only to this derived client and leaves
        // the injected one unchanged.
        val snowCentralOkHttpClient = okHttpClient.newBuilder()
                .addInterceptor(NetworkRequestRetrier(sessionManager, marketplace))
                .build()

        // The derived client, not the injected one, must be passed here, or requests would skip
        // the retry and cookie refresh logic.
        return SnowCentralClient(
                snowCentralOkHttpClient,
                jsonHandler,
                handler,
                sessionManager,
                persistentStorage,
                marketplace,
                authenticationExceptionHandler
        )
    }
}
