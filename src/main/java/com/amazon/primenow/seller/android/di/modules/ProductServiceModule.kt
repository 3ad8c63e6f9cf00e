/*
 * Supplies one SnowProductService per store component, built on the injected NetworkClient, so
 * every ProductService consumer in that scope shares it.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.data.productsearch.SnowProductService
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import dagger.Module
import dagger.Provides

@Module
class ProductServiceModule {
    @StoreScope
    @Provides
    internal fun provideProductService(client: NetworkClient): ProductService {
        return SnowProductService(client)
    }
}
