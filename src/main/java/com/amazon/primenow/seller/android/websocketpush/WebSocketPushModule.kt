/*
 * Dagger module that provides the user-scoped objects the web socket push connection needs. It
 * supplies a token vendor service built on the network client, a TokenVendor that wraps a
 * TokenVendorInteractor, and a sign-out callback. Because of @UserScope, each object is created
 * once per user scope. @IntoSet adds the callback to the set of sign-out callbacks instead of
 * binding it alone.
 */
package com.amazon.primenow.seller.android.websocketpush

import android.app.Application
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.utils.UriBuilder
import com.amazon.primenow.seller.android.core.websocket.TokenVendorInteractor
import com.amazon.primenow.seller.android.core.websocket.TokenVendorService
import com.amazon.primenow.seller.android.data.websocket.WebSocketPushTokenVendorService
import com.amazon.primenow.seller.android.di.scopes.UserScope
import com.amazon.websocketpush.TokenVendor
import com.amazon.websocketpush.connection.WebSocketPushConnectionService
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import kotlin.properties.ReadOnlyProperty

@Module
class WebSocketPushModule {

    @Provides
    @UserScope
    internal fun provideTokenVendorService(networkClient: NetworkClient): TokenVendorService {
        return WebSocketPushTokenVendorService(networkClient)
    }

    /**
     * The web socket library asks this vendor for its connection URL; the device id is read from
     * storage on every request.
     */
    @Provides
    @UserScope
    internal fun provideTokenVendor(
        persistentStorage: PersistentStorage,
        marketplace: Marketplace,
        tokenVendorService: TokenVendorService,
        @Named("isNetworkConnected") isNetworkConnected: ReadOnlySharedMutable<Boolean>,
        uriBuilder: UriBuilder
    ): TokenVendor {
        // The interactor also gets the shared network-connected flag. The anonymous TokenVendor
        // below only forwards to it, so the library depends on its own TokenVendor type and not on
        // the interactor.
        val interactor = TokenVendorInteractor(
            marketplace,
            tokenVendorService,
            uriBuilder,
            isNetworkConnected,
            ReadOnlyProperty { _, _ -> persistentStorage.deviceId }
        )
        return object : TokenVendor {
            override suspend fun getWebSocketConnectionUrl(): String? = interactor.getWebSocketConnectionUrl()
        }
    }

    /** Stops the web socket connection when the user signs out. */
    @Provides
    @IntoSet
    @UserScope
    internal fun provideSignoutCallback(application: Application): SignOutCallback {
        return object : SignOutCallback {
            /**
             * Reports a fixed priority of 0.
             */
            override val priority: Int = 0

            /**
             * logoutImmediately is not read. In both cases the connection service is stopped and
             * signOutContinue is called right away on the same thread.
             */
            override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
                WebSocketPushConnectionService.stop(application)
                continuation.signOutContinue()
            }
        }
    }
}
