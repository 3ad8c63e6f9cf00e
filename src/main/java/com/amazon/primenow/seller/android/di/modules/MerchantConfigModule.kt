/*
 * Supplies one MerchantConfigService per user scope, backed by the network client. The
 * marketplace's country is read once, when the service is built, and passed by name together with
 * the JSON handler. A later marketplace change reaches the service only through a new user scope.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.data.merchantconfig.SnowCentralMerchantConfigService
import com.amazon.primenow.seller.android.di.scopes.UserScope
import dagger.Module
import dagger.Provides

@Module
class MerchantConfigModule {
    @UserScope
    @Provides
    internal fun provideMerchantConfigService(
        networkClient: NetworkClient,
        marketplace: Marketplace,
        jsonHandler: JsonHandler
    ): MerchantConfigService {
        return SnowCentralMerchantConfigService(networkClient, country = marketplace.country, jsonHandler = jsonHandler)
    }
}
