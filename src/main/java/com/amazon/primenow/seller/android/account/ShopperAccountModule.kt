/*
 * Dagger module that builds the shopper account objects for the user scope, so each object is
 * created once per user component. The service is built from the network client and the
 * marketplace's country. Both presenters receive that same service and the same
 * ShopperAccountManager, which wraps the shared migration token, the shared migration user ID and
 * the session manager.
 */
package com.amazon.primenow.seller.android.account

import android.app.Activity
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.user.ExpireAccountPresenter
import com.amazon.primenow.seller.android.core.user.MigrateAccountPresenter
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.shopperaccount.SnowCentralShopperAccountService
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides

@Module
class ShopperAccountModule {

    /**
     * The cast exposes the implementation as ShopperAccountService, which is the type the
     * presenter providers below request.
     */
    @UserScope @Provides internal fun provideShopperAccountService(networkClient: NetworkClient, marketplace: Marketplace) =
        SnowCentralShopperAccountService(networkClient, marketplace.country) as ShopperAccountService

    /**
     * Each presenter gets its own new PresenterDelegate, while the service and manager are shared.
     */
    @UserScope @Provides internal fun provideExpireAccountPresenter(service: ShopperAccountService, manager: ShopperAccountManager<Activity>, marketplace: Marketplace) =
        ExpireAccountPresenter(PresenterDelegate(), service, manager, marketplace)

    @UserScope @Provides internal fun provideMigrateAccountPresenter(service: ShopperAccountService, manager: ShopperAccountManager<Activity>) =
        MigrateAccountPresenter(PresenterDelegate(), service, manager)

    /**
     * This supplies the ShopperAccountManager<Activity> that both presenter providers depend on.
     */
    @UserScope @Provides internal fun provideShopperAccountInteractor(migrationToken: SharedMutable<AccountMigrationToken?>, migrationUserId: SharedMutable<String?>, sessionManager: SessionManager<Activity>) =
        ShopperAccountManager(migrationToken, migrationUserId, sessionManager)

}
