/*
 * Gives everything that asks for an InventoryProductStore one InventoryProductStoreImpl per store
 * scope, created with no dependencies.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStoreImpl
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import dagger.Module
import dagger.Provides

@Module
class InventoryProductModule {

    @StoreScope
    @Provides
    internal fun provideInventoryProductStore(): InventoryProductStore = InventoryProductStoreImpl()
}
