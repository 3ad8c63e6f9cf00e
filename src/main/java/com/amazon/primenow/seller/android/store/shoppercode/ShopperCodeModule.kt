/*
 * Tells Dagger how to build the shopper code presenter and the authorization service it needs.
 * Both are created once per UserScope component. The presenter gets a new PresenterDelegate, and
 * the service interface is bound to a network-client-backed implementation.
 */
package com.amazon.primenow.seller.android.store.shoppercode

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.user.ShopperCodePresenter
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.authorization.SnowCentralShopperAuthorizationService
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides

@Module
internal class ShopperCodeModule {

    @UserScope
    @Provides
    internal fun provideShopperCodePresenter(
            service: ShopperAuthorizationService,
            userAccountInteractor: UserAccountInteractor
    ): ShopperCodePresenter {
        // The PresenterDelegate is created here and is not injected, so it is not shared with
        // other presenters.
        return ShopperCodePresenter(PresenterDelegate(), service, userAccountInteractor)
    }

    @UserScope
    @Provides
    internal fun provideShopperAuthorizationService(networkClient: NetworkClient): ShopperAuthorizationService {
        // Any ShopperAuthorizationService request in this scope gets this implementation.
        return SnowCentralShopperAuthorizationService(networkClient)
    }
}
